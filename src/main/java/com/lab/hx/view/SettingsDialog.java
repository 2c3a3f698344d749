/*
 * Adds nothing to BlurBottomSheetDialog except its own type, used for the settings sheets.
 */
package com.lab.hx.view;

import android.content.Context;

/** The settings sheets (the equalizer) are BlurBottomSheetDialogs. */
public class SettingsDialog extends BlurBottomSheetDialog {

    public SettingsDialog(Context context) {
        super(context);
    }
}
