// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), with only the members
// this project calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** Set by the companion: each step of a screen then applies at once to *this-form*. */
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The screen that the runtime acts on. */
  public static Form $Stthis$Mnform$St;

  /** (name): switches *this-form* to the screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      $Stthis$Mnform$St.switchForm(args[0].toString());
      return null;
    }
  };

  /** The module body: its definitions are made as the class loads, so it leaves the companion's settings alone. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Object coerce(Object value, Object type, String errorType) {
    if (type.toString().equals("text") && (value instanceof CharSequence || value instanceof Number)) {
      return value.toString();
    } else if (type.toString().equals("boolean") && value instanceof Boolean) {
      return value;
    }
    throw new YailRuntimeError("The value " + value + " cannot be coerced to " + type + ".", errorType);
  }

  /** Calls the component's setter of the property with the value coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = component instanceof Symbol ? formEnvironment().get((Symbol) component) : component;
    Object coerced = coerce(value, type, "Property Setter");
    for (Method setter : target.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        try {
          return setter.invoke(target, coerced);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(target + " has no property " + property + ".", "Property Setter");
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /** Creates a component in the running screen, binds it, sets its properties and initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object propertiesThunk) throws Throwable {
    Environment environment = formEnvironment();
    Object component = Invoke.make.apply2(typeName, environment.get((Symbol) containerName));
    try {
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    } catch (NoSuchFieldException e) {
      // A screen without a field of that name keeps the component in its environment only.
    }
    environment.put((Symbol) componentName, component);
    Scheme.applyToArgs.apply1(propertiesThunk);
    $Stthis$Mnform$St.callInitialize(component);
    return component;
  }

  /** Applies the primitive to the arguments, each coerced to the type at its position. */
  public static Object callYailPrimitive(Object primitive, Object arguments, Object types, String blockName) throws Throwable {
    Object[] values = ((LList) arguments).toArray();
    Object[] typeList = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeList[i], blockName);
    }
    return ((Procedure) primitive).applyN(values);
  }
}
