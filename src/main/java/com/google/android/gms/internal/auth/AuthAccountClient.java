/*
 * Declares the account and token calls a client offers. Each returns a Task that completes later,
 * so callers attach listeners or continuations instead of waiting; getApiKey comes from HasApiKey.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

/**
 * Account operations; each call returns a value of the tasks package type rather than the result
 * itself.
 */
public interface AuthAccountClient extends com.google.android.gms.common.api.HasApiKey {
    com.google.android.gms.tasks.Task getTokenWithDetails(Account account, String str, Bundle bundle);

    /**
     * Takes a single zzbw request object rather than separate arguments.
     */
    com.google.android.gms.tasks.Task clearToken(zzbw request);

    com.google.android.gms.tasks.Task requestGoogleAccountsAccess(String str);

    com.google.android.gms.tasks.Task removeAccount(Account account);

    @Override
    com.google.android.gms.common.api.internal.ApiKey getApiKey();

    /**
     * Takes a parameter object instead of separate arguments.
     */
    com.google.android.gms.tasks.Task getAccountChangeEvents(com.google.android.gms.auth.AccountChangeEventsRequest params);
}
