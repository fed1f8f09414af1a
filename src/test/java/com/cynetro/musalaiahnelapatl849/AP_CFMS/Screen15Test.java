/*
 * Runs Screen15 through Robolectric's activity lifecycle, so Form's onCreate calls $define and
 * fires Initialize, and the Clock components post real timers on the main looper. RecordingScreen
 * overrides the handler methods to log each call, and Admob_Native_Ad1's handler throws so the
 * tests reach the alert path. idle advances the paused main looper by whole seconds.
 */
package com.cynetro.musalaiahnelapatl849.AP_CFMS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launches Screen15 in its host; a subclass records the handlers' calls. */
@RunWith(RobolectricTestRunner.class)
public class Screen15Test {
  /**
   * It is public and static so Robolectric can construct it as an activity without an outer
   * instance.
   */
  public static class RecordingScreen extends Screen15 {
    final List<String> calls = new ArrayList<>();

    private Object called(String call) {
      calls.add(call);
      return Values.empty;
    }

    @Override public Object Screen15$Initialize() { return called("Initialize"); }
    @Override public Object Screen15$BackPressed() { return called("BackPressed"); }
    @Override public Object Applovin_Banner1$AdLoaded() { return called("Banner1 AdLoaded"); }
    @Override public Object Applovin_Banner2$AdLoaded() { return called("Banner2 AdLoaded"); }
    @Override public Object Admob_Native_Ad1$AdLoaded() { throw new IllegalStateException("no ad view"); }
    @Override public Object Ironsource_Interstitial1$AdFailedToLoad(Object message) { return called("Failed " + message); }
    @Override public Object Clock1$Timer() { return called("Clock1"); }
    @Override public Object Clock2$Timer() { return called("Clock2"); }
  }

  private RecordingScreen screen;

  @Before
  public void launch() {
    // setup() takes the activity through create and resume, so $define and Initialize have run
    // before every test.
    screen = Robolectric.buildActivity(RecordingScreen.class).setup().get();
  }

  private Component component(String name) {
    return (Component) screen.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  private void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void startDefinesTheScreenAndRunsInitialize() {
    assertEquals(List.of("Initialize"), screen.calls);
    assertEquals("com.cynetro.musalaiahnelapatl849.AP_CFMS", screen.getPackageName());
    for (String name : new String[] {"Applovin_Banner1", "Admob_Native_Ad1", "Applovin_Banner2", "Ironsource_Interstitial1", "Clock1", "Clock2"}) {
      // Each component name is its type plus one digit, so dropping the last character gives the
      // simple class name.
      assertEquals(name.substring(0, name.length() - 1), screen.getSimpleName(component(name)));
    }
  }

  @Test
  public void handledBackKeyKeepsTheScreenOpen() {
    // The recorded BackPressed call makes dispatch return true, so Form skips super.onBackPressed
    // and the activity is not finishing.
    screen.onBackPressed();
    assertEquals(List.of("Initialize", "BackPressed"), screen.calls);
    assertFalse(screen.isFinishing());
  }

  @Test
  public void clocksFireEverySecond() {
    // Both clocks were posted for 1000 ms when they were created, Clock1 first, so one second
    // fires each of them once, in that order.
    idle(1);
    assertEquals(List.of("Initialize", "Clock1", "Clock2"), screen.calls);
  }

  @Test
  public void adEventsReachTheirOwnHandlers() {
    // The message "no fill" reaches the one-argument handler, and each event reaches only its own
    // component's handler.
    EventDispatcher.dispatchEvent(component("Ironsource_Interstitial1"), "AdFailedToLoad", "no fill");
    EventDispatcher.dispatchEvent(component("Applovin_Banner2"), "AdLoaded");
    assertEquals(List.of("Initialize", "Failed no fill", "Banner2 AdLoaded"), screen.calls);
  }

  @Test
  public void throwingHandlerShowsAnAlertThatEndsTheScreen() {
    // The result is false because runHandler caught the throw; the exception's message becomes the
    // alert text.
    assertFalse(EventDispatcher.dispatchEvent(component("Admob_Native_Ad1"), "AdLoaded"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("no ad view", shadowOf(alert).getMessage().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The button's click is delivered through the main looper, so idling is what runs finish.
    idle(0);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void genericHandlerGetsTheComponentAndTheHandledFlag() {
    List<Object> generic = new ArrayList<>();
    // This is bound after setup. Handlers are looked up at each dispatch, so it applies to the
    // next Timer.
    screen.addToFormEnvironment(Symbol.valueOf("any$Clock$Timer"), new ModuleMethod(new ModuleBody() {
      @Override
      public Object apply2(ModuleMethod method, Object component, Object notAlreadyHandled) {
        return generic.add(List.of(component, notAlreadyHandled));
      }
    }, 1, "any$Clock$Timer", 2));
    idle(1);
    // Both Timer handlers succeed, so the dispatcher reports the event handled and
    // notAlreadyHandled is false for both clocks.
    assertEquals(List.of(List.of(component("Clock1"), false), List.of(component("Clock2"), false)), generic);
  }
}
