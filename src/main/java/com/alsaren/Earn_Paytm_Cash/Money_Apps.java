/*
 * Defines one App Inventor screen as a Kawa form, with a back-press handler that opens another
 * screen and a single WebViewer whose URL and display settings are applied after creation. The
 * constructor builds ModuleMethod objects that reach this class's methods through MoneyAppsFrame
 * by selector. $define first calls run(), which loads the runtime module and creates the form and
 * global-variable environments and four pending lists. When the runtime reports REPL mode, run()
 * applies settings at once; otherwise it queues them on those lists. $define then drains the lists
 * in this order: event registrations, global variables, after-creation thunks, and finally
 * components in three passes (create, set properties, callInitialize).
 */
package com.alsaren.Earn_Paytm_Cash;

import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Money_Apps extends Form implements Runnable {
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * The static procedure holders are reassigned by every constructor call, so they point at the
   * frame of the most recently constructed form.
   */
  static ModuleMethod nullThunk;
  static final FString webViewerType;
  static final SimpleSymbol zoomDisplaySymbol;
  static final SimpleSymbol useExternalBrowserSymbol;
  static final SimpleSymbol ignoreSslErrorsSymbol;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewerTypeName;
  static ModuleMethod screenPropertiesThunk;
  static final SimpleSymbol backPressedEventSymbol;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol textSymbol;
  static final PairWithPosition openScreenLocation;
  static ModuleMethod webViewerPropertiesThunk;
  static ModuleMethod webViewerPropertiesCopyThunk;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol moneyAppsSymbol;
  /**
   * run() resets this to null, and $define sets it to this form only after run() returns, so it
   * stays null while the pending lists are built.
   */
  public static Money_Apps Money_Apps;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Binds symbols to the form, its components and handler procedures. It is created in run(), so
   * before then lookupInFormEnvironment falls back to its default, while isBoundInFormEnvironment
   * and addToFormEnvironment would dereference null.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Pending work lists: each add method conses onto the front, so each list is newest-first.
   * $define reverses the last three to process them in call order, but walks events-to-register as
   * stored.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public WebViewer Web_Viewer1;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod Money_Apps$BackPressed;
  public final ModuleMethod $define;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;

  public void androidLogForm(Object message) {
    // String.valueOf turns a null message into the text "null" instead of throwing; the log is
    // written at info level under the tag Money_Apps.
    Log.i("Money_Apps", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol key, Object value) {
    // Logs the key, the whole environment and the value before storing the binding.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{key, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(key, value);
  }

  public Object lookupInFormEnvironment(Symbol key, Object value) {
    // Returns the given default both when the environment does not exist yet and when the key is
    // unbound. For example, a one-argument lookup of Web_Viewer1 before the component pass returns
    // Boolean.FALSE.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(key) ? this.form$Mnenvironment.get(key) : value;
  }

  public Object lookupInFormEnvironment(Symbol key) {
    return lookupInFormEnvironment(key, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol key) {
    return this.form$Mnenvironment.isBound(key);
  }

  public void addToGlobalVarEnvironment(Symbol key, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{key, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(key, value);
  }

  public void addToEvents(Object component, Object event) {
    // Each entry is the pair (component . event), which $define splits with car and cdr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
    // Stores the four-element descriptor (container type name init-thunk), which $define reads
    // back with car, cadr, caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object thunk) {
    // Stores (name thunk). The thunk is called only in $define, and its result becomes the
    // variable's value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Passes the error's string form to RetValManager, or null for a null error.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Calls the exception's getMessage through Kawa's named-part lookup, then raises a
      // runtime-error alert on this form with the text End Application. The alert's title is the
      // error type for a YailRuntimeError and "Runtime Error" for anything else. Any failure along
      // the way is rethrown unchecked.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // This is an identity test: a different object bound under the same name is not handled, and
      // false is returned.
      if (lookupInFormEnvironment(registeredObject) == component) {
        Object lookupHandler = lookupHandler(registeredComponentName, eventName);
        try {
          // makeList turns the argument array into a Scheme list, which Scheme.apply spreads as
          // the handler's arguments; BackPressed passes none, giving an empty list.
          Scheme.apply.apply2(lookupHandler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // A handler exception is logged, printed and shown through processException, and the
          // method still returns false.
          processException(exception);
        }
      }
    } else {
      // When the name has no binding, the event is unregistered for this form and false is
      // returned.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name through EventDispatcher, interns it as a symbol and looks it up.
    // An unbound handler yields Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default Kawa language for the evaluation that follows.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Published and bound under Money_Apps only now, after run() has reset the static field and
      // created the environment.
      Money_Apps = this;
      addToFormEnvironment(moneyAppsSymbol, this);
      Object events = this.events$Mnto$Mnregister;
      // Registers each (component . event) pair for delegation by name, walking the list newest
      // first.
      while (events != LList.Empty) {
        Pair eventPair;
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object component = lists.car.apply1(eventInfo);
        String componentName = component == null ? null : component.toString();
        Object event = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName, event == null ? null : event.toString());
        events = eventPair.getCdr();
      }
      try {
        // Adds *the-null-value* bound to a thunk that returns null. Because the list is reversed
        // next, this entry, added last, is evaluated last.
        addToGlobalVars(nullValueSymbol, nullThunk);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair varPair;
          try {
            varPair = (Pair) varValPairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The stored value is the result of calling the thunk, not the thunk itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = varPair.getCdr();
        }
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forces each entry in the order it was added. In the non-REPL path the only entry is
          // the Promise around screenPropertiesThunk, so forcing it runs the screen property
          // setters.
          misc.force(thunkPair.getCar());
          thunks = thunkPair.getCdr();
        }
        // Reversed once and reused by the three passes below, so every pass sees the components in
        // the order they were added.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound; for Web_Viewer1 it is the form itself, bound
          // under Money_Apps earlier in this method.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its type with the container as the constructor argument.
          // The new object is stored in the Java field with the component's name and also in the
          // form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
          descriptors = descriptorPair.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE means there are no properties to set. Otherwise, calling the thunk
          // applies them; webViewerPropertiesCopyThunk, for example, sets HomeUrl and three
          // booleans on Web_Viewer1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = descriptorPair.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize, only after
          // every component exists and has its properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = descriptorPair.getCdr();
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Registers this module with Kawa, creates the frame and links it back to this form, then builds
   * one ModuleMethod per callable. The selectors passed here must stay in step with the case
   * labels in MoneyAppsFrame, and selector 4 is not used.
   */
  public Money_Apps() {
    ModuleInfo.register(this);
    MoneyAppsFrame moneyAppsFrame = new MoneyAppsFrame();
    moneyAppsFrame.app = this;
    this.android$Mnlog$Mnform = new ModuleMethod(moneyAppsFrame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moneyAppsFrame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moneyAppsFrame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moneyAppsFrame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moneyAppsFrame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(moneyAppsFrame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(moneyAppsFrame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moneyAppsFrame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moneyAppsFrame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(moneyAppsFrame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(moneyAppsFrame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(moneyAppsFrame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(moneyAppsFrame, 14, lookupHandlerSymbol, 8194);
    // The four static thunks are unnamed and are replaced on each construction.
    nullThunk = new ModuleMethod(moneyAppsFrame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime7908993103218706251.scm:552");
    this.$define = new ModuleMethod(moneyAppsFrame, 16, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(moneyAppsFrame, 17, null, 0);
    this.Money_Apps$BackPressed = new ModuleMethod(moneyAppsFrame, 18, backPressedSymbol, 0);
    webViewerPropertiesThunk = new ModuleMethod(moneyAppsFrame, 19, null, 0);
    webViewerPropertiesCopyThunk = new ModuleMethod(moneyAppsFrame, 20, null, 0);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable th) {
      error = th;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Loads and runs the runtime module, then resets all form state. Each later step branches on the
   * runtime's REPL flag: in the REPL, properties are set, the handler bound and the component
   * added at once; otherwise each is queued for $define. The method ends with initRuntime.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // Creates fresh environments named Money_Apps and Money_Apps-global-vars and empties the four
    // pending lists, discarding anything left by an earlier run.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(moneyAppsSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(moneyAppsSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Money_Apps = null;
    this.form$Mnname$Mnsymbol = moneyAppsSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run a second time after the reset; it must be a
    // Runnable, or a WrongType is thrown.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // Any value other than Boolean.FALSE counts as REPL mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, appNameSymbol, "Earn_Paytm_Cash", textSymbol);
      runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, sizingSymbol, "Responsive", textSymbol);
      runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, titleSymbol, "Money_Apps", textSymbol);
      // Only the last setter's result is written to the consumer, which run() has set to discard
      // values.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
    } else {
      // Wrapped in a Promise so that $define's force runs the screen-property thunk.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedSymbol, this.Money_Apps$BackPressed);
    } else {
      // Stores the handler under the symbol Money_Apps$BackPressed, the name lookupHandler must
      // produce for the form's BackPressed event.
      addToFormEnvironment(backPressedSymbol, this.Money_Apps$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Money_Apps", "BackPressed");
    } else {
      // Queued as (Money_Apps . BackPressed) for registration in $define.
      addToEvents(moneyAppsSymbol, backPressedEventSymbol);
    }
    // Cleared here; on the non-REPL path, $define's component pass fills it by field name.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(moneyAppsSymbol, webViewerTypeName, webViewer1Symbol, webViewerPropertiesThunk), result);
    } else {
      // Queues the descriptor with webViewerPropertiesCopyThunk, which sets the same properties as
      // the thunk used in the REPL branch.
      addToComponents(moneyAppsSymbol, webViewerType, webViewer1Symbol, webViewerPropertiesCopyThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Sets the screen's app name, Responsive sizing, title and hidden title bar through the
   * runtime's coercing setter, and returns the last setter's result. It runs through selector 17
   * when the queued Promise is forced.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, appNameSymbol, "Earn_Paytm_Cash", textSymbol);
    runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, sizingSymbol, "Responsive", textSymbol);
    runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, titleSymbol, "Money_Apps", textSymbol);
    return runtime.setAndCoerceProperty$Ex(moneyAppsSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Makes this the runtime's current form, then calls the open-another-screen primitive with one
   * argument, the name of the screen to open, together with the recorded source position.
   */
  public Object Money_Apps$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Paytm"), openScreenLocation, "open another screen");
  }

  /**
   * Sets Web_Viewer1's HomeUrl, IgnoreSslErrors false, UseExternalBrowser true and ZoomDisplay
   * false, each coerced to its declared type.
   */
  static Object setWebViewerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.apps-blog.example/money-earning-apps/amp/", textSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, useExternalBrowserSymbol, Boolean.TRUE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Reached through selector 20, the init thunk that the non-REPL path passes to
   * add-to-components.
   */
  static Object setWebViewerPropertiesAgain() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.apps-blog.example/money-earning-apps/amp/", textSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, useExternalBrowserSymbol, Boolean.TRUE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Body of nullThunk, the value source for *the-null-value*.
   */
  static Object returnNull() {
    return null;
  }

  static {
    // readResolve yields the shared symbol for each name, so identity comparisons against symbols
    // coming from Scheme code hold. The two FString values name the WebViewer class for
    // Invoke.make and for the REPL component call.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomDisplaySymbol = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      useExternalBrowserSymbol = (SimpleSymbol) new SimpleSymbol("UseExternalBrowser").readResolve();
      ignoreSslErrorsSymbol = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("Money_Apps$BackPressed").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Pairs the text symbol with a source position for the open-another-screen call.
      openScreenLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1520188333043_0.7893145437394622-0/youngandroidproject/../src/com/example/Earn_Paytm_Cash/Money_Apps.yail", 69708);
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      moneyAppsSymbol = (SimpleSymbol) new SimpleSymbol("Money_Apps").readResolve();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, Web_Viewer1 and HomeUrl
   * give Web_Viewer1HomeUrl. Names are pushed onto the front of a list, reversed in place to
   * restore their order, joined with string-append and interned. A non-symbol element raises a
   * WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] objArr) throws Throwable {
    LList symbols = LList.makeList(objArr, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  // Throws a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked, so the original throwable propagates unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) thrown;
  }
}
