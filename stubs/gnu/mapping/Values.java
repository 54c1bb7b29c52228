// Stand-in for Kawa's gnu.mapping.Values, with only the members this project calls.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** No value at all. */
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
