/*
 * Handles a dialog button press by asking GoogleApiAvailability for a resolution PendingIntent and
 * launching its IntentSender through the given ActivityResultLauncher. The four fields are set
 * once in the constructor and read on each click. The outcome is delivered to the launcher's own
 * callback.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

public final class ResolutionClickListener implements DialogInterface.OnClickListener {
  final GoogleApiAvailability availability;

  final Activity activity;

  /**
   * Passed to getErrorResolutionPendingIntent together with the activity on every click.
   */
  final int requestCode;

  final androidx.activity.result.ActivityResultLauncher launcher;

  public ResolutionClickListener(
      GoogleApiAvailability resolver,
      Activity activity,
      int requestCode,
      androidx.activity.result.ActivityResultLauncher listener) {
    this.availability = resolver;
    this.activity = activity;
    this.requestCode = requestCode;
    this.launcher = listener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The dialog is dismissed before resolving, so it closes even when no PendingIntent comes
    // back.
    dialogInterface.dismiss();
    // Fetched on each click rather than once in the constructor.
    PendingIntent resolveIntent = this.availability.getErrorResolutionPendingIntent(this.activity, this.requestCode, 0);
    // A null PendingIntent ends the click silently, and nothing is launched.
    if (resolveIntent == null) {
      return;
    }
    // Only the IntentSender is used; no fill-in intent or flags are set.
    androidx.activity.result.IntentSenderRequest updatedRequest =
        new androidx.activity.result.IntentSenderRequest.Builder(resolveIntent.getIntentSender())
            .build();
    this.launcher.launch(updatedRequest);
  }

}
