/*
 * Adds nothing to BottomDialog except a further type, which RowOptions extends.
 */
package com.lab.hx.view;

import android.content.Context;

/** A bottom sheet that lists tracks (see BottomDialog). */
public class TrackListView extends BottomDialog {

    public TrackListView(Context context) {
        super(context);
    }
}
