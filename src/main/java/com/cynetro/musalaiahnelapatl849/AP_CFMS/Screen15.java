/*
 * Builds one App Inventor screen and routes its component events to handler methods. The
 * constructor binds each handler as a ModuleMethod on frame under the key component$event, and it
 * queues the event names and component types. $define, which Form's onCreate calls, then drains
 * the queues in a fixed order: event registrations, components, global values, component init
 * thunks and after-creation thunks. formEnvironment is the shared table in which dispatchEvent and
 * dispatchGenericEvent find both components and handlers. runHandler runs the handler found and
 * turns any throw into a log line, an alert and a false result.
 */
package com.cynetro.musalaiahnelapatl849.AP_CFMS;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * The screen whose procedures Screen15$frame routes. Its constructor is its module body: it binds
 * the event handlers and queues their events and its components, which $define then sets up.
 */
public class Screen15 extends Form {
  /**
   * The screen's single frame. Every handler ModuleMethod made in handler() names it as its
   * module, so applying one sends its selector to this frame.
   */
  final Screen15$frame frame = new Screen15$frame();
  /**
   * Binds component$event keys to handler methods and component names to their instances, and
   * after $define binds Screen15 to this. Symbol.valueOf gives one object per name, so a symbol
   * built at lookup finds the entry bound earlier.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * $define drains all four queues with poll, so a second $define finds them empty and neither
   * registers, creates nor runs anything again.
   */
  private final Queue<Object[]> events = new ArrayDeque<>();
  private final Queue<Object[]> components = new ArrayDeque<>();
  private final Queue<Object[]> globalVars = new ArrayDeque<>();
  private final Queue<Object> formDoAfterCreation = new ArrayDeque<>();

  public Screen15() {
    frame.$main = this;
    // The number is the selector that the frame is asked to run, and the last argument is the
    // handler's arity. For example, handler(97, "Ironsource_Interstitial1", "AdFailedToLoad", 1)
    // binds Ironsource_Interstitial1$AdFailedToLoad to a one-argument method and queues that pair
    // for registration.
    handler(21, "Screen15", "BackPressed", 0);
    handler(22, "Screen15", "Initialize", 0);
    handler(27, "Applovin_Banner1", "AdLoaded", 0);
    handler(44, "Admob_Native_Ad1", "AdLoaded", 0);
    handler(93, "Applovin_Banner2", "AdLoaded", 0);
    handler(96, "Ironsource_Interstitial1", "AdLoaded", 0);
    handler(97, "Ironsource_Interstitial1", "AdFailedToLoad", 1);
    handler(98, "Ironsource_Interstitial1", "AdFailedToDisplay", 1);
    handler(101, "Clock1", "Timer", 0);
    handler(104, "Clock2", "Timer", 0);
    // These are only queued here. $define builds each one by reflection, so every type must name a
    // class in the components runtime package with a public constructor that takes a Form. The two
    // Clock entries give two separate instances.
    component("Applovin_Banner", "Applovin_Banner1");
    component("Admob_Native_Ad", "Admob_Native_Ad1");
    component("Applovin_Banner", "Applovin_Banner2");
    component("Ironsource_Interstitial", "Ironsource_Interstitial1");
    component("Clock", "Clock1");
    component("Clock", "Clock2");
  }

