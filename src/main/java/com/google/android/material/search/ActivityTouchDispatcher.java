/*
 * Touch listener whose kind picks the handler. Kind 2 passes the stored activity, the view and the
 * event to MainLayoutActivity.dispatchViewTouch and returns its answer.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import com.lab.salamandermusic.MainLayoutActivity;

/**
 * The app's merged touch listener over the activity: kind 2 is the seek bar's scrub gesture.
 */
public final class ActivityTouchDispatcher implements View.OnTouchListener {
    public final MainLayoutActivity activity;
    public final int kind;

    public ActivityTouchDispatcher(MainLayoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 2:
                return MainLayoutActivity.dispatchViewTouch(activity, view, event);
            default:
                // Returning false leaves the event unconsumed, so other kinds let normal touch
                // handling carry on.
                return false;
        }
    }
}
