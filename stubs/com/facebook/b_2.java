package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK (a sign-in service, not rebuilt here): an access token. c() is
 * the current one; every token tracker (k) hears each change of it.
 */
public class b_2 {
    private static b_2 current;
    static final List<k> trackers = new ArrayList<>();

    private final String token;
    private final String userId;
    private final long expiresAtMillis;

    public b_2(String token, String userId, long expiresAtMillis) {
        this.token = token;
        this.userId = userId;
        this.expiresAtMillis = expiresAtMillis;
    }

    public static b_2 c() {
        return current;
    }

    public static void setCurrentAccessToken(b_2 token) {
        b_2 oldToken = current;
        current = token;
        for (k tracker : new ArrayList<>(trackers)) {
            tracker.a(oldToken, token);
        }
    }

    public String l() {
        return token;
    }

    public String m() {
        return userId;
    }

    /** Whether the token has expired. */
    public boolean o() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}
