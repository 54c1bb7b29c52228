// Stand-in for Kawa's gnu.lists.VoidConsumer, with only the members this project calls.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
