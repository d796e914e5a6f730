package com.obtarel.ludo.jackpot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reads the messages that the app sent to the game, as the AndroidNDKHelper stand-in logs them. */
public final class NdkMessages {

    /** Runs what is posted to the main looper, then gives the JSON of each message named so. */
    public static List<JSONObject> named(String name) throws JSONException {
        shadowOf(Looper.getMainLooper()).idle();
        List<JSONObject> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndroidNDKHelper")) {
            if (item.msg.startsWith(name + " ")) {
                found.add(new JSONObject(item.msg.substring(name.length() + 1)));
            }
        }
        return found;
    }

    /** How many log lines under the tag contain the text. */
    public static int logged(String tag, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }
}
