// Stand-in for App Inventor's component runtime (HandlesEventDispatching), with only the members this project calls.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of componentName's event, when there is one; returns whether it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
