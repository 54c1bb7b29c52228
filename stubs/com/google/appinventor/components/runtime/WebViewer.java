// Stand-in for App Inventor's component runtime (WebViewer), with only the members this project calls.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/** A web page in the screen. */
public class WebViewer implements Component {
  private final Form form;
  private final WebView webView;
  private boolean ignoreSslErrors;
  private boolean useExternalBrowser;

  public WebViewer(Form form) {
    this.form = form;
    webView = new WebView(form);
    // This stub leaves JavaScript off, unlike App Inventor's WebViewer, which enables JavaScript
    // in its WebView settings.
    webView.getSettings().setBuiltInZoomControls(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (useExternalBrowser) {
          form.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return useExternalBrowser;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    form.layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void HomeUrl(String url) {
    webView.loadUrl(url);
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void UseExternalBrowser(boolean external) {
    useExternalBrowser = external;
  }

  public void ZoomDisplay(boolean show) {
    webView.getSettings().setDisplayZoomControls(show);
  }
}
