package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: m under its real name.
 */
public class LoadAdError extends m {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
