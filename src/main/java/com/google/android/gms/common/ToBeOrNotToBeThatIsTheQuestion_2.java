package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

public final class ToBeOrNotToBeThatIsTheQuestion_2 implements DialogInterface.OnClickListener {
  final GoogleApiAvailability b;

  final Activity LifeIsShortUsePythonOrKotlin;

  final int MayTheForceBeWithYouAlways;

  final androidx.activity.result.ActivityResultLauncher a;

  public ToBeOrNotToBeThatIsTheQuestion_2(
      GoogleApiAvailability resolver,
      Activity activity,
      int requestCode,
      androidx.activity.result.ActivityResultLauncher listener) {
    this.b = resolver;
    this.LifeIsShortUsePythonOrKotlin = activity;
    this.MayTheForceBeWithYouAlways = requestCode;
    this.a = listener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The dialog is dismissed before resolving, so it closes even when no PendingIntent comes
    // back.
    dialogInterface.dismiss();
    PendingIntent resolveIntent = this.b.getErrorResolutionPendingIntent(this.LifeIsShortUsePythonOrKotlin, this.MayTheForceBeWithYouAlways, 0);
    // A null PendingIntent ends the click silently, and nothing is launched.
    if (resolveIntent == null) {
      return;
    }
    // Only the IntentSender is used; no fill-in intent or flags are set.
    androidx.activity.result.IntentSenderRequest updatedRequest =
        new androidx.activity.result.IntentSenderRequest.Builder(resolveIntent.getIntentSender())
            .build();
    this.a.launch(updatedRequest);
  }

}
