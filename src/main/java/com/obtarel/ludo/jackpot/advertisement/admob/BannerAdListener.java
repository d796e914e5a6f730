/*
 * Listener attached to a BannerAdView's AdView each time a load is started.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Retries failed banner loads after 3000 ms. k() reapplies the visibility last asked for.
 */
class BannerAdListener extends AdListener {
        final BannerAdView bannerView;

        BannerAdListener(BannerAdView view) {
            bannerView = view;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            Log.v("Ads", "Banner Load Error" + loadAdError.toString());

            // Retries continue every 3000 ms for as long as loads fail, because each reload
            // attaches a fresh listener with the same behavior.
            new Handler().postDelayed(new BannerReloadTask(this), 3000);
        }

        @Override
        public void k() {
            // A new AdView is VISIBLE by default and the constructor never sets visibility, so the
            // medium rectangle's stored false reaches the view only through this call or a show
            // method.
            bannerView.enableBannerAd(bannerView.isVisible);
        }
}
