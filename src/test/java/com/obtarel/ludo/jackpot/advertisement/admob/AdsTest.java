/*
 * Robolectric tests of the ad layer as reached from AppActivity's static calls: SDK start, the
 * bottom banner and the medium rectangle in the overlay, interstitials for each screen, rewarded
 * videos, and pause and resume. Each test starts from a fresh set-up activity with AdMobHandler's
 * ready flag cleared, so calls made before startAds show what happens while the SDK is not ready.
 * Results are read from the overlay's views and from log lines counted with NdkMessages, after the
 * main looper is idled.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obtarel.ludo.jackpot.AppActivity;
import com.obtarel.ludo.jackpot.advertisement.AdConstants;
import com.obtarel.ludo.jackpot.NdkMessages;
import com.obtarel.ludo.jackpot.plugin.ConnectivityReceiver;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startWithTheSdkNotReady() {
        // AdMobHandler is a shared instance whose flag can carry over from an earlier test, so it
        // is cleared before the activity is built.
        AdMobHandler.getInstance().isAdMobSDKInitializedSuccessfully = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    private static JSONObject google() throws Exception {
        return new JSONObject().put("adNetwork", "G");
    }

    private void startAds() throws Exception {
        // The start is posted to the main looper, so the looper is idled before anything is
        // checked.
        AppActivity.initializeAdsSDK(new JSONObject().put("G", "1"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner of the given place in the overlay: 0 the bottom banner, 1 the medium rectangle. */
    private View banner(int index) {
        // Each overlay child is a container, and its first child is the banner view itself.
        return ((ViewGroup) activity.baseLayout.getChildAt(index)).getChildAt(0);
    }

    @Test
    public void startingTheSdkCreatesAndLoadsEveryUnit() throws Exception {
        AppActivity.initializeAdsSDK(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        // A config without the "G" key adds nothing to the overlay.
        assertEquals(0, activity.baseLayout.getChildCount());

        startAds();
        assertEquals(2, activity.baseLayout.getChildCount());
        assertEquals(View.VISIBLE, banner(0).getVisibility());
        assertEquals(View.GONE, banner(1).getVisibility());
        // Three interstitial units load at start, one for each of the home, exit and game-over
        // screens used later.
        assertEquals(3, NdkMessages.logged("InterstitialView", "onAdLoaded"));
        List<JSONObject> loaded = NdkMessages.named("videoAdsCallBack");
        // SDK start sends two videoAdsCallBack messages, and the second is ADS_ENABLE.
        assertEquals(2, loaded.size());
        assertEquals(AdConstants.ADS_ENABLE, loaded.get(1).getInt("adStatus"));
    }

    @Test
    public void bannersShowOneAtATimeOnceTheSdkIsReady() throws Exception {
        // These requests come before the SDK is ready and change nothing; the first checks below
        // come from the later call.
        AppActivity.showBottomBannerAds(google());
        AppActivity.showMediumRectangleAds(google());
        startAds();

        AppActivity.showMediumRectangleAds(google());
        // Showing the medium rectangle hides the bottom banner, so only one banner is visible at a
        // time.
        assertEquals(View.GONE, banner(0).getVisibility());
        assertEquals(View.VISIBLE, banner(1).getVisibility());
        // The hidden banner's next ad keeps it hidden.
        ((AdView) banner(0)).loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner(0).getVisibility());

        // Without "adNetwork" the request is ignored, and the medium rectangle stays up.
        AppActivity.showBottomBannerAds(new JSONObject());
        assertEquals(View.VISIBLE, banner(1).getVisibility());

        AppActivity.showBottomBannerAds(google());
        assertEquals(View.VISIBLE, banner(0).getVisibility());
        assertEquals(View.GONE, banner(1).getVisibility());
    }

    @Test
    public void aFailedBannerLoadIsRetriedAfterThreeSeconds() {
        BannerAdView bannerView = new BannerAdView(true, RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The retry is watched on this view's visibility, so the view is hidden first.
        bannerView.initAdView("banner-unit", AdSize.e);
        shadowOf(Looper.getMainLooper()).idle();
        bannerView.adView.setVisibility(View.GONE);

        new BannerAdListener(bannerView).onAdFailedToLoad(new LoadAdError(3, "No fill."));
        // The retry fires at 3000 ms: after 2900 ms the view is still gone, and after 100 ms more
        // it is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, bannerView.adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, bannerView.adView.getVisibility());
    }

    @Test
    public void interstitialsShowByScreenAndLoadAgain() throws Exception {
        AppActivity.showInterstitialAd(google().put("screenId", AdConstants.SHOW_HOME_SCREEN_INTERSTITIAL));
        startAds();

        // Six requests follow. Exit, game-over and home each show once; screen 9, network "F" and
        // a missing screenId show nothing; and the home request made before the SDK was ready
        // showed nothing either, so "show" appears three times.
        AppActivity.showInterstitialAd(google().put("screenId", AdConstants.SHOW_EXIT_SCREEN_INTERSTITIAL));
        AppActivity.showInterstitialAd(google().put("screenId", AdConstants.SHOW_GAMEOVER_SCREEN_INTERSTITIAL));
        AppActivity.showInterstitialAd(google().put("screenId", AdConstants.SHOW_HOME_SCREEN_INTERSTITIAL));
        AppActivity.showInterstitialAd(google().put("screenId", 9));
        AppActivity.showInterstitialAd(new JSONObject().put("adNetwork", "F").put("screenId", AdConstants.SHOW_HOME_SCREEN_INTERSTITIAL));
        AppActivity.showInterstitialAd(google());
        assertEquals(3, NdkMessages.logged("InterstitialAd", "show"));
        assertEquals(1, NdkMessages.logged("InterstitialAd", "show YOUR_ADMOB_INTERSTITIAL_ID_EXIT"));
        assertEquals(1, NdkMessages.logged("InterstitialAd", "show YOUR_ADMOB_INTERSTITIAL_ID_GAMEOVER"));
        assertEquals(3, NdkMessages.logged("TAG", "The ad was dismissed."));
        // Six loads are the three at start plus one more after each of the three dismissals.
        assertEquals(6, NdkMessages.logged("InterstitialView", "onAdLoaded"));
    }

    @Test
    public void aRewardedVideoLoadsRewardsAndCloses() throws Exception {
        // This request comes before the SDK is ready, and the "F" request below is ignored, so
        // only the two start messages remain.
        AppActivity.showRewardVideoAd(google());
        startAds();
        AppActivity.showRewardVideoAd(new JSONObject().put("adNetwork", "F"));
        assertEquals(2, NdkMessages.named("videoAdsCallBack").size());

        AppActivity.showRewardVideoAd(google());
        List<JSONObject> messages = NdkMessages.named("videoAdsCallBack");
        assertEquals(5, messages.size());
        // A shown reward sends three messages: INTERSTITIAL_HIDE with amount "10", then
        // ADS_REMOVE, then ADS_ENABLE.
        assertEquals(AdConstants.INTERSTITIAL_HIDE, messages.get(2).getInt("adStatus"));
        assertEquals("10", messages.get(2).getString("amount"));
        assertEquals(AdConstants.ADS_REMOVE, messages.get(3).getInt("adStatus"));
        assertEquals(AdConstants.ADS_ENABLE, messages.get(4).getInt("adStatus"));
    }

    @Test
    public void aFailedRewardedLoadIsReportedAndRetriedUpToTheLimit() throws Exception {
        startAds();
        // Building this RewardedView adds its own message, so the first failure appears at index
        // 3.
        RewardedView rewardedView = new RewardedView("reward-unit");
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAdLoadListener listener = new RewardedAdLoadListener(rewardedView);

        listener.a(new LoadAdError(3, "No fill."));
        assertEquals(AdConstants.ADS_ERROR, NdkMessages.named("videoAdsCallBack").get(3).getInt("adStatus"));
        // After 4000 ms the reload has run and ADS_ENABLE follows at index 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(AdConstants.ADS_ENABLE, NdkMessages.named("videoAdsCallBack").get(4).getInt("adStatus"));

        // Three more failures make four in all, and the retry count ends at
        // RELOAD_REWARD_POST_ERROR_MAXLIMIT.
        for (int failure = 2; failure <= 4; failure++) {
            listener.a(new LoadAdError(3, "No fill."));
        }
        assertEquals(AdConstants.RELOAD_REWARD_POST_ERROR_MAXLIMIT, rewardedView.reloadPostError);
    }

    @Test
    public void pauseAndResumeReachTheBanners() throws Exception {
        startAds();
        int paused = NdkMessages.logged("AdView", "paused");
        int resumed = NdkMessages.logged("AdView", "resumed");

        controller.pause();
        // Both banners log "paused" on pause, so the count rises by 2; resume logs "resumed" twice
        // in the same way.
        assertEquals(paused + 2, NdkMessages.logged("AdView", "paused"));
        ConnectivityReceiver.connectivityReceiverListener = null;
        controller.resume();
        assertEquals(resumed + 2, NdkMessages.logged("AdView", "resumed"));
        // resume sets the activity as the connectivity listener again, after it was cleared above.
        assertSame(activity, ConnectivityReceiver.connectivityReceiverListener);
    }
}