  private void handler(int selector, String componentName, String eventName, int numArgs) {
    // This is the same key that lookupHandler builds, so the method bound here is the one that
    // dispatch finds later.
    String name = componentName + "$" + eventName;
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name, numArgs));
    addToEvents(componentName, eventName);
  }

  private void component(String type, String name) {
    // Boolean.FALSE as the init thunk means that $define's init loop skips every component queued
    // this way.
    addToComponents(Symbol.valueOf("Screen15"), "com.google.appinventor.components.runtime." + type, Symbol.valueOf(name), Boolean.FALSE);
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name gives Boolean.FALSE rather than null, and dispatchGenericEvent tests for
    // that value.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // getOrDefault falls back only when the key is absent, so a name bound to null returns null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  /** type is a class name; Boolean.FALSE as initThunk means none. The container is not used. */
  public void addToComponents(Object container, Object type, Object name, Object initThunk) {
    // $define creates components, and later runs their init thunks, in the order they were queued.
    components.add(new Object[] {type, name, initThunk});
  }

  public void addToGlobalVars(Object name, Object valueThunk) {
    // valueThunk must be a ModuleMethod, because $define casts it and stores the result of its
    // apply0.
    globalVars.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  @Override
  public void $define() {
    // This is bound first so that dispatchEvent's identity check passes for the screen's own
    // events: Form's onCreate fires Initialize with this as the component.
    addToFormEnvironment(Symbol.valueOf("Screen15"), this);
    try {
      // Registration records only names. The handler and the component are matched at dispatch
      // time.
      for (Object[] event; (event = events.poll()) != null; ) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      List<Object> initThunks = new ArrayList<>();
      for (Object[] component; (component = components.poll()) != null; ) {
        // Each component gets this form as its constructor argument. A missing class or
        // constructor throws, and the catch ends $define with the remaining queue entries left in
        // place.
        addToFormEnvironment(Symbol.valueOf(component[1].toString()),
            Class.forName(component[0].toString()).getConstructor(Form.class).newInstance(this));
        // Because the thunks are collected here and not run, no init thunk runs until every
        // component is created and every global is set.
        initThunks.add(component[2]);
      }
      for (Object[] global; (global = globalVars.poll()) != null; ) {
        // Each global value is computed once, here, in queue order.
        addToGlobalVarEnvironment(Symbol.valueOf(global[0].toString()), ((ModuleMethod) global[1]).apply0());
      }
      for (Object thunk : initThunks) {
        if (thunk != Boolean.FALSE) {
          ((ModuleMethod) thunk).apply0();
        }
      }
      for (Object thunk; (thunk = formDoAfterCreation.poll()) != null; ) {
        ((ModuleMethod) thunk).apply0();
      }
    } catch (Throwable e) {
      // One catch covers every step, so the first failure skips all later steps and shows the
      // alert.
      processException(e);
    }
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("Screen15", String.valueOf(message));
  }

  public void sendError(Object error) {
    Log.e("Screen15", String.valueOf(error));
  }

  public void processException(Object exception) {
    // exception must be a Throwable because of the cast. Its message, which may be null, becomes
    // the alert text, and the single button finishes this screen.
    new AlertDialog.Builder(this)
        .setMessage(((Throwable) exception).getMessage())
        .setPositiveButton("End Application", (dialog, which) -> finish())
        .show();
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // lookupHandler("Clock1", "Timer") looks up Clock1$Timer and gives Boolean.FALSE when nothing
    // is bound to it.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Runs the handler only when componentName is bound to this very component. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // EventDispatcher calls this for every delegation with the same event name, Clock1's and
    // Clock2's alike. The identity check lets Clock2's Timer run only Clock2$Timer.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
        && runHandler(lookupHandler(componentName, eventName), args);
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // When Clock1 fires Timer, this looks up any$Clock$Timer, so one generic handler serves every
    // Clock.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != Boolean.FALSE) {
      // The event args shift right by two: args {x} become {component, notAlreadyHandled, x}.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      // The result is dropped, so a generic handler never changes what the dispatcher reports.
      runHandler(handler, handlerArgs);
    }
  }

  /** A handler that throws is logged and shown, and counts as not run. */
  private boolean runHandler(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      androidLogForm(e.getMessage());
      processException(e);
      return false;
    }
  }

  // The handlers' block code is not in this project: each returns no value.
  public Object Screen15$BackPressed() { return Values.empty; }
  /**
   * Overriding these methods in a subclass changes what each event does, as Screen15Test's
   * RecordingScreen does.
   */
  public Object Screen15$Initialize() { return Values.empty; }
  public Object Applovin_Banner1$AdLoaded() { return Values.empty; }
  public Object Admob_Native_Ad1$AdLoaded() { return Values.empty; }
  public Object Applovin_Banner2$AdLoaded() { return Values.empty; }
  public Object Ironsource_Interstitial1$AdLoaded() { return Values.empty; }
  public Object Ironsource_Interstitial1$AdFailedToLoad(Object message) { return Values.empty; }
  public Object Ironsource_Interstitial1$AdFailedToDisplay(Object message) { return Values.empty; }
  public Object Clock1$Timer() { return Values.empty; }
  public Object Clock2$Timer() { return Values.empty; }

  // The module's thunks; their block code is not in this project either.
  static Object lambda2() { return Values.empty; }
  /**
   * These are static, so they need no screen: the frame test runs one through a new Screen15$frame
   * that is never linked to a Screen15.
   */
  static Object lambda3() { return Values.empty; }
  static Object lambda4() { return Values.empty; }
  static Object lambda5() { return Values.empty; }
  static Object lambda6() { return Values.empty; }
  static Object lambda7() { return Values.empty; }
  static Object lambda8() { return Values.empty; }
  static Object lambda9() { return Values.empty; }
  static Object lambda10() { return Values.empty; }
  static Object lambda11() { return Values.empty; }
  static Object lambda12() { return Values.empty; }
  static Object lambda13() { return Values.empty; }
  static Object lambda14() { return Values.empty; }
  static Object lambda15() { return Values.empty; }
  static Object lambda16() { return Values.empty; }
  static Object lambda17() { return Values.empty; }
  static Object lambda18() { return Values.empty; }
  static Object lambda19() { return Values.empty; }
  static Object lambda20() { return Values.empty; }
  static Object lambda21() { return Values.empty; }
  static Object lambda22() { return Values.empty; }
  static Object lambda23() { return Values.empty; }
  static Object lambda24() { return Values.empty; }
  static Object lambda25() { return Values.empty; }
  static Object lambda26() { return Values.empty; }
  static Object lambda27() { return Values.empty; }
  static Object lambda28() { return Values.empty; }
  static Object lambda29() { return Values.empty; }
  static Object lambda30() { return Values.empty; }
  static Object lambda31() { return Values.empty; }
  static Object lambda32() { return Values.empty; }
  static Object lambda33() { return Values.empty; }
  static Object lambda34() { return Values.empty; }
  static Object lambda35() { return Values.empty; }
  static Object lambda36() { return Values.empty; }
  static Object lambda37() { return Values.empty; }
  static Object lambda38() { return Values.empty; }
  static Object lambda39() { return Values.empty; }
  static Object lambda40() { return Values.empty; }
  static Object lambda41() { return Values.empty; }
  static Object lambda42() { return Values.empty; }
  static Object lambda43() { return Values.empty; }
  static Object lambda44() { return Values.empty; }
  static Object lambda45() { return Values.empty; }
  static Object lambda46() { return Values.empty; }
  static Object lambda47() { return Values.empty; }
  static Object lambda48() { return Values.empty; }
  static Object lambda49() { return Values.empty; }
  static Object lambda50() { return Values.empty; }
  static Object lambda51() { return Values.empty; }
  static Object lambda52() { return Values.empty; }
  static Object lambda53() { return Values.empty; }
  static Object lambda54() { return Values.empty; }
  static Object lambda55() { return Values.empty; }
  static Object lambda56() { return Values.empty; }
  static Object lambda57() { return Values.empty; }
  static Object lambda58() { return Values.empty; }
  static Object lambda59() { return Values.empty; }
  static Object lambda60() { return Values.empty; }
  static Object lambda61() { return Values.empty; }
  static Object lambda62() { return Values.empty; }
  static Object lambda63() { return Values.empty; }
  static Object lambda64() { return Values.empty; }
  static Object lambda65() { return Values.empty; }
  static Object lambda66() { return Values.empty; }
  static Object lambda67() { return Values.empty; }
  static Object lambda68() { return Values.empty; }
  static Object lambda69() { return Values.empty; }
  static Object lambda70() { return Values.empty; }
  static Object lambda71() { return Values.empty; }
  static Object lambda72() { return Values.empty; }
  static Object lambda73() { return Values.empty; }
  static Object lambda74() { return Values.empty; }
  static Object lambda75() { return Values.empty; }
  static Object lambda76() { return Values.empty; }
  static Object lambda77() { return Values.empty; }
}
