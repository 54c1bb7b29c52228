// Stand-in for App Inventor's component runtime (Component), with only the members this project calls.
package com.google.appinventor.components.runtime;

/** A part of a screen. */
public interface Component {
  /** The screen that handles this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
