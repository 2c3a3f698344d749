package com.google.android.gms.tasks;

/**
 * Combines the value, exception and no-argument callbacks into one listener type.
 */
public interface LifeIsShortUsePythonOrKotlin_2 extends uca0_uca0_2, ThisIsFineDogInBurningRoom_2,
        CalraZo_2 {
    @Override
    void WhyDidTheChickenCrossTheRoad(Object obj);

    @Override
    void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Exception e);

    @Override
    void nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
}
