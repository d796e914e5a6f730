package com.facebook;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK: the logged-in user's profile. c() is the current one.
 */
public class Y {
    private static Y current;

    private final String id;
    private final String name;
    final String email;

    public Y(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    public static Y c() {
        return current;
    }

    public static void setCurrentProfile(Y profile) {
        current = profile;
    }

    public String d() {
        return id;
    }

    public String e() {
        return name;
    }

    /** The Graph URI of the user's picture at the given size. */
    public Uri a(int width, int height) {
        return Uri.parse("https://graph.facebook.com").buildUpon()
                .appendPath(id).appendPath("picture")
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }

    public int describeContents() {
        return 0;
    }
}
