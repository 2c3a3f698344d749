/*
 * Keeps one process-wide PackageManagerHelper. The static packageManager call goes to the single
 * instance, whose synchronized getHelper builds the helper on first use and returns it afterwards.
 * Because only the first caller's context is kept, whichever context arrives first decides the one
 * the helper uses for the rest of the process.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

public class PackageManagerHelperCache {
  /** Singleton object. */
  private static final PackageManagerHelperCache instance = new PackageManagerHelperCache();

  /** Caching instance of {@link PackageManagerHelper}. */
  private PackageManagerHelper helper = null;

  /**
   * Gets a singleton instance of {@link PackageManagerHelper} for the App
   * @param context Context for the App
   * @return an instance of {@link PackageManagerHelper}
   */
  public static PackageManagerHelper packageManager(Context context) {
    return instance.getHelper(context);
  }

  /**
   * Gets an instance of {@link PackageManagerHelper} for the application.
   * @param context Context of the application
   * @return an instance of {@link PackageManagerHelper}
   */
  public final synchronized PackageManagerHelper getHelper(Context context) {
    // Created only once; later calls return the cached wrapper and ignore their context argument.
    if (this.helper == null) {
      // Prefer the application context so the long-lived wrapper does not keep a shorter-lived
      // context reachable; keep the given one when there is none.
      if (context.getApplicationContext() != null) {
        context = context.getApplicationContext();
      }
      this.helper = new PackageManagerHelper(context);
    }

    return this.helper;
  }

}
