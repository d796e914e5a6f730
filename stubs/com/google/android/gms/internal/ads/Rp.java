package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: a built ad request, holding its builder's state.
 */
public final class Rp {
    final Qp state;

    public Rp(Qp state, Object unused) {
        this.state = state;
    }
}
