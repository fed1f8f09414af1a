// Stand-in for App Inventor's runtime (not served): hands each component event to the forms that
// registered a handler for it, then to their generic handlers.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EventDispatcher {
  private record Delegation(Form form, String componentName, String eventName) {}

  private static final Set<Delegation> DELEGATIONS = new LinkedHashSet<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    DELEGATIONS.add(new Delegation(form, componentName, eventName));
  }

  /** Returns true when a specific handler handled the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Set<Form> forms = new LinkedHashSet<>();
    boolean handled = false;
    // Every form registered for the event name is asked here. App Inventor asks only the
    // component's own dispatch delegate.
    for (Delegation delegation : DELEGATIONS) {
      if (delegation.eventName.equals(eventName)) {
        forms.add(delegation.form);
        handled |= delegation.form.dispatchEvent(component, delegation.componentName, eventName, args);
      }
    }
    for (Form form : forms) {
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
