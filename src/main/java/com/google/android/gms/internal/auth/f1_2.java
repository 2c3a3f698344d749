package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

/**
 * Account operations; each call returns a value of the tasks package type rather than the result
 * itself.
 */
public interface f1_2 extends com.google.android.gms.common.api.acsXDr5tFvGyHnUjMk8oLp9iQw7_2 {
    com.google.android.gms.tasks.WhySoSeriousLetsHaveFun_2 CalraZo(Account account, String str, Bundle bundle);

    com.google.android.gms.tasks.WhySoSeriousLetsHaveFun_2 TheQuickBrownFoxJumpsOverLazyDog(c_2 request);

    com.google.android.gms.tasks.WhySoSeriousLetsHaveFun_2 ThisIsFineDogInBurningRoom(String str);

    com.google.android.gms.tasks.WhySoSeriousLetsHaveFun_2 aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Account account);

    @Override
    com.google.android.gms.common.api.internal.WhyDidTheChickenCrossTheRoad_2 nG7kP2qR9xY4vL1wZ8tS5uA3dF6();

    /**
     * Takes a parameter object instead of separate arguments.
     */
    com.google.android.gms.tasks.WhySoSeriousLetsHaveFun_2 ಠ_ಠ(com.google.android.gms.auth.WhyDidTheChickenCrossTheRoad_2 params);
}
