package com.google.android.gms.tasks;

/**
 * Combines the value, exception and no-argument callbacks into one listener type.
 */
public interface LifeIsShortUsePythonOrKotlin_2 extends OnSuccessListener, ThisIsFineDogInBurningRoom_2,
        CalraZo_2 {
    @Override
    void onSuccess(Object obj);

    @Override
    void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Exception e);

    @Override
    void nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
}
