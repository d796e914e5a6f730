/*
 * Handles the login outcome registered by FBHandler. On success it starts the graph fetch of id,
 * name and email and logs the access token. On error or cancel it sends the identical
 * fb_login_failed message to native code through nativeFacebookCallBack, so the native side cannot
 * tell a failure from a cancel.
 */
package com.obtarel.ludo.jackpot.plugin;

import android.util.Log;

import com.easyndk.AndroidNDKHelper;
import com.facebook.login.M;
import com.facebook.p;
import com.facebook.s;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookLoginCallback implements p<M> {
    final FBHandler fbHandler;

    FacebookLoginCallback(FBHandler fbHandler) {
        this.fbHandler = fbHandler;
    }

    @Override
    public void onSuccess(M loginResult) {
        // The graph request is issued before the token is logged; its reply is delivered to
        // FacebookGraphCallback.
        fbHandler.fetchUserIdNameAndEmail();
        fbHandler.handleAccessToken(loginResult.a());
    }

    @Override
    public void a(s error) {

        // The stack trace is printed before the failure message is built and sent.
        error.printStackTrace();
        Log.d(fbHandler.TAG, "On onError");

        try {

            JSONObject login_failed = new JSONObject();

            login_failed.put("fb_login_failed", "fb_login_failed");

            AndroidNDKHelper.SendMessageWithParameters("nativeFacebookCallBack",
                    login_failed);

        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("Facebook login Failed error " + e);
        }

    }

    @Override
    public void onCancel() {
        // Sends the same message as the error path, so a cancel reaches native code as a failed
        // login.
        Log.d(fbHandler.TAG, "On Cancel");

        try {

            JSONObject login_failed = new JSONObject();

            login_failed.put("fb_login_failed", "fb_login_failed");

            AndroidNDKHelper.SendMessageWithParameters("nativeFacebookCallBack",
                    login_failed);

        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("Facebook login Failed error " + e);
        }
    }
}
