/*
 * Completion callback for MobileAds.initialize. It logs each adapter's description and latency,
 * then marks the handler initialized and builds its ad units.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

class AdMobInitListener implements OnInitializationCompleteListener {
        final AdMobHandler handler;

        AdMobInitListener(AdMobHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

            Log.d(handler.TAG, "onInitializationComplete");
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            // Keys are adapter class names; each line is logged under the fixed tag "MyApp".
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d(
                        "MyApp",
                        String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
            }

            // Start loading ads here...
            handler.isAdMobSDKInitializedSuccessfully = true;
            // Must come after the flag assignment, because initializeAdsUnits builds nothing while
            // the flag is false. The flag is set whatever state each adapter reported.
            handler.initializeAdsUnits();
        }
}
