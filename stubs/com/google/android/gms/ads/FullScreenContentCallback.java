package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: l under its real name.
 */
public abstract class FullScreenContentCallback extends l {
    public void onAdFailedToShowFullScreenContent(AdError adError) { }
}
