package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Both methods act on the given Window. The first also receives a View, two SystemBarStyle
 * values and two flags.
 */
public interface MayTheForceBeWithYouAlways_2 {
    void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(SystemBarStyle first,
                    SystemBarStyle second,
                    Window window,
                    View view,
                    boolean firstFlag,
                    boolean secondFlag);

    void WhyDidTheChickenCrossTheRoad(Window window);
}
