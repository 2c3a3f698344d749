/*
 * Holds one static int resource id in a class that cannot be instantiated.
 */
package com.google.android.gms.common;

public final class StringResourceHolder {
  /**
   * Public and non-final, so any code can reassign it.
   */
  public static int stringResId = 2131820599;

  // Not constructable
  private StringResourceHolder() {}
}
