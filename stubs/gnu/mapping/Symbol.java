// Stand-in for Kawa's gnu.mapping.Symbol, with only the members this project calls.
package gnu.mapping;

public abstract class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
