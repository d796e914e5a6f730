/*
 * Integer codes and ad unit ids for the ad layer. Each getter returns a test id whenever isTesting
 * is set. Otherwise the interstitial and rewarded getters map a type code to a per-placement id
 * and fall back to a default id for unknown codes.
 */
package com.obtarel.ludo.jackpot.advertisement;

public class AdConstants {

    /**
     * These codes are not final, like every public int here, so a reassignment anywhere changes
     * what later comparisons against them match.
     */
    public static int ADS_ENABLE = 1;
    public static int ADS_REMOVE = 2;
    public static int INTERSTITIAL_HIDE = 3;
    public static int ADS_ERROR = 4;

    /**
     * Reward type codes reuse the values 1 and 2, which are also held by the ADS_ and interstitial
     * codes, so a code only has meaning together with the method it is passed to.
     */
    public static int FREE_COINS =1;
    public static int WATCH_N_EARN =2;

    public static int SHOW_HOME_SCREEN_INTERSTITIAL =  1;
    public static int SHOW_EXIT_SCREEN_INTERSTITIAL = 2;
    public static int SHOW_GAMEOVER_SCREEN_INTERSTITIAL = 3;

    /**
     * Caps consecutive rewarded-load retries and is read by RewardedView.
     */
    public static int RELOAD_REWARD_POST_ERROR_MAXLIMIT = 3;

    private static final String TEST_ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

    /**
     * Same string as TEST_ADMOB_BANNER_ID, so in testing both banner views request one unit.
     */
    private static final String TEST_MEDIUM_RECT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String ADMOB_MEDIUM_RECT_ID = "";

    private static final String TEST_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

    private static final String ADMOB_INTERSTITIAL_ID_EXIT = "YOUR_ADMOB_INTERSTITIAL_ID_EXIT";
    private static final String ADMOB_INTERSTITIAL_ID_GAMEOVER = "YOUR_ADMOB_INTERSTITIAL_ID_GAMEOVER";

    private static final String TEST_REWARD_ID = "ca-app-pub-3940256099942544/5224354917";
    private static final String ADMOB_REWARD_ID = "YOUR_ADMOB_REWARD_ID";
    private static final String ADMOB_REWARD_ID_WATCHNEARN = "YOUR_ADMOB_REWARD_ID_WATCHNEARN";

    public static String getAdMobBannerId(boolean isTesting) {
        return isTesting ? TEST_ADMOB_BANNER_ID : ADMOB_BANNER_ID;
    }

    public static String getAdMobMediumRectId(boolean isTesting) {
        return isTesting ? TEST_MEDIUM_RECT_ID : ADMOB_MEDIUM_RECT_ID;
    }


    public static String getAdMobInterstitialId(boolean isTesting,int  interstitialType) {
        if (isTesting)
            return TEST_INTERSTITIAL_ID;

        // On the production path, type 2 yields ADMOB_INTERSTITIAL_ID_EXIT, while 1 (home) or any
        // unknown value reaches the default below.
        if (interstitialType == SHOW_EXIT_SCREEN_INTERSTITIAL)
            return ADMOB_INTERSTITIAL_ID_EXIT;
        else if (interstitialType == SHOW_GAMEOVER_SCREEN_INTERSTITIAL)
            return ADMOB_INTERSTITIAL_ID_GAMEOVER;
        return ADMOB_INTERSTITIAL_ID;
    }

    public static String getAdMobRewardVideoId(boolean isTesting,int type) {
        if (isTesting)
            return TEST_REWARD_ID;
        else if (type == WATCH_N_EARN)
            return ADMOB_REWARD_ID_WATCHNEARN;
        return ADMOB_REWARD_ID;
    }



}
