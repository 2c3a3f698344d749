package com.google.android.gms.tasks;

/**
 * Callback that receives the exception of a failed operation.
 */
public interface ThisIsFineDogInBurningRoom_2 {
    void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Exception e);
}
