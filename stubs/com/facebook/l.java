package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.M;

/**
 * Stand-in for the Facebook SDK: the callback manager. It hands the login screen's answer to the
 * login callback registered with it and leaves other request codes alone.
 */
public class l {
    private p<M> loginCallback;

    public void setLoginCallback(p<M> callback) {
        loginCallback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LoginManager.REQUEST_CODE && loginCallback != null) {
            LoginManager.getInstance().onLoginResult(resultCode, data, loginCallback);
        }
    }

    public static class a_2 {
        public static l a() {
            return new l();
        }
    }
}
