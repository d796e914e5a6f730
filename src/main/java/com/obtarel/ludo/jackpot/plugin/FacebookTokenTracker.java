package com.obtarel.ludo.jackpot.plugin;

import android.util.Log;

import com.facebook.b_2;
import com.facebook.k;

/**
 * Both tokens are ignored. Nothing is stored or forwarded.
 */
class FacebookTokenTracker extends k {
    @Override
    protected void a(b_2 oldToken, b_2 newToken) {
        //only logs that the access token changed
        Log.d("FBHandler", "onCurrentAccessTokenChanged : session change");
    }
}
