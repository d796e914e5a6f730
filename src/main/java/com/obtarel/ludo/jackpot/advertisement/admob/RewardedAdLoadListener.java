/*
 * Receives the result of a rewarded ad load for RewardedView. On success it stores the ad, sets
 * reloadPostError to 0, attaches the ad callbacks and reports the load. On failure it clears the
 * ad, reports the error and hands off to the view's failure path.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

import com.obtarel.ludo.jackpot.advertisement.AdConstants;
import com.obtarel.ludo.jackpot.advertisement.Advertisement;
import com.google.android.gms.ads.m;

class RewardedAdLoadListener extends com.google.android.gms.ads.j.c_2 {
    final RewardedView rewardedView;

    RewardedAdLoadListener(RewardedView rewardedView) {
        this.rewardedView = rewardedView;
    }

    @Override
    public void a(com.google.android.gms.ads.j.b_2 rewardedAd) {
        rewardedView.myRewardedAd = rewardedAd;
        rewardedView.reloadPostError = 0;
        // Called only after myRewardedAd is assigned, so the callbacks are set on the newly loaded
        // ad.
        rewardedView.setRewardedVideoCallBack();
        Log.d(rewardedView.TAG, "onAdLOadedLoad");

        Advertisement.getInstance().videoAdsLoaded("0", AdConstants.ADS_ENABLE);
    }

    @Override
    public void a(m adError) {
        Log.d(rewardedView.TAG, "onAdLOadedLoad");
        Log.d(rewardedView.TAG, adError.c());
        rewardedView.myRewardedAd = null;
        Advertisement.getInstance().videoAdsFailedToLoad(AdConstants.ADS_ERROR);
        // The failure is reported to Advertisement before the view's failure handling runs.
        rewardedView.onRewardedAdFailedToLoadAgain();
    }
}
