/*
 * An album sheet whose only addition is a call that sets its background colour.
 */
package com.lab.hx.view;

import android.content.Context;

/** The album sheet (see BottomDialog). */
public class BlurSheetDialog extends ExtraView {

    public BlurSheetDialog(Context context) {
        super(context);
    }

    /**
     * Passes the colour straight to the inherited setBackgroundColor.
     */
    public void setSheetColor(int color) {
        setBackgroundColor(color);
    }
}
