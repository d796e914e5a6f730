/*
 * Reacts to callbacks from an ad already held by RewardedView, each of which clears myRewardedAd
 * so the same ad object is not used again. Only b starts a fresh load directly.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import com.obtarel.ludo.jackpot.advertisement.AdConstants;
import com.obtarel.ludo.jackpot.advertisement.Advertisement;
import com.google.android.gms.ads.l;

class RewardedAdEventListener extends l {
    final RewardedView rewardedView;

    RewardedAdEventListener(RewardedView rewardedView) {
        this.rewardedView = rewardedView;
    }

    @Override
    public void a(com.google.android.gms.ads.a_2 adError) {
        // Reloading here is left to the view's failure path rather than a direct create-and-load.
        rewardedView.myRewardedAd = null;
        rewardedView.onRewardedAdFailedToLoadAgain();
    }

    /** Drops the used ad, reports it and begins loading the next one. */
    @Override
    public void b() {
        rewardedView.myRewardedAd = null;
        Advertisement.getInstance().rewardedCoinsToUser("0", AdConstants.ADS_REMOVE);
        rewardedView.createAndLoadRewardedAd();
    }

    @Override
    public void d() {
        // Unlike b, d clears the ad without reporting anything or starting a reload.
        rewardedView.myRewardedAd = null;
    }
}
