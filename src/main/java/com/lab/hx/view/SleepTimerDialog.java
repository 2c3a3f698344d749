/*
 * A bottom sheet whose width and corner radius are stored by setters and applied in show. Each
 * show looks up the sheet view and resizes it. Its corners are rounded only when its background is
 * a MaterialShapeDrawable.
 */
package com.lab.hx.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.shape.MaterialShapeDrawable;

import app.resources2.ViewIds;

/** The sleep-timer sheet: a BlurBottomSheetDialog whose sheet width and corners can be set. */
public class SleepTimerDialog extends BlurBottomSheetDialog {

    /**
     * The default is full width.
     */
    private int windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * -1 means no percentage, so windowWidth is used.
     */
    private float widthPercent = -1f;
    /**
     * -1 means the sheet's corners are left as they are.
     */
    private float cornerRadius = -1f;

    public SleepTimerDialog(Context context) {
        super(context);
    }

    /** A width in pixels, or MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
    public void setWindowWidth(int width) {
        windowWidth = width;
    }

    /** A share of the screen width (0..1); it wins over setWindowWidth. */
    public void setWidthPercent(float percent) {
        widthPercent = percent;
    }

    /** The sheet's corner radius in pixels. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    @Override
    public void show() {
        // The setters only store values, so a change made while the dialog is showing takes effect
        // on the next show.
        super.show();
        View sheet = findViewById(ViewIds.bottomSheet);
        // Without a view under ViewIds.bottomSheet the stored width and radius are ignored.
        if (sheet == null) return;
        ViewGroup.LayoutParams lp = sheet.getLayoutParams();
        // A percentage above 0 wins and is capped at 1; e.g. 0.8 on a 1080 px wide display gives
        // 864 px, and 1.5 gives 1080. A percentage of 0 or below falls back to windowWidth.
        lp.width = widthPercent > 0f
                ? Math.round(getContext().getResources().getDisplayMetrics().widthPixels * Math.min(1f, widthPercent))
                : windowWidth;
        sheet.setLayoutParams(lp);
        // A radius of 0 is applied and gives square corners; only negative values skip this step.
        if (cornerRadius >= 0f && sheet.getBackground() instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) sheet.getBackground()).setCornerSize(cornerRadius);
        }
    }
}
