/*
 * Holds one interstitial ad unit and its currently loaded ad. Construction starts the first load.
 * InterstitialLoadListener then fills mInterstitialAd and attaches InterstitialContentCallback,
 * which empties it again after use and may call loadAgain.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

import com.obtarel.ludo.jackpot.AppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialView {

    String TAG = "InterstitialView";
    private String adUnitID;
    /**
     * Null whenever no ad is ready to show.
     */
    InterstitialAd mInterstitialAd;

    public InterstitialView(String interstitialID) {
        super();
        adUnitID = interstitialID;
        initializeInterstitialAd();
    }
    public void initializeInterstitialAd() {

        // Builds a new request each time; the result arrives asynchronously through
        // InterstitialLoadListener.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AppActivity.activity, adUnitID, adRequest, new InterstitialLoadListener(this));
    }

    public void loadAgain(){

        initializeInterstitialAd();
    }

    public void setFullScreenCallBack(){

        Log.v("Intert","Loaded now Set FullScreenCallBack");
        mInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    public void showInterstitialAds() {

        // When the slot is empty, nothing is shown or retried.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(AppActivity.activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

}
