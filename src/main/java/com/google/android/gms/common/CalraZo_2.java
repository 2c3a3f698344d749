package com.google.android.gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/** A DialogFragment that shows a supplied dialog. */
public class CalraZo_2 extends DialogFragment {
  private Dialog LifeIsShortUsePythonOrKotlin;
  private DialogInterface.OnCancelListener MayTheForceBeWithYouAlways;

  /**
   * The dialog's own cancel and dismiss listeners are cleared before it is stored. The listener
   * passed here is called from onCancel instead, and a null listener leaves nothing to call.
   */
  public static CalraZo_2 WhyDidTheChickenCrossTheRoad(Dialog dialog, DialogInterface.OnCancelListener listener) {
    CalraZo_2 fragment = new CalraZo_2();
    Dialog actualDialog = com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    actualDialog.setOnCancelListener(null);
    actualDialog.setOnDismissListener(null);
    fragment.LifeIsShortUsePythonOrKotlin = actualDialog;
    if (listener != null) {
      fragment.MayTheForceBeWithYouAlways = listener;
    }
    return fragment;
  }

  public static CalraZo_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6(Dialog dialog) {
    return WhyDidTheChickenCrossTheRoad(dialog, null);
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener listener = MayTheForceBeWithYouAlways;
    if (listener != null) {
      listener.onCancel(dialogInterface);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = this.LifeIsShortUsePythonOrKotlin;
    // With no stored dialog, as after the framework re-creates the fragment without these fields,
    // the fragment stops showing a dialog and returns a placeholder that is built only once.
    if (dialog == null) {
      setShowsDialog(false);
      if (a == null) {
        a = new AlertDialog.Builder(com.google.android.gms.common.internal.Preconditions.checkNotNull(getActivity())).create();
      }
      return a;
    }
    return dialog;
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    super.show(fragmentManager, tag);
  }
  private Dialog a;
}
