package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the error of a failed load.
 */
public class m extends a_2 {
    public m(int code, String message) {
        super(code, message);
    }
}
