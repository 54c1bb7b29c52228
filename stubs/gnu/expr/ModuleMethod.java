// Stand-in for Kawa's gnu.expr.ModuleMethod, with only the members this project calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

/**
 * A procedure that its module runs by selector. apply0 to apply4 go straight to the module's
 * apply; applyN, as Scheme's apply uses it, has the module's match check the arguments first.
 */
public class ModuleMethod extends Procedure {
  public final int selector;
  final ModuleBody module;
  final Object name;
  private final Map<String, Object> properties = new HashMap<>();

  /** numArgs is max * 4096 + min; the module's match checks the count. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, ctx);
        break;
      case 1:
        code = module.match1(this, args[0], ctx);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      default:
        code = ModuleBody.WRONG_COUNT;
    }
    int refused = code - ModuleBody.WRONG_TYPE;
    if (refused > 0 && refused <= args.length) {
      throw new WrongType(null, String.valueOf(name), refused, args[refused - 1]);
    } else if (code != 0) {
      throw ModuleBody.wrongCount(this, args.length);
    }
    ModuleMethod proc = (ModuleMethod) ctx.proc;
    switch (ctx.pc) {
      case 0:
        return module.apply0(proc);
      case 1:
        return module.apply1(proc, ctx.value1);
      case 2:
        return module.apply2(proc, ctx.value1, ctx.value2);
      default:
        return module.apply4(proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
