/*
 * Checks what the Money_Apps screen's definitions do once launched through LaunchMoneyApps: the
 * properties and web viewer it sets up, back sending the user to Paytm, and the error alert. It
 * also re-applies the screen to a running one as the companion does. Further tests call the
 * screen's procedures directly and through Scheme's apply, which in the ModuleMethod stub runs the
 * module's match check first. They also cover how wrong argument types are refused and how events
 * reach handlers. Each test launches its own screen.
 */
package com.alsaren.Earn_Paytm_Cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoneyAppsTest {
  /**
   * Fails with ClassCastException if the launcher activity is not Money_Apps.
   */
  private static Money_Apps launch() throws Exception {
    return (Money_Apps) LaunchMoneyApps.launch();
  }

  /** The screen's title (child 0) and its components after it. */
  private static ViewGroup layout(Money_Apps screen) {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void startShowsTheScreenAndItsWebViewer() throws Exception {
    Money_Apps screen = launch();
    assertEquals("Earn_Paytm_Cash", screen.AppName());
    assertEquals("Responsive", screen.Sizing());
    assertEquals("Money_Apps", screen.getTitle().toString());
    // GONE means the definitions turned TitleVisible off, since the title view starts out visible.
    assertEquals(View.GONE, layout(screen).getChildAt(0).getVisibility());
    // The field and the form environment binding must hold the very same WebViewer object.
    assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(misc.string$To$Symbol("Web_Viewer1")));
    assertTrue(ShadowLog.getLogsForTag("Money_Apps").stream().anyMatch(log -> log.msg.startsWith("Adding Web_Viewer1 to env Money_Apps with value")));
    WebView page = (WebView) layout(screen).getChildAt(1);
    // Child 1 is the WebView that the WebViewer constructor appends after the title; its URL comes
    // from HomeUrl.
    assertEquals("https://www.apps-blog.example/money-earning-apps/amp/", shadowOf(page).getLastLoadedUrl());
    assertFalse(page.getSettings().getDisplayZoomControls());
    // A one-element array lets the anonymous handler record the call, as a captured local must be
    // effectively final.
    boolean[] cancelled = {false};
    // The SslError can be null because WebViewer's client decides only from its IgnoreSslErrors
    // flag; cancel being called shows that flag is off.
    shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
      @Override
      public void cancel() {
        cancelled[0] = true;
      }
    }, null);
    assertTrue(cancelled[0]);
    // True means UseExternalBrowser is on: the WebView does not load the link itself, and an
    // ACTION_VIEW intent for it is started instead.
    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://link.example/"));
    Intent browser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://link.example/", browser.getDataString());
  }

  @Test
  public void backOpensPaytm() throws Exception {
    Money_Apps screen = launch();
    screen.onBackPressed();
    // switchForm turns the handler's screen name into an intent for a class in the screen's own
    // package.
    assertEquals("com.alsaren.Earn_Paytm_Cash.Paytm", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    // Form falls back to the Activity's back handling, which would finish the screen, only when no
    // handler ran.
    assertFalse(screen.isFinishing());
  }

  @Test
  public void errorReportShowsAnAlertThatEndsTheScreen() throws Exception {
    Money_Apps screen = launch();
    screen.processException(new YailRuntimeError("Bad value", "Property Setter"));
    // A YailRuntimeError's alert takes its title from the error type.
    assertEquals("Property Setter", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    screen.processException(new IllegalStateException("Broken"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("Broken", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The click is handled through the main looper, so it is idled before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void companionAppliesTheScreenToTheRunningOne() throws Exception {
    Money_Apps running = launch();
    // These three changes are undone only if running the screen again resets the title, its
    // visibility and the BackPressed registration.
    running.Title("Before");
    running.TitleVisible(true);
    EventDispatcher.unregisterEventForDelegation(running, "Money_Apps", "BackPressed");
    Object viewer = running.Web_Viewer1;
    // Both statics outlive this test, so they are restored in the finally block whatever run()
    // does.
    Boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    Form form = runtime.$Stthis$Mnform$St;
    // With the REPL flag on and this-form pointing at the running screen, the new Money_Apps
    // applies its definitions to that screen.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = running;
    try {
      new Money_Apps().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = repl;
      runtime.$Stthis$Mnform$St = form;
    }
    assertEquals("Money_Apps", running.getTitle().toString());
    assertEquals(View.GONE, layout(running).getChildAt(0).getVisibility());
    // A fresh WebViewer replaces both the field and the environment binding.
    assertNotSame(viewer, running.Web_Viewer1);
    assertSame(running.Web_Viewer1, running.lookupInFormEnvironment(misc.string$To$Symbol("Web_Viewer1")));
    // The old viewer's WebView stays at child 1, so the new one is appended as child 2.
    WebView page = (WebView) layout(running).getChildAt(2);
    assertEquals("https://www.apps-blog.example/money-earning-apps/amp/", shadowOf(page).getLastLoadedUrl());
    running.onBackPressed();
    assertEquals("com.alsaren.Earn_Paytm_Cash.Paytm", shadowOf(running).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void proceduresApplyDirectlyAndThroughApply() throws Throwable {
    Money_Apps screen = launch();
    Symbol key = misc.string$To$Symbol("key");
    // apply1 and apply2 go straight to the module's apply; Scheme.apply below goes through applyN
    // and so through match first.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(key, "value");
    assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(key));
    assertEquals("value", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(key)));
    // A second argument is what lookup returns for an unbound name.
    assertEquals("default", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(misc.string$To$Symbol("unbound"), "default")));
    assertEquals(Boolean.TRUE, Scheme.apply.apply2(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, LList.list1(key)));
    assertSame(screen.Money_Apps$BackPressed, Scheme.apply.apply2(screen.lookup$Mnhandler, LList.list2("Money_Apps", "BackPressed")));
    assertSame(Values.empty, Scheme.apply.apply2(screen.send$Mnerror, LList.list1("oops")));
    // The event arguments go in as an Object[]; TRUE means a handler ran, here the one that opens
    // Paytm.
    assertEquals(Boolean.TRUE, Scheme.apply.apply2(screen.dispatchEvent, LList.list4(screen, "Money_Apps", "BackPressed", new Object[0])));
    assertEquals("com.alsaren.Earn_Paytm_Cash.Paytm", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    Scheme.apply.apply2(screen.process$Mnexception, LList.list1(new YailRuntimeError("Bad value", "Property Setter")));
    assertEquals("Property Setter", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void frameRefusesTheArgumentOfTheWrongType() throws Exception {
    Money_Apps screen = launch();
    // Match refuses a string where a Symbol is needed, and the WrongType names the argument's
    // position, its value and the procedure.
    WrongType refused = assertThrows(WrongType.class, () -> Scheme.apply.apply2(screen.add$Mnto$Mnform$Mnenvironment, LList.list2("key", "value")));
    assertTrue(refused.getMessage(), refused.getMessage().contains("#1 (key) to 'add-to-form-environment'"));
    // apply1 skips match, yet the string is still refused with the same kind of error.
    refused = assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("key"));
    assertTrue(refused.getMessage(), refused.getMessage().contains("#1 (key) to 'is-bound-in-form-environment'"));
    // An Integer where the Object[] of event arguments belongs is refused as argument 4.
    refused = assertThrows(WrongType.class, () -> Scheme.apply.apply2(screen.dispatchEvent, LList.list4(screen, "Money_Apps", "BackPressed", 4)));
    assertTrue(refused.getMessage(), refused.getMessage().contains("#4 (4) to 'dispatchEvent'"));
  }

  @Test
  public void symbolAppendJoinsSymbols() throws Throwable {
    // assertSame holds because string->symbol interns, so joining a and bc yields the same symbol
    // as abc.
    assertSame(misc.string$To$Symbol("abc"), Money_Apps.symbolAppend(new Object[]{misc.string$To$Symbol("a"), misc.string$To$Symbol("bc")}));
    // Each argument is turned into a string with symbol->string, so a plain string fails there.
    WrongType refused = assertThrows(WrongType.class, () -> Money_Apps.symbolAppend(new Object[]{misc.string$To$Symbol("a"), "bc"}));
    assertTrue(refused.getMessage(), refused.getMessage().contains("'symbol->string'"));
  }

  @Test
  public void dispatchEventRules() throws Exception {
    Money_Apps screen = launch();
    // A name no longer bound is unregistered: bound later, it is not asked again.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tapped");
    assertFalse(EventDispatcher.dispatchEvent(screen.Web_Viewer1, "Tapped"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Web_Viewer1);
    // Still false although Ghost now names the viewer, because the first dispatch dropped Ghost
    // from the registry.
    assertFalse(EventDispatcher.dispatchEvent(screen.Web_Viewer1, "Tapped"));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // Another object under a bound name is ignored, and the name stays registered.
    EventDispatcher.registerEventForDelegation(screen, "Web_Viewer1", "Tapped");
    // The component passed is the screen, not the Web_Viewer1 object bound to that name, so no
    // handler is looked up.
    assertFalse(screen.dispatchEvent(screen, "Web_Viewer1", "Tapped", new Object[0]));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // A missing handler ends in the error alert.
    assertFalse(EventDispatcher.dispatchEvent(screen.Web_Viewer1, "Tapped"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }
}
