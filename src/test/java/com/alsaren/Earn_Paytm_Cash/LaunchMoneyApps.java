/*
 * Launches the app as the home screen would, under Robolectric, and prints the screen's class, its
 * title with whether the first view of its layout is shown, and the URL its web viewer loaded.
 * MoneyAppsTest reuses launch().
 */
package com.alsaren.Earn_Paytm_Cash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: does the host's part, launching the app's launcher activity, and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchMoneyApps {
  /** Starts the activity that the package's launch intent names. */
  static Activity launch() throws ClassNotFoundException {
    // The intent names the activity the manifest marks as the launcher; with none it is null and
    // the next line throws.
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.alsaren.Earn_Paytm_Cash");
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume, with this intent as its
    // getIntent().
    return Robolectric.buildActivity(activity, intent).setup().get();
  }

  @Test
  public void start() throws Exception {
    Activity screen = launch();
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("Screen: " + screen.getClass().getSimpleName());
    System.out.println("Title: " + screen.getTitle() + " (" + (layout.getChildAt(0).getVisibility() == View.VISIBLE ? "shown" : "hidden") + ")");
    System.out.println("Web viewer loaded: " + shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl());
  }
}
