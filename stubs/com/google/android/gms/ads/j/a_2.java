package com.google.android.gms.ads.j;

/**
 * Stand-in for the Google Mobile Ads SDK: the reward item of a rewarded ad.
 */
public class a_2 {
}
