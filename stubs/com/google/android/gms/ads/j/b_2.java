package com.google.android.gms.ads.j;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Stand-in for the Google Mobile Ads SDK: the loaded rewarded ad, as its load callback gets it.
 */
public class b_2 extends RewardedAd {
    public b_2(String adUnitId) {
        super(adUnitId);
    }
}
