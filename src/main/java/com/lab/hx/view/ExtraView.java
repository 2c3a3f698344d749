/*
 * Adds nothing to RowOptions except a further type in the sheet line.
 */
package com.lab.hx.view;

import android.content.Context;

/** A track-list sheet (see BottomDialog). */
public class ExtraView extends RowOptions {

    public ExtraView(Context context) {
        super(context);
    }
}
