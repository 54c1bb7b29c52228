// Stand-in for Kawa's kawa.standard.Scheme, with only the members this project calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (procedure, list): applies the procedure to the elements of the list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return call(args[0], ((LList) args[1]).toArray());
    }
  };

  /** (procedure, arguments...): applies the procedure to the arguments after it. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return call(args[0], Arrays.copyOfRange(args, 1, args.length));
    }
  };

  private static Object call(Object procedure, Object[] args) throws Throwable {
    if (!(procedure instanceof Procedure)) {
      throw new WrongType(null, "apply", 1, procedure);
    }
    return ((Procedure) procedure).applyN(args);
  }

  public static Scheme getInstance() {
    return instance;
  }
}
