/*
 * Owns the app's AdMob ad units behind one eagerly created singleton. initializeAdMobSDK starts
 * the SDK, and its completion listener sets isAdMobSDKInitializedSuccessfully, then calls
 * initializeAdsUnits to build two banners, three interstitials and two rewarded units. Pause and
 * resume act only on units that exist. Each show method also requires the initialized flag, so a
 * show call made before SDK completion does nothing.
 */
package com.obtarel.ludo.jackpot.advertisement.admob;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.obtarel.ludo.jackpot.AppActivity;
import com.obtarel.ludo.jackpot.advertisement.AdConstants;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

public class AdMobHandler {
    String TAG = "AdMobHandler";
    private static final AdMobHandler adMobInstance = new AdMobHandler();
    /**
     * Read when the units are built; changing it later does not rebuild them.
     */
    private boolean isTesting = false;
    private BannerAdView bannerAdView = null;
    private BannerAdView mediumBannerView = null;
    private InterstitialView interstitialView = null;
    private InterstitialView interstitialViewExit = null;
    private InterstitialView interstitialViewGameOver = null;
    private RewardedView rewardedView = null;
    private RewardedView rewardedViewWatchNEarn = null;
    /**
     * Written by AdMobInitListener on SDK completion, and read as the gate for building and
     * showing units.
     */
    boolean isAdMobSDKInitializedSuccessfully = false;

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = AppActivity.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in density-independent pixels, truncated: 1080 px at density 2.75 gives 392.7,
        // which is passed as 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.a(AppActivity.activity.getApplicationContext(), adWidth);
    }

    public static AdMobHandler getInstance() {
        return adMobInstance;
    }

    private void initializeBannerAds() {
        AdSize adSize = getAdSize();
        // The bottom banner starts with requested visibility true, and the medium rectangle below
        // starts with false.
        bannerAdView = new BannerAdView(true, RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerAdView.initAdView(AdConstants.getAdMobBannerId(isTesting), adSize);
    }

    private void initializeInterstitialAds() {
        interstitialView = new InterstitialView(AdConstants.getAdMobInterstitialId(isTesting,AdConstants.SHOW_HOME_SCREEN_INTERSTITIAL));
        interstitialViewExit = new InterstitialView(AdConstants.getAdMobInterstitialId(isTesting,AdConstants.SHOW_EXIT_SCREEN_INTERSTITIAL));
        interstitialViewGameOver = new InterstitialView(AdConstants.getAdMobInterstitialId(isTesting,AdConstants.SHOW_GAMEOVER_SCREEN_INTERSTITIAL));

    }

    private void initializeMediumBannerAds() {
        mediumBannerView = new BannerAdView(false,RelativeLayout.ALIGN_PARENT_BOTTOM);
        mediumBannerView.initAdView(AdConstants.getAdMobMediumRectId(isTesting), AdSize.e);
    }

    private void initializeRewardVideoAds() {
        rewardedView = new RewardedView(AdConstants.getAdMobRewardVideoId(isTesting,AdConstants.FREE_COINS));
        rewardedViewWatchNEarn = new RewardedView(AdConstants.getAdMobRewardVideoId(isTesting,AdConstants.WATCH_N_EARN));
    }


    /**
     * The flag is stored even on the early return, but units built earlier keep their ids. The
     * guard takes effect only after completion, so two calls before then each start
     * initialization.
     */
    public void initializeAdMobSDK(boolean isTesting) {
        this.isTesting = isTesting;
        if (isAdMobSDKInitializedSuccessfully) {
            return;
        }
        MobileAds.initialize(AppActivity.activity, new AdMobInitListener(this));
    }

    public void initializeAdsUnits() {
        // Each initializer starts its units' first loads, because initAdView and the view
        // constructors request ads right away.
        if (isAdMobSDKInitializedSuccessfully == true) {
            initializeBannerAds();
            initializeMediumBannerAds();
            initializeInterstitialAds();
            initializeRewardVideoAds();
        }
    }

    public void pauseAdvertisement() {
        if(bannerAdView!=null) {
            bannerAdView.pauseBanner();
        }

        if(mediumBannerView!=null) {
            mediumBannerView.pauseBanner();
        }
    }

    public void resumeAdvertisement() {

        if(bannerAdView!=null) {
            bannerAdView.resumeBanner();
        }

        if(mediumBannerView!=null) {
            mediumBannerView.resumeBanner();
        }
    }

    public void showBannerAds() {
        // Shows the bottom banner and hides the medium rectangle, so at most one of the two is
        // requested visible; showMediumRectangleBannerAds does the reverse.
        if(isAdMobSDKInitializedSuccessfully) {


            if (mediumBannerView != null) {
                mediumBannerView.enableBannerAd(false);
            }

            if (bannerAdView != null) {
                bannerAdView.enableBannerAd(true);
            }
        }
    }

    public void showMediumRectangleBannerAds() {

        if(isAdMobSDKInitializedSuccessfully) {

            if (bannerAdView != null) {
                bannerAdView.enableBannerAd(false);
            }

            if (mediumBannerView != null) {
                mediumBannerView.enableBannerAd(true);
            }
        }
    }

    public void showRewardVideo() {

        // rewardedView is reached only when rewardedViewWatchNEarn is null, and
        // initializeRewardVideoAds assigns both together.
        if (!isAdMobSDKInitializedSuccessfully) return;
        if (rewardedViewWatchNEarn != null) {
            Log.d(TAG, "WatchNEArnRewardId");
            rewardedViewWatchNEarn.displayRewardVideoAds();
        }else if (rewardedView != null) {
            Log.d(TAG, "freeCoinsRewardId");
            rewardedView.displayRewardVideoAds();
        }
    }


    public void showHomeInterstitialAd() {
        // If the ad has not finished loading, InterstitialView only logs and nothing is shown.
        if (interstitialView != null && isAdMobSDKInitializedSuccessfully) {

            interstitialView.showInterstitialAds();
        }
    }

    public void showExitInterstitialAd(){
        if (interstitialViewExit != null && isAdMobSDKInitializedSuccessfully) {

            interstitialViewExit.showInterstitialAds();
        }
    }

    public void showGameOverInterstitialAd(){
        if (interstitialViewGameOver != null && isAdMobSDKInitializedSuccessfully) {

            interstitialViewGameOver.showInterstitialAds();
        }
    }


}
