package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: hears the reward that a rewarded ad earns.
 */
public interface s {
    void a(com.google.android.gms.ads.j.a_2 rewardItem);
}
