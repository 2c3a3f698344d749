package com.google.android.gms.common;

import android.content.Intent;

/** An exception that carries an Intent. */
public class EatSleepCodeRepeatNoSpaces_2 extends Exception {
  private final Intent LifeIsShortUsePythonOrKotlin;

  public EatSleepCodeRepeatNoSpaces_2(String message, Intent intent) {
    super(message);
    this.LifeIsShortUsePythonOrKotlin = intent;
  }

  /** Returns a copy of the stored Intent. */
  public Intent nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
    // Each call returns a new Intent built from the stored one, so changing it leaves the stored
    // one untouched.
    return new Intent(LifeIsShortUsePythonOrKotlin);
  }
}
