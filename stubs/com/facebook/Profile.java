package com.facebook;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK: Y under its real name. Logins make Profiles.
 */
public class Profile extends Y {

    public Profile(String id, String name, String email) {
        super(id, name, email);
    }

    public static Profile getCurrentProfile() {
        return (Profile) c();
    }

    public Uri getProfilePictureUri(int width, int height) {
        return a(width, height);
    }
}
