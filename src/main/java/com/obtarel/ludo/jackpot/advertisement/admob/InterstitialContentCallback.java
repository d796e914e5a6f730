/*
 * Callback attached to each loaded interstitial. Every override clears
 * InterstitialView.mInterstitialAd, so showInterstitialAds does not reuse a failed or shown ad.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialContentCallback extends FullScreenContentCallback {
        final InterstitialView interstitialView;

        InterstitialContentCallback(InterstitialView view) {
            interstitialView = view;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("TAG", "The ad failed to show.");
            // No reload happens here, so after a failed show the unit stays empty until loadAgain
            // runs.
            interstitialView.mInterstitialAd = null;

        }

        @Override
        public void b() {
            Log.d("TAG", "The ad was dismissed.");
            interstitialView.mInterstitialAd=null;
            // Runs after the slot is cleared, so the view stays empty while the next ad loads.
            interstitialView.loadAgain();
        }

        @Override
        public void d() {
            interstitialView.mInterstitialAd = null;
            Log.d("TAG", "The ad was shown.");
        }
}
