/*
 * Wraps a caller-built Dialog in a DialogFragment. newInstance strips the dialog's listeners and
 * stores it with an optional cancel listener. The framework then asks onCreateDialog for the
 * dialog to show, and a cancel is forwarded to the stored listener. Neither field is written to a
 * Bundle, so both exist only in the instance that newInstance built.
 */
package com.google.android.gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/** A DialogFragment that shows a supplied dialog. */
public class SuppliedDialogFragment extends DialogFragment {
  private Dialog dialog;
  private DialogInterface.OnCancelListener cancelListener;

  /**
   * The dialog's own cancel and dismiss listeners are cleared before it is stored. The listener
   * passed here is called from onCancel instead, and a null listener leaves nothing to call.
   */
  public static SuppliedDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener listener) {
    SuppliedDialogFragment fragment = new SuppliedDialogFragment();
    // A null dialog fails here, with the given message, before the fragment is ever used.
    Dialog actualDialog = com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    actualDialog.setOnCancelListener(null);
    actualDialog.setOnDismissListener(null);
    fragment.dialog = actualDialog;
    if (listener != null) {
      fragment.cancelListener = listener;
    }
    return fragment;
  }

  public static SuppliedDialogFragment newInstance(Dialog dialog) {
    return newInstance(dialog, null);
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener listener = cancelListener;
    if (listener != null) {
      listener.onCancel(dialogInterface);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = this.dialog;
    // With no stored dialog, as after the framework re-creates the fragment without these fields,
    // the fragment stops showing a dialog and returns a placeholder that is built only once.
    if (dialog == null) {
      setShowsDialog(false);
      if (placeholderDialog == null) {
        placeholderDialog = new AlertDialog.Builder(com.google.android.gms.common.internal.Preconditions.checkNotNull(getActivity())).create();
      }
      return placeholderDialog;
    }
    return dialog;
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    // Only delegates; the dialog shown is whatever onCreateDialog returns.
    super.show(fragmentManager, tag);
  }
  /**
   * Created lazily on the first onCreateDialog call that has no stored dialog, then reused;
   * building it requires a non-null activity.
   */
  private Dialog placeholderDialog;
}
