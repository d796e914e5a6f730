package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads SDK: the type of a mediation network's adapter.
 */
public interface k {
}
