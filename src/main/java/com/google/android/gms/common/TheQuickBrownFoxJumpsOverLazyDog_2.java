package com.google.android.gms.common;

/**
 * Exception that carries only an int code and sets no message.
 */
public final class TheQuickBrownFoxJumpsOverLazyDog_2 extends Exception {
  public final int LifeIsShortUsePythonOrKotlin;

  public TheQuickBrownFoxJumpsOverLazyDog_2(int errorCode) {
    this.LifeIsShortUsePythonOrKotlin = errorCode;
  }
}
