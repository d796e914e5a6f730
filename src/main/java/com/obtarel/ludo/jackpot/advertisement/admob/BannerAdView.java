/*
 * Builds one AdView inside its own RelativeLayout on the activity's base layout, then loads it.
 * initAdView must run first, because it creates the view every other method uses. It then triggers
 * the first load through loadBannerAds, which posts a BannerLoadTask to the UI thread and attaches
 * a retrying BannerAdListener.
 */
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


    AdView adView = null;
    boolean isVisible;
    private AdSize adSize = null;
    /**
     * A RelativeLayout rule verb such as ALIGN_PARENT_BOTTOM, applied to the AdView inside its
     * wrapper.
     */
    private int alignment;
    private String adUnit;

    public BannerAdView(boolean isVisible, int alignment) {
        this.isVisible = isVisible;
        this.alignment = alignment;
    }

    public void enableBannerAd(boolean shouldVisible) {
        // Recorded even while adView is null, so the request is kept for later reapplication.
        isVisible = shouldVisible;
        if (adView != null) {
            Log.v("Ads", "enableBannerAd");
            if (shouldVisible)
                adView.setVisibility(View.VISIBLE);
            else
                adView.setVisibility(View.GONE);
        }
    }

    public void initAdView(String id, AdSize size) {
        adUnit = id;
        adSize = size;

        // On a repeat call, the existing view is kept and the new id and size only land in the
        // fields.
        if (adView == null) {
            adView = new AdView(AppActivity.activity);
            adView.setAdUnitId(adUnit);
            adView.setAdSize(adSize);
            RelativeLayout rl = new RelativeLayout(AppActivity.activity);
            RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adViewParam.addRule(alignment, RelativeLayout.TRUE);
            rl.addView(adView, adViewParam);
            AppActivity.activity.baseLayout.addView(rl);
        }

        adView.setBackgroundColor(Color.DKGRAY);
        adView.setBackgroundColor(Color.TRANSPARENT);
        loadBannerAds();
    }

    public void loadBannerAds() {

        AppActivity.activity.runOnUiThread(new BannerLoadTask(this));
        // Replaces any earlier listener, so after each retry a single BannerAdListener is
        // attached.
        adView.setAdListener(new BannerAdListener(this));
    }

    public void pauseBanner() {

        // Assumes initAdView has run, since adView is used without a null check.
        adView.b();
    }

    public void resumeBanner() {

        adView.c();
    }


}
