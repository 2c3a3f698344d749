/*
 * A shared SuccessTaskContinuation that, when a task succeeds, returns an already completed task
 * whose result is null, whatever the incoming result was.
 */
package com.google.android.gms.common;

import java.util.Map;

public final class NullResultContinuation implements com.google.android.gms.tasks.SuccessTaskContinuation {
  /**
   * Single shared instance; the private constructor blocks any other.
   */
  public static final NullResultContinuation INSTANCE = new NullResultContinuation();

  private NullResultContinuation() {
  }

  /**
   * Any task chained through this ends with a null result, so every later step must accept null.
   */
  @Override
  public final com.google.android.gms.tasks.Task then(Object result) {
    // The result is expected to be a Map; its contents are not used.
    Map ignored = (Map) result;
    int unusedValue = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    // The return value never depends on the input, but a non-null result that is not a Map throws
    // ClassCastException at the cast above.
    return com.google.android.gms.tasks.Tasks.forResult(null);
  }
}
