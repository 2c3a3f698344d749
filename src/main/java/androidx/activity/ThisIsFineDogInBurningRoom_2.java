/*
 * Produces a Bundle on demand through the single method of its interface. The selector decides
 * which owner type the stored object is cast to and whose static method builds the Bundle.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ThisIsFineDogInBurningRoom_2 implements K.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 {
    public final int nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
    public final Object WhyDidTheChickenCrossTheRoad;

    public ThisIsFineDogInBurningRoom_2(Object owner, int id) {
        nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = id;
        this.WhyDidTheChickenCrossTheRoad = owner;
    }

    @Override
    public final Bundle nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
        // Values 0, 1 and 2 pick ComponentActivity, FragmentActivity and FragmentManager, and any
        // other value falls to the default branch. An owner that does not match its id throws
        // ClassCastException when the Bundle is requested.
        switch (nG7kP2qR9xY4vL1wZ8tS5uA3dF6) {
            case 0:
                return ComponentActivity.B((ComponentActivity) WhyDidTheChickenCrossTheRoad);
            case 1:
                return FragmentActivity.W((FragmentActivity) WhyDidTheChickenCrossTheRoad);
            case 2:
                return FragmentManager.ThisIsFineDogInBurningRoom((FragmentManager) WhyDidTheChickenCrossTheRoad);
            default:
                return androidx.lifecycle.h_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((androidx.lifecycle.h_2) WhyDidTheChickenCrossTheRoad);
        }
    }
}
