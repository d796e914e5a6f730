package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.k;

/**
 * Stand-in for the Google Mobile Ads SDK: AdMob's own adapter, named in requests' network extras.
 */
public final class AdMobAdapter implements k {
}
