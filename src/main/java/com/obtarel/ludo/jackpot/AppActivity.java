/*
 * Hosts the Cocos2d-x game activity and provides static entry points that the native game side
 * calls with JSON arguments, covering Facebook login state, ads, link sharing, a feedback mail,
 * device info and toasts. Setup happens in onCreate only when this instance is the task root: it
 * stores the instance in the static activity field, adds a full-size overlay layout, registers
 * with AndroidNDKHelper and registers the connectivity receiver. onDestroy undoes the receiver and
 * token tracking only if that setup ran. Most static methods dereference activity, so they need a
 * task-root onCreate first. Connectivity changes come back through onNetworkConnectionChanged and
 * are forwarded to native code, and onResume and onPause resume and pause ads.
 */
package com.obtarel.ludo.jackpot;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.easyndk.AndroidNDKHelper;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.obtarel.ludo.jackpot.advertisement.Advertisement;
import com.obtarel.ludo.jackpot.plugin.ConnectivityReceiver;
import com.obtarel.ludo.jackpot.plugin.FBHandler;

import java.util.Arrays;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity implements ConnectivityReceiver.ConnectivityReceiverListener{

    private String TAG = "AppActivity";
    /**
     * Set in onCreate by the task-root instance and read by nearly every static method; it stays
     * null until then.
     */
    public static AppActivity activity;

    /**
     * Top safe inset in pixels, written in onAttachedToWindow and returned to native code by
     * getCoutHeightAndroid.
     */
    public static float cutOutHeight;

    /**
     * Staying null also marks an instance that skipped setup, which onDestroy checks before
     * unregistering anything.
     */
    public FrameLayout baseLayout = null;

    /**
     * Registered in onCreate and unregistered in onDestroy, so both must run on the same instance.
     */
    ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent i) {

        // Every activity result, the Facebook login flow's included, goes to FBHandler before the
        // default handling.
        FBHandler.getInstance().onActivityResult(requestCode, responseCode, i);
        super.onActivityResult(requestCode, responseCode, i);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On API 28 and up the height is the display cutout's safe inset top once attached, 0
        // without a cutout. Below that it keeps the field default of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // Root insets can be null even after attaching, so the next line guards before reading
            // the cutout.
            WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            AppActivity.cutOutHeight = cutout == null ? 0 : cutout.getSafeInsetTop();
            Log.d("cutout", String.valueOf(AppActivity.cutOutHeight));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        // Skip initialisation when this activity is not the root of its task
        if (!isTaskRoot()) {
            return;
        }
        try {
            // With penaltyDeath, any VM policy violation is logged and then ends the process;
            // failures while building the policy are swallowed.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

            builder.penaltyLog();
            builder.penaltyDeath();
            StrictMode.setVmPolicy(builder.build());
        }catch (Exception exp){

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            getWindow().setAttributes(params);
        }
        activity = this;



        //region ViewGroup
        //if you dont use other views, you can skip this region
        ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Full-size layout added over the game's content and brought to the front, so later views
        // placed in it draw above the game.
        baseLayout = new FrameLayout(activity);
        baseLayout.setForegroundGravity(Gravity.BOTTOM);
        activity.addContentView(baseLayout, layoutParamsControl);
           baseLayout.bringToFront();
        //endregion

        AndroidNDKHelper.SetNDKReceiver(this);

        // Connectivity broadcasts reach connectivityReceiver, which reports through the static
        // listener that onResume sets to this activity.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);

        FBHandler.getInstance().initCallBackFactory();
    }

    /**
     * The argument is ignored. Login starts with the email and public_profile permissions only
     * when there is no current token or its o() returns true; the result comes back through
     * onActivityResult.
     */
    public static void facebookLogin(JSONObject jsonObject){
        Log.d("AppActivity", "loginButtonClicked");

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.o();
        if (!isLoggedIn) {
            LoginManager.getInstance().b(activity, Arrays.asList("email", "public_profile"));
        }
    }

    public static void facebookLogout(JSONObject jsonObject){
        Log.d("AppActivity", "facebookLogout Called");

        FBHandler.getInstance().faceBookLogOut();

    }




    /**
     * Uses the same logged-in check as facebookLogin and returns the token's l() value, or an
     * empty string when the check fails.
     */
    public  static String getAccessToken(){
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.o();
        if (isLoggedIn){
            return accessToken.l();
        }
        return "";
    }
    public static  boolean isFacebookLogin(){

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            // The token is logged whenever one exists, even when the returned check below is
            // false.
            Log.d("AppActivity", "Token : " + accessToken.l());
        }
        return accessToken != null && !accessToken.o();
    }

    /**
     * Looking up package info doubles as the install test: NameNotFoundException means false.
     */
    private static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // An instance that is not task root set nothing up (see onCreate), so there is nothing to undo.
        if (baseLayout == null) {
            return;
        }
        FBHandler.getInstance().stopTrackingToken();
        unregisterReceiver(connectivityReceiver);
    }


    /**
     * Callback triggered when the network state changes.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // activity is static, so this only fires once a task-root instance has been created.
        if (activity != null){
            Log.d("internet ", (isConnected + ""));
            final JSONObject jsonData = new JSONObject();
            try {
                jsonData.put("isConnected",isConnected);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sends {"isConnected": true} or {"isConnected": false} to the native handler of that
            // name.
            AndroidNDKHelper.SendMessageWithParameters("nativeConnectionChangeCallBack", jsonData);
        }

    }

    /**
     * Builds a feedback mail from the "userId" field, manufacturer and model, OS release and
     * versionName. For userId "42" the body holds "UserId :\n42\nModel : …". A missing userId
     * leaves it empty. The chooser starts with request code 1000, and a toast is shown if no
     * activity can handle it.
     */
    public static void contactUs(JSONObject jsonObject){

        PackageInfo pInfo = null;
        try {
            pInfo = AppActivity.activity.getPackageManager().getPackageInfo(AppActivity.activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String userId ="";

        try {
            userId = jsonObject.getString("userId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String appVersion = pInfo.versionName;
        String model = Build.MANUFACTURER + " " + Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String  messageText ="Hi,\n Following information is included in feedback to help us improve game.\n\n"
     + "Feedback:\n"+"UserId :"+ "\n"+ userId + "\nModel : " + model + "\nOS Version : " + osVersion + "\nAppVersion : " + appVersion + "\n";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@company.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - LudoJackpot");
        intent.putExtra(Intent.EXTRA_TEXT   , messageText);
        try {
            intent.setPackage("com.google.android.gm");
            AppActivity.activity.startActivityForResult(Intent.createChooser(intent, "Send mail..."), 1000);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(AppActivity.activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns versionCode from this app's own package info.
     */
    public static int getAppVersion() {

        PackageInfo pInfo = null;
        try {
            pInfo = AppActivity.activity.getPackageManager().getPackageInfo(AppActivity.activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pInfo.versionCode;
    }

    public static float getCoutHeightAndroid(){
        return cutOutHeight;
    }

    /**
     * Returns a 145×145 profile picture URI when the logged-in check passes and a current Profile
     * is loaded; otherwise it returns an empty string.
     */
    public static String getProfileUri(){

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.o();
        if (isLoggedIn) {
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                Log.d("getProfileUri", profile.getProfilePictureUri(145,145).toString());
                return profile.getProfilePictureUri(145,145).toString();
            }
        }
        return "";
    }

    /**
     * Prefers the SIM's two-letter ISO code and falls back to the network's only on non-CDMA
     * phones. Either is lowercased, so "US" becomes "us". Returns null when neither gives two
     * letters or when any exception occurs.
     */
    public static String getUserCountryName() {
        try {
            final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available

                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        }
        catch (Exception e) { }
        return null;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener field is static and shared, so the most recent call wins.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-set on every resume so the receiver reports to the current static activity.
        setConnectivityListener(activity);
        Advertisement.getInstance().resumeAdvertisement();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Advertisement.getInstance().pauseAdvertisement();
    }

    public static void  initializeAdsSDK(JSONObject jsonObject) {
       Advertisement.getInstance().initialiseAllNetworkSdk( jsonObject);
    }

    /**
     * Needs "adNetwork" and "screenId", as in {"adNetwork":"x","screenId":3}. A missing key throws
     * JSONException, which is logged and nothing is shown. An empty network name also shows
     * nothing.
     */
    public static void  showInterstitialAd(JSONObject jsonObject) {
        Log.v("Ads", "Full page ads called ");
        String adNetwork = "";
        int screenId = 0;
        try {
            adNetwork = jsonObject.getString("adNetwork");
            screenId = jsonObject.getInt("screenId");
            if (adNetwork.length() != 0)
                Advertisement.getInstance().showInterstitialAds(adNetwork, screenId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The adNetwork value only gates the call and is not passed on. A missing key is logged and
     * skips the banner.
     */
    public static void  showBottomBannerAds(JSONObject jsonObject) {
        Log.v("Ads", "showBottomBannerAds page ads called ");
        try {
            String adNetwork = jsonObject.getString("adNetwork");
            if (!adNetwork.isEmpty())
                Advertisement.getInstance().showBottomBannerAds();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same gating as the bottom banner: a non-empty "adNetwork" is required, but its value is not
     * passed on.
     */
    public static void  showMediumRectangleAds(JSONObject jsonObject) {
        Log.v("Ads", "showMediumRectangleAds page ads called ");

        try {
            String adNetwork = jsonObject.getString("adNetwork");
            if (!adNetwork.isEmpty())
                Advertisement.getInstance().showMediumRectangleBanner();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the banners, the network name is passed through; an empty name or a missing key shows
     * nothing.
     */
    public static void   showRewardVideoAd(JSONObject jsonObject) {
        try {
            String adNetwork = jsonObject.getString("adNetwork");
            if (adNetwork.length() != 0)
                Advertisement.getInstance().showRewardVideoAds(adNetwork);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void shareDynamicLinkWithRoomId(JSONObject jsonObject) {
        // The share runs on the UI thread rather than the calling thread.
        activity.runOnUiThread(new ShareLinkTask(jsonObject));
    }

    public static void   shareDynamicLinkGeneric(JSONObject jsonObject) {
        activity.runOnUiThread(new GenericShareTask(jsonObject));
    }

    /**
     * Shows "msg" as a long toast; a missing key is logged and nothing is shown.
     */
    public static void  showMessage(JSONObject jsonObject) {
        String message = "";
        try {
            message = jsonObject.getString("msg");
            Toast.makeText(AppActivity.activity,message,Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
