/*
 * Sends a fresh, empty AdRequest to the wrapped banner's AdView on whichever thread runs it, and
 * skips the load if the view was never created.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import com.google.android.gms.ads.AdRequest;

class BannerLoadTask implements Runnable {
    final BannerAdView view;

    BannerLoadTask(BannerAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.adView != null) {
            view.adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
