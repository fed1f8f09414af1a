// Stand-in for App Inventor's runtime (not served): a screen, the Activity that defines its
// components and handles their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public abstract class Form extends Activity implements Component {
  public abstract void $define();

  public abstract boolean dispatchEvent(
      Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(
      Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    $define();
    // This fires Initialize at once. App Inventor's Form posts it until the layout has a size.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The screen closes only when no BackPressed handler handled the key. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }
}
