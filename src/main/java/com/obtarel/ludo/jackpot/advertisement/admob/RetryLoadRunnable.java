/*
 * Runnable that, when run, logs and asks its RewardedView to create and load a rewarded ad again;
 * the log describes this as a delayed retry after an ad error.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

class RetryLoadRunnable implements Runnable {
    final RewardedView rewardedView;

    RetryLoadRunnable(RewardedView rewardedView){
        this.rewardedView = rewardedView;
    }

    @Override
    public void run() {
        Log.d(rewardedView.TAG, "create and load called after ad error post delay");
        rewardedView.createAndLoadRewardedAd();
    }
}
