/*
 * Installs MultiDex in onCreate and keeps the application in a static field for getInstance, which
 * returns null until onCreate has run.
 */
package com.obtarel.ludo.jackpot;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class myApplication extends MultiDexApplication {



    private static myApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);

        mInstance = this;
    }

    public static synchronized myApplication getInstance() {
        return mInstance;
    }
}
