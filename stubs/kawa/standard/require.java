// Stand-in for Kawa's kawa.standard.require, with only the members this project calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The registered instance of the class, created and registered when there is none. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      module = Class.forName(className).getDeclaredConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
