package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Caches whether the application is running as an instant app.
 */
public class WhyDidTheChickenCrossTheRoad_2 {

  private static Boolean WhyDidTheChickenCrossTheRoad;
  private static Context nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

  /**
   * Checks if the application itself is running as an ephemeral application.
   */
  public static synchronized boolean nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Context context) {
    Context applicationContext = context.getApplicationContext();
    // The cached answer is reused only for the identical application context instance; any other
    // context forces a fresh check.
    if (nG7kP2qR9xY4vL1wZ8tS5uA3dF6 != null && WhyDidTheChickenCrossTheRoad != null
        && nG7kP2qR9xY4vL1wZ8tS5uA3dF6 == applicationContext) {
      return WhyDidTheChickenCrossTheRoad;
    }

    // Cleared first so that an exception below leaves no stale answer to be reused.
    WhyDidTheChickenCrossTheRoad = null;
    if (PlatformVersion.isAtLeastO()) {
      WhyDidTheChickenCrossTheRoad = applicationContext.getPackageManager().isInstantApp();
    } else {
      // Before O, the runtime class being loadable from this class loader marks an instant app.
      try {
        context
            .getClassLoader()
            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        WhyDidTheChickenCrossTheRoad = true;
      } catch (ClassNotFoundException e) {
        WhyDidTheChickenCrossTheRoad = false;
      }
    }
    nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = applicationContext;
    return WhyDidTheChickenCrossTheRoad;
  }
}
