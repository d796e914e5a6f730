package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK: hears that MobileAds has started.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
