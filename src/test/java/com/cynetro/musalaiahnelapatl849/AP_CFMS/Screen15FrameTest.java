/*
 * Exercises Screen15$frame's selector routing on a Screen15 that is never launched. call wraps a
 * selector in a ModuleMethod on the screen's frame and applies it, so the argument count picks
 * apply0, apply1, apply2 or apply4. The asserts fix what each selector means: for example, 4 binds
 * a name, 5 looks one up, 15 dispatches and 19 runs $define. recorder stands in for thunks and
 * handlers and logs what runs, so tests can check the order.
 */
package com.cynetro.musalaiahnelapatl849.AP_CFMS;

import static org.junit.Assert.*;

import android.util.Log;
import com.google.appinventor.components.runtime.Clock;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Calls Screen15$frame as a Kawa caller does, through ModuleMethods on a Screen15's own frame. */
@RunWith(RobolectricTestRunner.class)
public class Screen15FrameTest {
  private final Screen15 screen = new Screen15();
  private final List<Object> calls = new ArrayList<>();
  /**
   * apply0 logs the method name and returns the name plus " value", so the thunk named global
   * yields "global value". apply2 logs its two arguments as a list.
   */
  private final ModuleBody recorder = new ModuleBody() {
    @Override
    public Object apply0(ModuleMethod method) {
      calls.add(method.name);
      return method.name + " value";
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      return calls.add(List.of(arg1, arg2));
    }
  };

  private Object call(int selector, Object... args) throws Throwable {
    return new ModuleMethod(screen.frame, selector, "selector " + selector, args.length).applyN(args);
  }

  private Object lookup(String name) {
    return screen.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  @Test
  public void zeroArgumentSelectorsRunHandlersAndLambdas() throws Throwable {
    assertSame(Values.empty, call(104));
    assertSame(Values.empty, new ModuleMethod(new Screen15$frame(), 103, "lambda77", 0).apply0());
  }

  @Test
  public void oneArgumentSelectorsNameAndLog() throws Throwable {
    assertEquals("Screen15", call(1, screen));
    call(3, "note");
    call(13, "failure");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Screen15");
    // Selector 3 logs at info level and selector 13 at error level, both under the tag Screen15.
    assertEquals(List.of(Log.INFO, Log.ERROR), List.of(logs.get(0).type, logs.get(1).type));
    assertEquals("failure", logs.get(1).msg);
  }

  @Test
  public void formEnvironmentBindsLooksUpAndDefaults() throws Throwable {
    Symbol unbound = Symbol.valueOf("unbound");
    call(4, Symbol.valueOf("x"), "value");
    assertEquals("value", call(5, Symbol.valueOf("x")));
    // With one argument, selector 5 defaults to Boolean.FALSE; with two, it returns the second.
    // Selector 7 tests binding, and selector 17 is lookupHandler.
    assertSame(Boolean.FALSE, call(5, unbound));
    assertEquals("default", call(5, unbound, "default"));
    assertSame(Boolean.TRUE, call(7, Symbol.valueOf("x")));
    assertSame(Boolean.FALSE, call(7, unbound));
    assertSame(lookup("Clock1$Timer"), call(17, "Clock1", "Timer"));
  }

  @Test
  public void defineEmptiesTheQueuesInOrder() throws Throwable {
    // These are queued as after, component, global, yet they run as global, init, after: $define's
    // step order decides, not the order of queueing.
    call(12, new ModuleMethod(recorder, 1, "after", 0));
    call(10, Symbol.valueOf("Screen15"), Clock.class.getName(), "Clock9", new ModuleMethod(recorder, 2, "init", 0));
    call(11, "g", new ModuleMethod(recorder, 3, "global", 0));
    assertSame(Values.empty, call(19));
    assertSame(screen, lookup("Screen15"));
    assertTrue(lookup("Clock9") instanceof Clock);
    assertEquals("global value", screen.globalVarEnvironment.get(Symbol.valueOf("g")));
    assertEquals(List.of("global", "init", "after"), calls);
    // A second $define finds the queues empty, so nothing is recorded again.
    call(19);
    assertEquals(3, calls.size());
  }

  @Test
  public void dispatchEventRunsTheHandlerOfThatComponentOnly() throws Throwable {
    call(19);
    // Rebinding Clock1$Timer to a two-argument recorder lets the event args reach apply2.
    call(4, Symbol.valueOf("Clock1$Timer"), new ModuleMethod(recorder, 1, "handler", 2));
    Object[] args = {"a", "b"};
    Object clock1 = lookup("Clock1");
    assertSame(Boolean.TRUE, call(15, clock1, "Clock1", "Timer", args));
    // Clock2 passed under the name Clock1 fails the identity check, so nothing runs and the result
    // is false.
    assertSame(Boolean.FALSE, call(15, lookup("Clock2"), "Clock1", "Timer", args));
    call(4, Symbol.valueOf("any$Clock$Timer"), new ModuleMethod(recorder, 2, "any", 2));
    // With no event args, the generic handler gets exactly the component and the notAlreadyHandled
    // flag.
    call(16, clock1, "Timer", Boolean.FALSE, new Object[] {});
    assertEquals(List.of(List.of("a", "b"), List.of(clock1, false)), calls);
  }

  @Test
  public void callContextRunsAcceptedCallsAndReportsRejections() throws Throwable {
    CallContext context = new CallContext();
    ModuleMethod add = new ModuleMethod(screen.frame, 4, "add-to-form-environment", 2);
    // match2 accepts by returning 0 and stores the method and the values with pc 2. runUntilValue
    // later performs the stored call.
    assertEquals(0, screen.frame.match2(add, Symbol.valueOf("y"), "matched", context));
    assertEquals(2, context.pc);
    assertSame(Values.empty, context.runUntilValue());
    assertEquals("matched", lookup("y"));

    CallContext rejected = new CallContext();
    assertEquals(-786431, screen.frame.match2(add, "y", "matched", rejected));
    assertNull(rejected.value1);
    Object clock = new Clock(screen);
    ModuleMethod dispatch = new ModuleMethod(screen.frame, 15, "dispatchEvent", 4);
    // The test checks that value1 and value2 were stored but value3, the rejected int, was not.
    assertEquals(-786429, screen.frame.match4(dispatch, screen, clock, 3, "Timer", rejected));
    assertEquals(List.of(screen, clock), List.of(rejected.value1, rejected.value2));
    assertNull(rejected.value3);
    assertEquals(ModuleBody.NO_MATCH, screen.frame.match1(add, "y", rejected));
  }

  @Test
  public void wrongTypeNamesTheProcedureAndPosition() {
    // The message names the Scheme procedure and counts arguments from 1.
    WrongType e = assertThrows(WrongType.class, () -> call(5, "not a symbol"));
    assertEquals("Argument #1 (not a symbol) to 'lookup-in-form-environment' has wrong type", e.getMessage());
  }
}
