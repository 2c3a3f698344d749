package com.lab.hx;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class StatusBarHelper {

    /**
     * Lets content draw under a transparent status bar, so top views must make room for it
     * themselves.
     */
    public static void makeStatusBarTransparent(@NonNull Activity activity) {
        Window window = activity.getWindow();

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Request to draw the window content over the status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Remove the translucent flag if it was set before
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Make sure the window still draws the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Lay out the content behind the status bar
        int flags = window.getDecorView().getSystemUiVisibility();
        // ORs into the current flags, so visibility flags set elsewhere are kept.
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);

        // Set the status bar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
