package com.easyndk;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the EasyNDK bridge. The game's native side is not here, so each message meant for
 * it is logged under the tag "AndroidNDKHelper" as "name json".
 */
public class AndroidNDKHelper {

    private static Object receiver;

    public static void SetNDKReceiver(Object callReceiver) {
        receiver = callReceiver;
    }

    public static void SendMessageWithParameters(String methodToCall, JSONObject paramList) {
        Log.i("AndroidNDKHelper", methodToCall + " " + paramList);
    }
}
