package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the full-screen ad callback. a(a_2) the show failed,
 * b() dismissed, d() shown.
 */
public abstract class l {
    public void a(a_2 adError) { }
    public void b() { }
    public void d() { }
}
