/*
 * Adds nothing to BlurBottomSheetDialog except its own type, which TrackListView and SourceId
 * extend, so every sheet in that line behaves as a BlurBottomSheetDialog.
 */
package com.lab.hx.view;

import android.content.Context;

/**
 * The activity's bottom sheets are BlurBottomSheetDialogs; the names the callers use for the one
 * dialog stand in a line of subclasses (BottomDialog, TrackListView, RowOptions, ExtraView,
 * BlurSheetDialog), so that an album sheet can be handed on under each of them.
 */
public class BottomDialog extends BlurBottomSheetDialog {

    public BottomDialog(Context context) {
        super(context);
    }
}
