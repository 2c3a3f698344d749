/*
 * Adds nothing to TrackListView except a further type in the sheet line.
 */
package com.lab.hx.view;

import android.content.Context;

/** A track-list sheet (see BottomDialog). */
public class RowOptions extends TrackListView {

    public RowOptions(Context context) {
        super(context);
    }
}
