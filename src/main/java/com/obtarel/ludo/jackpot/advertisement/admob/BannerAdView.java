package com.obtarel.ludo.jackpot.advertisement.admob;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.ludo.jackpot.AppActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Wraps one AdView. isVisible is the visibility last asked for, applied again each time an ad
 * loads.
 */
public class BannerAdView {


    AdView bannerAdView = null;
    boolean isVisible;
    private AdSize adSize = null;
    private int alignment;
    private String adUnit;

    public BannerAdView(boolean isVisible, int alignment) {
        this.isVisible = isVisible;
        this.alignment = alignment;
    }

    public void enableBannerAd(boolean shouldVisible) {
        isVisible = shouldVisible;
        if (bannerAdView != null) {
            Log.v("Ads", "enableBannerAd");
            if (shouldVisible)
                bannerAdView.setVisibility(View.VISIBLE);
            else
                bannerAdView.setVisibility(View.GONE);
        }
    }

    /**
     * The AdView and its layout are created only once. On later calls the new id and size are
     * stored but are not applied to the existing view, which just loads again.
     */
    public void initAdView(String id, AdSize size) {
        adUnit = id;
        adSize = size;

        if (bannerAdView == null) {
            bannerAdView = new AdView(AppActivity.activity);
            bannerAdView.setAdUnitId(adUnit);
            bannerAdView.setAdSize(adSize);
            RelativeLayout rl = new RelativeLayout(AppActivity.activity);
            RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The alignment rule, e.g. ALIGN_PARENT_BOTTOM, pins the full-width banner inside its
            // own RelativeLayout wrapper.
            adViewParam.addRule(alignment, RelativeLayout.TRUE);
            rl.addView(bannerAdView, adViewParam);
            AppActivity.activity.baseLayout.addView(rl);
        }

        bannerAdView.setBackgroundColor(Color.DKGRAY);
        bannerAdView.setBackgroundColor(Color.TRANSPARENT);
        loadBannerAds();
    }

    /**
     * Also called by BannerReloadTask after a failed load, so each retry requests a fresh ad and
     * installs a new listener.
     */
    public void loadBannerAds() {

        AppActivity.activity.runOnUiThread(new BannerLoadTask(this));
        bannerAdView.setAdListener(new BannerAdListener(this));
    }

    /**
     * Requires initAdView to have run; the inner AdView is null before that.
     */
    public void pauseBanner() {

        bannerAdView.b();
    }

    public void resumeBanner() {

        bannerAdView.c();
    }


}
