/*
 * Collects request settings through the chained setters of the nested builder a_2 into its Qp,
 * then the builder's a() passes itself to the protected f_2 constructor, which wraps that Qp in
 * the Rp returned by f_2.a(). Each setter forwards its argument straight to the Qp and returns the
 * same builder, so calls can be chained in any order before a() is called.
 */
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.k;
import com.google.android.gms.internal.ads.Qp;
import com.google.android.gms.internal.ads.Rp;

import java.util.Date;

public class f_2 {
    protected final Rp a;

    protected f_2(@RecentlyNonNull a_2 builder) {
        // The collected Qp is handed over together with a null second argument.
        this.a = new Rp(builder.a, null);
    }

    public Rp a() {
        return this.a;
    }

    public static class a_2 {
        /**
         * Shared with the f_2 constructor, which reads it through the builder passed in.
         */
        protected final Qp a = new Qp();

        public a_2() {
            // Every new builder seeds its Qp with this fixed string through b before any setter
            // can run.
            this.a.b("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        @RecentlyNonNull
        public a_2 a(@RecentlyNonNull Class<? extends k> cls, @RecentlyNonNull Bundle bundle) {
            this.a.a(cls, bundle);
            // The same fixed string is also passed to c only when the extras class is exactly
            // AdMobAdapter and the bundle's _emulatorLiveAds flag is true. A missing key reads as
            // false, so the call is skipped.
            if (cls.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                this.a.c("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 a(@RecentlyNonNull Date date) {
            this.a.a(date);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 a(boolean flag) {
            this.a.a(flag);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 b(boolean flag) {
            this.a.b(flag);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 a(int i) {
            this.a.a(i);
            return this;
        }

        @RecentlyNonNull
        public a_2 a(@RecentlyNonNull Location location) {
            this.a.a(location);
            return this;
        }

        @RecentlyNonNull
        public a_2 a(@RecentlyNonNull String str) {
            this.a.a(str);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 b(@RecentlyNonNull String str) {
            this.a.b(str);
            return this;
        }

        @RecentlyNonNull
        public f_2 a() {
            return new f_2(this);
        }
    }
}
