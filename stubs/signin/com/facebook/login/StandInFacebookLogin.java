/*
 * Stand-in for the Facebook Login service, which can't be had here (test scope, not the app's code).
 * The Facebook SDK itself is the real one: LoginManager starts its login screen (FacebookActivity)
 * for a result, and no login service answers that under Robolectric. This gives the answer that
 * screen gives for the request it was started with: an access token for an account whose token the
 * stand-in backend takes as the account's identity, carrying the permissions the user granted (the
 * others declined), or a cancel. It sits in the SDK's package only to build the SDK's own result.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class StandInFacebookLogin {

    private static final long HOUR = 60 * 60 * 1000L;

    private StandInFacebookLogin() {
    }

    /** The request the SDK started its login screen with, or null for another intent. */
    public static LoginClient.Request request(Intent started) {
        Bundle extras = started.getBundleExtra(LoginFragment.REQUEST_KEY);
        return extras == null ? null : extras.getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    /**
     * The login screen's result when the user signs in as [account] and declines [declined]:
     * RESULT_OK with a token whose value is "facebook-<account>".
     */
    public static Intent signedIn(Intent started, String account, String... declined) {
        LoginClient.Request request = request(started);
        Set<String> refused = new HashSet<>(Arrays.asList(declined));
        Set<String> granted = new HashSet<>(request.getPermissions());
        granted.removeAll(refused);
        long now = System.currentTimeMillis();
        AccessToken token = new AccessToken("facebook-" + account, request.getApplicationId(),
                Integer.toHexString(account.hashCode()), granted, refused, null, AccessTokenSource.WEB_VIEW,
                new Date(now + HOUR), new Date(now), new Date(now + 90 * 24 * HOUR));
        return result(LoginClient.Result.createTokenResult(request, token));
    }

    /** The login screen's result when the user closes it without signing in. */
    public static Intent cancelled(Intent started) {
        return result(LoginClient.Result.createCancelResult(request(started), "User canceled log in."));
    }

    public static int resultCode(Intent result) {
        LoginClient.Result r = result.getParcelableExtra(LoginFragment.RESULT_KEY);
        return r.code == LoginClient.Result.Code.CANCEL ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
    }

    private static Intent result(LoginClient.Result result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Intent().putExtras(bundle);
    }
}
