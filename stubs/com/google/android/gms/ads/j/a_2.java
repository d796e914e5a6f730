package com.google.android.gms.ads.j;

/**
 * Stand-in for the Google Mobile Ads SDK: the reward item of a rewarded ad.
 */
public class a_2 {
    private final String type;

    public a_2(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
