/*
 * Forwards the JSON object returned by the graph request that FBHandler starts to native code
 * through nativeFacebookCallBack, wrapped under the fb_login key.
 */
package com.obtarel.ludo.jackpot.plugin;

import android.util.Log;

import com.easyndk.AndroidNDKHelper;
import com.facebook.N;
import com.facebook.S;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookGraphCallback implements N.c_2 {
    final FBHandler fbHandler;

    FacebookGraphCallback(FBHandler fbHandler) {
        this.fbHandler = fbHandler;
    }

    @Override
    public void a(JSONObject object, S response) {
        Log.d(fbHandler.TAG, "Values : " + object.toString());
        try {

            JSONObject sendfb_data = new JSONObject();

            // The object is stored as a serialized string rather than a nested object, so the
            // receiver must parse it again.
            sendfb_data.put("fb_login", object.toString());

            AndroidNDKHelper.SendMessageWithParameters("nativeFacebookCallBack",
                    sendfb_data);

        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("LoginButtonClicked error " + e);
        }
    }
}
