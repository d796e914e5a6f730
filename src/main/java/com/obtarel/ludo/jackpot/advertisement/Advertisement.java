/*
 * Entry point the app uses to start, show, pause and resume ads, and to report ad outcomes back.
 * Ad work is forwarded to the AdMobHandler singleton; network-keyed calls act only for id "G", and
 * reward and interstitial requests are dropped while AppActivity.activity is null. Results go the
 * other way as JSON objects sent through AndroidNDKHelper, all under the single message name
 * videoAdsCallBack.
 */
package com.obtarel.ludo.jackpot.advertisement;

import android.app.ProgressDialog;

import com.easyndk.AndroidNDKHelper;
import com.obtarel.ludo.jackpot.AppActivity;
import com.obtarel.ludo.jackpot.advertisement.admob.AdMobHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class Advertisement {

    /**
     * Shared with WaitScreenTask and DismissDialogTask; null means no wait dialog is up.
     */
    static ProgressDialog ringProgressDialog;
    private static Advertisement instance = null;

    private Advertisement() {
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static Advertisement getInstance() {
        if (instance == null) {
            instance = new Advertisement();
        }
        return instance;
    }

    private void setWaitScreen(boolean wait , int time){
        AppActivity.activity.runOnUiThread(new WaitScreenTask(this,wait , time));
    }

    /**
     * Only the presence of key "G" matters, not its value; false selects the non-test ids in
     * AdConstants.
     */
    public void initialiseAllNetworkSdk(JSONObject jsonObject) {

        if (jsonObject.has("G"))
            AdMobHandler.getInstance().initializeAdMobSDK(false);
    }

    /**
     * networkID must be non-null, since equalsIgnoreCase is called on it.
     */
    public void showRewardVideoAds(String networkID) {
        if(AppActivity.activity!=null) {
            if (networkID.equalsIgnoreCase("G"))
                AdMobHandler.getInstance().showRewardVideo();
        }
    }

    public void showBottomBannerAds(){
        AdMobHandler.getInstance().showBannerAds();
    }

    public void showMediumRectangleBanner(){
        AdMobHandler.getInstance().showMediumRectangleBannerAds();
    }

    public void showInterstitialAds(String networkID,int interstitialType) {
        if(AppActivity.activity!=null) {
            if (networkID.equalsIgnoreCase("G")) {

                // Codes outside the three interstitial constants show nothing.
                if(interstitialType == AdConstants.SHOW_GAMEOVER_SCREEN_INTERSTITIAL)
                    AdMobHandler.getInstance().showGameOverInterstitialAd();
                else if(interstitialType == AdConstants.SHOW_EXIT_SCREEN_INTERSTITIAL )
                    AdMobHandler.getInstance().showExitInterstitialAd();
                else if(interstitialType == AdConstants.SHOW_HOME_SCREEN_INTERSTITIAL)
                    AdMobHandler.getInstance().showHomeInterstitialAd();
            }
        }
    }

    public void pauseAdvertisement() {
        AdMobHandler.getInstance().pauseAdvertisement();

    }

    public void resumeAdvertisement() {
        AdMobHandler.getInstance().resumeAdvertisement();
    }

    /**
     * Builds {"adStatus": adStatus, "amount": amount}. The message is sent even if a put throws,
     * then carries only the keys already added.
     */
    public void videoAdsLoaded(String amount, int adStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put("adStatus", adStatus);
            json.put("amount",amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNDKHelper.SendMessageWithParameters("videoAdsCallBack", json);
    }

    public void videoAdsFailedToLoad(int adStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put("adStatus", adStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNDKHelper.SendMessageWithParameters("videoAdsCallBack", json);
    }


    /**
     * Uses the same message name as the video callbacks but different keys (AdsName, AdsStatus,
     * and Amount fixed to "0"), so the receiver must tell the shapes apart by key.
     */
    public void updateSessionFieldOnAdDisplay(String adsName, int adsStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put("AdsName", adsName);
            json.put("AdsStatus", adsStatus);
            json.put("Amount","0");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNDKHelper.SendMessageWithParameters("videoAdsCallBack", json);
    }

    /**
     * rewardType is sent under "adStatus": for example, ("50", 2) sends
     * {"adStatus":2,"amount":"50"}.
     */
    public void rewardedCoinsToUser(String rewardedCoinsForAds, int rewardType) {
        videoAdsLoaded(rewardedCoinsForAds,rewardType);
    }
}
