package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

/**
 * Account operations; each call returns a value of the tasks package type rather than the result
 * itself.
 */
public interface f1_2 extends com.google.android.gms.common.api.HasApiKey {
    com.google.android.gms.tasks.Task CalraZo(Account account, String str, Bundle bundle);

    com.google.android.gms.tasks.Task TheQuickBrownFoxJumpsOverLazyDog(zzbw request);

    com.google.android.gms.tasks.Task ThisIsFineDogInBurningRoom(String str);

    com.google.android.gms.tasks.Task aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Account account);

    @Override
    com.google.android.gms.common.api.internal.ApiKey getApiKey();

    /**
     * Takes a parameter object instead of separate arguments.
     */
    com.google.android.gms.tasks.Task ಠ_ಠ(com.google.android.gms.auth.AccountChangeEventsRequest params);
}
