package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: c_2 under its real name, with the failed load.
 */
public abstract class AdListener extends c_2 {
    public void onAdFailedToLoad(LoadAdError loadAdError) { }
}
