/*
 * Stand-in for Google sign-in, which is not rebuilt here. The app's own flow still runs on the real
 * play-services-auth classes (GoogleSignIn asks with its sign-in intent, reads the reply with
 * getSignedInAccountFromIntent, and GoogleAccountCredential is built from the account):
 * - signInResult() is the reply the sign-in screen gives when the test account is chosen and the
 *   asked scopes are granted;
 * - as a Robolectric shadow of GoogleAuthUtil (@Config(shadows = SignInStandIn.class)) it hands
 *   the credential a token for that account instead of asking Google Play services.
 */
package com.lab.standin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleAuthUtil.class)
public class SignInStandIn {

    public static final String TEST_ACCOUNT = "tester@example.com";

    public static Intent signInResult(Scope... granted) {
        GoogleSignInAccount account = GoogleSignInAccount
                .fromAccount(new Account(TEST_ACCOUNT, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE))
                .requestExtraScopes(granted);
        return new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Implementation
    protected static String getToken(Context context, String accountName, String scope) {
        // Returns a fixed token built from the account name and ignores context and scope, unlike
        // GoogleAuthUtil.getToken, which asks Google Play services and can throw.
        return "standin-token:" + accountName;
    }
}
