// Stand-in for App Inventor's companion result channel (util.RetValManager): the companion and its
// blocks editor are not rebuilt, so the error goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
