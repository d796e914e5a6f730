package com.google.android.gms.ads.j;

import com.google.android.gms.ads.m;

/**
 * Stand-in for the Google Mobile Ads SDK: the rewarded ad's load callback.
 */
public abstract class c_2 {
    public void a(b_2 rewardedAd) { }
    public void a(m loadAdError) { }
}
