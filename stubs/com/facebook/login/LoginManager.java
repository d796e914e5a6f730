package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.Y;
import com.facebook.b_2;
import com.facebook.p;
import com.facebook.s;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK: K under its real name. b(activity, permissions) starts the
 * login screen (the sign-in service, not here) with startActivityForResult for REQUEST_CODE.
 * Its answer is RESULT_OK with EXTRA_TOKEN, EXTRA_USER_ID, EXTRA_NAME, EXTRA_EMAIL and, optionally,
 * EXTRA_EXPIRES_IN (seconds; without it the token does not expire), or RESULT_CANCELED.
 */
public class LoginManager extends K {
    public static final int REQUEST_CODE = 1100;
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_EXPIRES_IN = "expires_in";

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void b(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void onLoginResult(int resultCode, Intent data, p<M> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || token == null) {
            callback.a(new s("Login failed: the answer has no access token"));
            return;
        }
        long expiresIn = data.getLongExtra(EXTRA_EXPIRES_IN, 0);
        String userId = data.getStringExtra(EXTRA_USER_ID);
        AccessToken accessToken = new AccessToken(token, userId,
                expiresIn > 0 ? System.currentTimeMillis() + expiresIn * 1000 : Long.MAX_VALUE);
        Y.setCurrentProfile(new Profile(userId, data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL)));
        b_2.setCurrentAccessToken(accessToken);
        callback.onSuccess(new M(accessToken));
    }
}
