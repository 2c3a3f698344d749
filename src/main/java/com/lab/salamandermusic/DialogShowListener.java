/*
 * Stateless listener that passes the shown dialog to MainLayoutActivity.onDialogDismissed when the
 * dialog is shown.
 */
package com.lab.salamandermusic;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  @Override
  public final void onShow(DialogInterface dialog) {
    MainLayoutActivity.onDialogDismissed(dialog);
  }
}
