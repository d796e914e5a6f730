package com.facebook.login;

import com.facebook.Y;
import com.facebook.b_2;
import com.facebook.l;
import com.facebook.p;

/**
 * Stand-in for the Facebook SDK: the login manager. a() is the one instance.
 */
public class K {

    public static K a() {
        return LoginManager.getInstance();
    }

    public void a(l callbackManager, p<M> callback) {
        callbackManager.setLoginCallback(callback);
    }

    /** Logs out: no token and no profile are current any more. */
    public void b() {
        b_2.setCurrentAccessToken(null);
        Y.setCurrentProfile(null);
    }
}
