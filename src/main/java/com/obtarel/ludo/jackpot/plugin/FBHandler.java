package com.obtarel.ludo.jackpot.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.easyndk.AndroidNDKHelper;
import com.facebook.N;
import com.facebook.Y;
import com.facebook.b_2;
import com.facebook.l;
import com.facebook.login.K;
import com.obtarel.ludo.jackpot.AppActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Eager singleton. initCallBackFactory must run before onActivityResult or stopTrackingToken,
 * because both use fields that only it assigns.
 */
public class FBHandler {
    String TAG = "FBHandler";


    /**
     * Null until initCallBackFactory runs.
     */
    private l callbackManager;
    private FacebookTokenTracker fbTokenTracker;

    private FBHandler() {
    }

    private static final FBHandler ourInstance = new FBHandler();

    public static FBHandler getInstance() {
        return ourInstance;
    }


    /**
     * Logs the details of the given access token.
     *
     * @param token the access token of the login .
     */

    final void handleAccessToken(b_2 token) {

        Log.d(TAG, "handleAccessToken : " + token.m());
        Log.d(TAG, "Access Token" + token.l());
    }

    /**
     * from graph request get id, name and email .
     */

    final void fetchUserIdNameAndEmail() {

        // With no current token, nothing is requested and no message reaches native code.
        if (b_2.c() != null) {

            N request = N.a(
                    b_2.c(), new FacebookGraphCallback(this));

            Bundle parameters = new Bundle();
            // These are the only fields requested. FacebookGraphCallback forwards the returned
            // object whole.
            parameters.putString("fields", "id, name, email");
            request.a(parameters);
            request.c();

        }
    }

    public void faceBookLogOut() {

        Log.d("AppActivity", "LogoutButtonClicked");
        // Logout happens only when b_2.c() is non-null and its o() is false. Otherwise native code
        // gets no fb_logout message.
        boolean isLoggedIn = b_2.c() != null && !b_2.c().o();

        if (isLoggedIn) {

            K.a().b();

            try {

                JSONObject logout_data = new JSONObject();
                logout_data.put("fb_logout", "fb_logout");
                AndroidNDKHelper.SendMessageWithParameters("nativeFacebookCallBack", logout_data);

            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("LogoutButtonClicked error " + e);
            }

        }

    }

    /**
     * Initialize Face book SDK and setting all listeners
     */

    public void initCallBackFactory() {

        // Created before initializeFaceBookSdk, which registers this manager. Swapping the two
        // calls would register null.
        callbackManager = l.a_2.a();

        //initializing facebook kit
        initializeFaceBookSdk();

        // A new tracker is made on every call, and stopTrackingToken acts only on the latest one.
        fbTokenTracker = new FacebookTokenTracker();

        // Suppose User already Logged In ...
        if (AppActivity.isFacebookLogin()) {

            //Reading the current Facebook Profile
            Y facebookInfo = Y.c();

            if (facebookInfo != null) {

                Log.d(TAG, "Profile Desc" + facebookInfo.describeContents());
                Log.d(TAG, "FB Name : " + facebookInfo.e());
                Log.d(TAG, "FB ID : " + facebookInfo.d());
                Log.d(TAG, "FB Pic URI : " + facebookInfo.a(145, 145));
            }
        }

    }

    /**
     * Registers the login callback with the login manager .
     */

    public void initializeFaceBookSdk() {

        Log.d(TAG, "initializeFaceBookSdk");

        //registering the callback manager with the login callback
        K.a().a(callbackManager, new FacebookLoginCallback(this));

    }

    /**
     * Forwards the activity result to the callback manager.
     **/

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d(TAG, "onActivityResult");
        // Throws NullPointerException if initCallBackFactory has not run yet.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void stopTrackingToken() {

        fbTokenTracker.c();
    }

}
