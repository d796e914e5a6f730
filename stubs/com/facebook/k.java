package com.facebook;

/**
 * Stand-in for the Facebook SDK: a token tracker. It tracks from its construction until c().
 */
public abstract class k {

    public k() {
        b_2.trackers.add(this);
    }

    protected abstract void a(b_2 oldToken, b_2 newToken);

    public void c() {
        b_2.trackers.remove(this);
    }
}
