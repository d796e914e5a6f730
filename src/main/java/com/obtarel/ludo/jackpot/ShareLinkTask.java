/*
 * Runnable that AppActivity.shareDynamicLinkWithRoomId posts to the UI thread to share the "link"
 * field as plain text through ACTION_SEND. When "shareOn" equals SHARE_LINK_ON_WHATSAPP, the
 * intent is limited to the WhatsApp package, and a toast is shown if that app is absent. Any other
 * value sends the intent directly, without a chooser. A missing key throws JSONException, which is
 * logged and ends the task.
 */
package com.obtarel.ludo.jackpot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class ShareLinkTask implements Runnable {
    final JSONObject shareData;

    ShareLinkTask(JSONObject shareData) {
        this.shareData = shareData;
    }

    @Override
    public void run() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");
            // get() plus toString() accepts non-string JSON values as their string form.
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareData.get("link").toString());
            if (shareData.get("shareOn").toString().equals(GameConstants.SHARE_LINK_ON_WHATSAPP)) {
                sendIntent.setPackage("com.whatsapp");
                try {
                    AppActivity.activity.startActivity(sendIntent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(AppActivity.activity, "Please install WhatsAPP", Toast.LENGTH_SHORT).show();
                }

            } else {
                Log.d("whatsapp", " sending generic request");
                AppActivity.activity.startActivity(sendIntent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
