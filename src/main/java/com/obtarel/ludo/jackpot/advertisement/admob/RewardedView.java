/*
 * Holds one rewarded ad unit and the ad loaded for it. Construction starts the first load through
 * RewardedAd.load with a RewardedAdLoadListener. displayRewardVideoAds shows the held ad with a
 * UserRewardListener, and onRewardedAdFailedToLoadAgain schedules further loads up to a fixed
 * number of times.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.os.Handler;
import android.util.Log;

import com.obtarel.ludo.jackpot.AppActivity;
import com.obtarel.ludo.jackpot.advertisement.AdConstants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedView {
    String TAG = "RewardedView";
    private String adUnitID;
    /**
     * While null, displayRewardVideoAds does nothing.
     */
    RewardedAd myRewardedAd;
    /**
     * Never exceeds AdConstants.RELOAD_REWARD_POST_ERROR_MAXLIMIT, because it is incremented only
     * after the equality check passes.
     */
    int reloadPostError = 0;

    public RewardedView(String rewardId) {
        super();
        adUnitID = rewardId;
        createAndLoadRewardedAd();
    }
    public void createAndLoadRewardedAd() {
        Log.d(TAG, "createAndLoad called");
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(AppActivity.activity,adUnitID, adRequest,new RewardedAdLoadListener(this));
    }

    public void displayRewardVideoAds() {
        if (myRewardedAd != null) {
            myRewardedAd.show(AppActivity.activity,new UserRewardListener(this));
        }
    }

    /**
     * Retries 4000 ms after each failure until the counter reaches the limit, e.g. with limit 3
     * the fourth failure in a row schedules nothing. A successful load resets the counter.
     */
    public void onRewardedAdFailedToLoadAgain() {

        if(reloadPostError == AdConstants.RELOAD_REWARD_POST_ERROR_MAXLIMIT)
            return;

        reloadPostError++;
        new Handler().postDelayed(new RetryLoadRunnable(this),4000);
    }

    public void setRewardedVideoCallBack(){

        // Requires myRewardedAd to be non-null.
        myRewardedAd.a(new RewardedAdEventListener(this));
    }




}
