/*
 * Receives the result of InterstitialView's load request and either stores the ad or clears the
 * slot.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadListener extends InterstitialAdLoadCallback {
        final InterstitialView interstitialView;

        InterstitialLoadListener(InterstitialView view) {
            interstitialView = view;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            interstitialView.mInterstitialAd = interstitialAd;
            // Must follow the assignment, because setFullScreenCallBack dereferences
            // mInterstitialAd.
            interstitialView.setFullScreenCallBack();
            Log.i(interstitialView.TAG, "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i(interstitialView.TAG, loadAdError.c());
            // No retry is scheduled, so the unit stays empty until loadAgain runs.
            interstitialView.mInterstitialAd = null;
        }
}
