// Stand-in for Kawa's gnu.expr.Language, with only the members this project calls.
package gnu.expr;

public class Language {
  private static Language defaults;

  /** Makes this the language that code runs in by default. */
  public static void setDefaults(Language language) {
    defaults = language;
  }
}
