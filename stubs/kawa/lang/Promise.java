// Stand-in for Kawa's kawa.lang.Promise, with only the members this project calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** A value computed by its thunk the first time it is forced. */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.applyN(new Object[0]);
      thunk = null;
    }
    return value;
  }
}
