// Stand-in for Kawa's gnu.expr.ModuleBody, with only the members this project calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Runs a module's procedures by selector. A subclass overrides match and apply for the selectors
 * it has; match accepts with 0 or refuses with a code, and these defaults refuse and throw.
 */
public class ModuleBody {
  /** A match code WRONG_TYPE + n refuses the n-th argument. */
  static final int WRONG_TYPE = -786432;
  static final int WRONG_COUNT = -983040;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return WRONG_COUNT;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return WRONG_COUNT;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return WRONG_COUNT;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return WRONG_COUNT;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw wrongCount(proc, 0);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw wrongCount(proc, 1);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw wrongCount(proc, 2);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw wrongCount(proc, 4);
  }

  static IllegalArgumentException wrongCount(ModuleMethod proc, int count) {
    return new IllegalArgumentException("Wrong number of arguments (" + count + ") to " + proc.name);
  }

  /** Puts the saved consumer back, then rethrows the error of the run, if it had one. */
  public static void runCleanup(CallContext ctx, Throwable error, Consumer savedConsumer) {
    ctx.consumer = savedConsumer;
    if (error != null) {
      ModuleBody.<RuntimeException>sneakyThrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
    throw (T) error;
  }
}
