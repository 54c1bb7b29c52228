// Stand-in for App Inventor's component runtime (Form), with only the members this project calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A screen: a title above its components. Subclasses build themselves in $define(). */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private String appName;
  private String sizing;
  TextView title;
  LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    title = new TextView(this);
    layout.addView(title);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Runs the component's Initialize method, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public String AppName() {
    return appName;
  }

  public void AppName(String name) {
    appName = name;
  }

  public String Sizing() {
    return sizing;
  }

  public void Sizing(String mode) {
    sizing = mode;
  }

  public void Title(String text) {
    setTitle(text);
    title.setText(text);
  }

  public void TitleVisible(boolean visible) {
    title.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Back goes to the BackPressed handler; with none, the screen closes. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Starts the screen of that name, a class in this screen's package. */
  public void switchForm(String name) {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + name));
  }
}
