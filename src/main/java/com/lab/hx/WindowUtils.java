/*
 * Static helpers that set up an Android Window: keeping the screen on, showing or hiding the
 * status bar, and edge-to-edge drawing with transparent system bars. setStatusBarVisible calls
 * setEdgeToEdge first, so toggling the status bar also switches the window to edge-to-edge layout.
 * Every method returns at once when the window is null.
 */
package com.lab.hx;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class WindowUtils {

    /**
     * The private constructor prevents instances, since every method is static.
     */
    private WindowUtils() {}

    // ----------------------------------------------------
    // 1. Keep screen on (FLAG_KEEP_SCREEN_ON)
    // ----------------------------------------------------
    public static void setKeepScreenOn(Window window, boolean keepOn) {
        // A null window makes this a no-op.
        if (window == null) return;

        if (keepOn) {
            // The screen stays on only while this window is visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    // ----------------------------------------------------
    // 2. Status Bar visibility
    // ----------------------------------------------------
    public static void setStatusBarVisible(Window window, boolean visible) {
        if (window == null) return;

        // Ensure edge-to-edge before toggling bars
        setEdgeToEdge(window);

        // If the controller is null, the status bar is left as it was, but the edge-to-edge setup
        // has already been applied.
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            if (visible) {
                controller.show(WindowInsets.Type.statusBars());
            } else {
                controller.hide(WindowInsets.Type.statusBars());
            }
        }
    }

    // ----------------------------------------------------
    // 3. Edge-to-Edge Mode (Transparent Bars)
    // ----------------------------------------------------
    public static void setEdgeToEdge(Window window) {
        if (window == null) return;

        // Draw system bar backgrounds and remove translucent flags if any
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent flags are cleared because, while they are set, the bar colors assigned
        // below have no effect.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );

        // Transparent bars
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // Disable nav bar contrast enforcement
        try {
            // Catching Throwable also covers platforms where this method does not exist
            // (NoSuchMethodError), leaving contrast enforcement as it was.
            window.setNavigationBarContrastEnforced(false);
        } catch (Throwable ignored) {}

        // Layout flags for edge-to-edge
        View decor = window.getDecorView();
        // Reads the current flags so that OR-ing in the layout flags keeps any flags already set.
        int flags = decor.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

        decor.setSystemUiVisibility(flags);

        // Disable fitting system windows
        window.setDecorFitsSystemWindows(false);

        // Lets the user swipe to show hidden bars briefly; they hide again afterwards.
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            );
        }
    }
}
