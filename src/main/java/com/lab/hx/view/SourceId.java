package com.lab.hx.view;

import android.content.Context;

/** The sheet a track was picked from (see BottomDialog). */
public class SourceId extends BottomDialog {

    public SourceId(Context context) {
        super(context);
    }
}
