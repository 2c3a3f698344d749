package com.google.android.gms.common;

public final class MyCodeHasNoBugsOnlyFeatures_2 {
  /**
   * Public and non-final, so any code can reassign it.
   */
  public static int nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = 2131820599;

  // Not constructable
  private MyCodeHasNoBugsOnlyFeatures_2() {}
}
