package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: f_2 under its real name.
 */
public class AdRequest extends f_2 {

    protected AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
