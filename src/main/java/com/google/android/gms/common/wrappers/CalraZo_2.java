package com.google.android.gms.common.wrappers;

import android.content.Context;

public class CalraZo_2 {
  /** Singleton object. */
  private static final CalraZo_2 WhyDidTheChickenCrossTheRoad = new CalraZo_2();

  /** Caching instance of {@link aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2}. */
  private aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = null;

  /**
   * Gets a singleton instance of {@link aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2} for the App
   * @param context Context for the App
   * @return an instance of {@link aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2}
   */
  public static aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Context context) {
    return WhyDidTheChickenCrossTheRoad.WhyDidTheChickenCrossTheRoad(context);
  }

  /**
   * Gets an instance of {@link aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2} for the application.
   * @param context Context of the application
   * @return an instance of {@link aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2}
   */
  public final synchronized aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 WhyDidTheChickenCrossTheRoad(Context context) {
    // Created only once; later calls return the cached wrapper and ignore their context argument.
    if (this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 == null) {
      // Prefer the application context so the long-lived wrapper does not keep a shorter-lived
      // context reachable; keep the given one when there is none.
      if (context.getApplicationContext() != null) {
        context = context.getApplicationContext();
      }
      this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = new aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2(context);
    }

    return this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
  }

}
