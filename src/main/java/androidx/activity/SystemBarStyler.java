/*
 * Splits system-bar setup into two calls on a Window. The first also takes styles for both bars, a
 * view and two flags, and implementations supply the behaviour.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Both methods act on the given Window. The first also receives a View, two SystemBarStyle
 * values and two flags.
 */
public interface SystemBarStyler {
    void setUp(SystemBarStyle first,
                    SystemBarStyle second,
                    Window window,
                    View view,
                    boolean firstFlag,
                    boolean secondFlag);

    void adjustLayoutInDisplayCutoutMode(Window window);
}
