// Stand-in for Kawa's gnu.kawa.functions.Format, with only the members this project calls.
package gnu.kawa.functions;

public class Format {
  /** The format with each ~A replaced by the next of args. */
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int start = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
      out.append(format, start, at).append(args[next++]);
      start = at + 2;
    }
    return out.append(format.substring(start)).toString();
  }
}
