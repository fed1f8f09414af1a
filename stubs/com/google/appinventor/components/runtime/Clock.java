// Stand-in for App Inventor's runtime (not served): a Clock whose timer fires Timer every
// 1000 ms (App Inventor's default interval) on the main looper, from its creation.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  /**
   * Unlike App Inventor's Clock, this timer cannot be stopped or retimed.
   */
  private static final int TIMER_INTERVAL = 1000;

  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(Form form) {
    handler.postDelayed(this, TIMER_INTERVAL);
  }

  @Override
  public void run() {
    handler.postDelayed(this, TIMER_INTERVAL);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
