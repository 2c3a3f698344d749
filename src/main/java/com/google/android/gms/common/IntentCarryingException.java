/*
 * Checked exception holding a message and an Intent; a catcher reads the Intent through getIntent,
 * which hands back a fresh copy on each call.
 */
package com.google.android.gms.common;

import android.content.Intent;

/** An exception that carries an Intent. */
public class IntentCarryingException extends Exception {
  private final Intent intent;

  public IntentCarryingException(String message, Intent intent) {
    super(message);
    this.intent = intent;
  }

  /** Returns a copy of the stored Intent. */
  public Intent getIntent() {
    // Each call returns a new Intent built from the stored one, so changing it leaves the stored
    // one untouched.
    return new Intent(intent);
  }
}
