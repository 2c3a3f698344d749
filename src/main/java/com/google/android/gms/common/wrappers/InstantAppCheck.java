/*
 * Answers whether this app runs as an instant app, keeping one static answer together with the
 * application context it was computed for. The method is synchronized on the class, so concurrent
 * callers either get the cached pair or wait for a single computation to finish.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Caches whether the application is running as an instant app.
 */
public class InstantAppCheck {

  private static Boolean cachedResult;
  private static Context cachedContext;

  /**
   * Checks if the application itself is running as an ephemeral application.
   */
  public static synchronized boolean isInstantApp(Context context) {
    // A null context throws here, before the cache is consulted.
    Context applicationContext = context.getApplicationContext();
    // The cached answer is reused only for the identical application context instance; any other
    // context forces a fresh check.
    if (cachedContext != null && cachedResult != null
        && cachedContext == applicationContext) {
      return cachedResult;
    }

    // Cleared first so that an exception below leaves no stale answer to be reused.
    cachedResult = null;
    if (PlatformVersion.isAtLeastO()) {
      cachedResult = applicationContext.getPackageManager().isInstantApp();
    } else {
      // Before O, the runtime class being loadable from this class loader marks an instant app.
      try {
        // This uses the given context's class loader, not the application context's.
        context
            .getClassLoader()
            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        cachedResult = true;
      } catch (ClassNotFoundException e) {
        cachedResult = false;
      }
    }
    cachedContext = applicationContext;
    return cachedResult;
  }
}
