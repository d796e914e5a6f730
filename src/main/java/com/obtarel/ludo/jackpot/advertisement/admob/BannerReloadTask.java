/*
 * Delayed retry step that reloads the listener's banner; the reload also attaches a new listener
 * for the next failure.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

class BannerReloadTask implements Runnable {
    final BannerAdListener listener;

    BannerReloadTask(BannerAdListener adListener) {
        listener = adListener;
    }

    @Override
    public void run() {
        listener.bannerView.loadBannerAds();

    }
}
