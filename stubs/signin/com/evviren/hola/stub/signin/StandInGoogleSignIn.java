/*
 * Stand-in for the Google Sign-In service, which can't be had here (test scope, not the app's code).
 * The Play services library is the real one: GoogleSignInClient's sign-in intent is started for a
 * result, and no Google account service answers it under Robolectric. This gives the answer the
 * sign-in screen gives: the signed-in account with an ID token the stand-in backend takes as the
 * account's identity ("google-<account>"), or a cancel (no account).
 */
package com.evviren.hola.stub.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

public final class StandInGoogleSignIn {

    private StandInGoogleSignIn() {
    }

    /** RESULT_OK's data for [account] signed in with the profile and gender scopes the app asks for. */
    public static Intent signedIn(String account) {
        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope("profile"));
        scopes.add(new Scope("https://www.googleapis.com/auth/user.gender.read"));
        // The library's own factory of a signed-in account (its only public one with an ID token).
        GoogleSignInAccount signedIn = GoogleSignInAccount.zaa(Integer.toHexString(account.hashCode()),
                "google-" + account, account + "@example.com", account, account, null, null,
                System.currentTimeMillis() / 1000 + 3600, Integer.toHexString(account.hashCode()), scopes);
        return new Intent().putExtra("googleSignInAccount", signedIn)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** The sign-in screen closed without an account (the user backed out). */
    public static Intent cancelled() {
        return new Intent().putExtra("googleSignInStatus", new Status(12501));
    }
}
