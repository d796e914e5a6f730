/*
 * Ignores the item passed to the reward callback and tells Advertisement to credit the user,
 * tagged with INTERSTITIAL_HIDE.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.Log;

import com.obtarel.ludo.jackpot.advertisement.AdConstants;
import com.obtarel.ludo.jackpot.advertisement.Advertisement;
import com.google.android.gms.ads.s;

class UserRewardListener implements s {
    final RewardedView rewardedView;

    UserRewardListener(RewardedView rewardedView) {
        this.rewardedView = rewardedView;
    }

    @Override
    public void a(com.google.android.gms.ads.j.a_2 item) {
        // Logs under the literal tag "TAG", not the view's TAG field.
        Log.d("TAG", "The user earned the reward.");

        // The reward amount is fixed at 10
        Advertisement.getInstance().rewardedCoinsToUser("10", AdConstants.INTERSTITIAL_HIDE);
    }
}
