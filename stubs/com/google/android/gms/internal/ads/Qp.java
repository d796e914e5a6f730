package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.k;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Google Mobile Ads SDK: keeps what an ad request's builder (f_2.a_2) is given.
 */
public final class Qp {
    final Set<String> keywords = new HashSet<>();
    final Set<String> testDevices = new HashSet<>();
    final Set<String> liveAdDevices = new HashSet<>();
    final Map<Class<? extends k>, Bundle> networkExtras = new HashMap<>();
    Date birthday;
    int gender;
    Location location;
    boolean manualImpressions;
    boolean childDirected;

    public void a(String keyword) {
        keywords.add(keyword);
    }

    public void b(String deviceId) {
        testDevices.add(deviceId);
    }

    public void c(String deviceId) {
        liveAdDevices.add(deviceId);
    }

    public void a(Class<? extends k> adapter, Bundle extras) {
        networkExtras.put(adapter, extras);
    }

    public void a(Date date) {
        birthday = date;
    }

    public void a(int value) {
        gender = value;
    }

    public void a(Location value) {
        location = value;
    }

    public void a(boolean value) {
        manualImpressions = value;
    }

    public void b(boolean value) {
        childDirected = value;
    }
}
