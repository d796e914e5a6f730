package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.s;
import com.google.android.gms.ads.j.a_2;
import com.google.android.gms.ads.j.b_2;
import com.google.android.gms.ads.j.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad. The ad server is not here: every load
 * fills, on the main looper. Showing logs "show" and the ad unit under the tag "RewardedAd", then
 * the ad is shown, earns its reward and is closed at once.
 */
public class RewardedAd {
    private final String adUnitId;
    private l callback;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new b_2(adUnitId)));
    }

    public void a(l callback) {
        this.callback = callback;
    }

    public void show(Activity activity, s rewardListener) {
        Log.d("RewardedAd", "show " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
            }
            rewardListener.a(new a_2());
            if (callback != null) {
                callback.b();
            }
        });
    }
}
