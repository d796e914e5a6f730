package com.obtarel.ludo.jackpot;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects "link" in the JSON and sends it as plain text through a chooser. If it is missing, a
 * JSONException is caught and nothing is shared.
 */
final class GenericShareTask implements Runnable {
    final JSONObject shareData;

    GenericShareTask(JSONObject shareData) {
        this.shareData = shareData;
    }

    @Override
    public void run() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareData.get("link").toString());
            AppActivity.activity.startActivity(Intent.createChooser(sendIntent, null));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
