package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: a_2 under its real name, the error of a failed show.
 */
public class AdError extends a_2 {
    public AdError(int code, String message) {
        super(code, message);
    }
}
