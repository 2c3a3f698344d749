package com.lab.salamandermusic;

// Resource constant, named after its hexadecimal resource value.
public final class ResourceCodes {
  /**
   * 0x7f070051 = 0x7f070000 + 0x51 = 2131165184 + 81 = 2131165265.
   */
  public static int res_7f070051 = 2131165265;

  private ResourceCodes() {}
}
