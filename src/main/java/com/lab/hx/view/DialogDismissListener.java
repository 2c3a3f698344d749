package com.lab.hx.view;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object owner;

    public DialogDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Kind 0 expects a SleepTimerPanel owner. Any other kind casts the owner to BlurBottomSheetDialog,
        // which throws at dismiss time if the owner has the wrong type.
        switch (kind) {
            case 0: SleepTimerPanel.onDialogDismissed((SleepTimerPanel) owner, dialog); break;
            default: BlurBottomSheetDialog.dispatchDismiss((BlurBottomSheetDialog) owner, dialog); break;
        }
    }
}
