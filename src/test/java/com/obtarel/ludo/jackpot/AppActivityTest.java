/*
 * Robolectric tests that drive AppActivity through its lifecycle and its static entry points, then
 * check what the framework records: the views in the content frame, registered broadcast
 * receivers, started intents, toasts, and the messages sent to the game, read back from the log
 * through NdkMessages. Most tests first build a fully set-up activity, because the static calls
 * under test reach it through AppActivity.activity, as GenericShareTask does. Where work is posted
 * to the main looper, the test idles the looper before asserting, either directly or inside an
 * NdkMessages call.
 */
package com.obtarel.ludo.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.DisplayCutout;
import android.view.InsetsState;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.Toast;

import com.easyndk.AndroidNDKHelper;
import com.facebook.AccessToken;
import com.facebook.b_2;
import com.obtarel.ludo.jackpot.plugin.ConnectivityReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * True only if some registered receiver is a ConnectivityReceiver and its filter holds
     * CONNECTIVITY_ACTION, so a receiver of another class, or one for another action, does not
     * count.
     */
    private static boolean connectivityReceiverRegistered() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof ConnectivityReceiver
                    && wrapper.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return true;
            }
        }
        return false;
    }

    /**
     * AndroidNDKHelper offers only a setter, so the private static field is read by reflection; it
     * gives null when nothing was set.
     */
    private static Object ndkReceiver() throws Exception {
        Field receiver = AndroidNDKHelper.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        return receiver.get(null);
    }

    @Test
    public void startLaysTheOverlayOnTheGameAndRegistersItsReceivers() throws Exception {
        // setup() runs create, start, post-create, resume and visible, so all the start-up work
        // has happened before the checks.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof myApplication);
        assertSame(activity, AppActivity.activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 1 is the last child of the content frame, so the overlay baseLayout is drawn over
        // whatever sits at index 0.
        assertEquals(2, content.getChildCount());
        assertSame(activity.baseLayout, content.getChildAt(1));
        assertSame(activity, ndkReceiver());
        assertTrue(connectivityReceiverRegistered());
    }

    @Test
    public void anInstanceThatIsNotTaskRootSetsNothingUp() throws Exception {
        // Static state can carry over from an earlier test, so it is cleared here; the null checks
        // below then pass only if this instance set nothing.
        AppActivity.activity = null;
        AndroidNDKHelper.SetNDKReceiver(null);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // The task-root flag must be set before create(), so it already holds when onCreate runs.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AppActivity activity = controller.create().get();

        assertNull(AppActivity.activity);
        assertNull(activity.baseLayout);
        assertNull(ndkReceiver());
        assertFalse(connectivityReceiverRegistered());

        // Its end undoes nothing, as it set nothing up.
        controller.destroy();
    }

    @Test
    public void connectivityChangesReachTheGameAndAreAnsweredOnDemand() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // A network whose capabilities include NET_CAPABILITY_INTERNET counts as connected; an
        // empty capability set counts as offline.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);

        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The callback messages pile up in the log over the test, so the first change is at index
        // 0 and the second, below, at index 1.
        assertTrue(NdkMessages.named("nativeConnectionChangeCallBack").get(0).getBoolean("isConnected"));
        assertTrue(ConnectivityReceiver.isConnected());

        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(NdkMessages.named("nativeConnectionChangeCallBack").get(1).getBoolean("isConnected"));
        assertFalse(ConnectivityReceiver.isConnected());
    }

    @Test
    public void contactUsOpensTheMailChooserWithTheFeedbackDetails() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // The request code, the chooser action and the text below are read from the wrapped send
        // intent carried in EXTRA_INTENT.
        AppActivity.contactUs(new JSONObject().put("userId", "user-42"));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        String text = started.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text lays out each field as a label, a newline, the value and a newline, so user-42
        // sits on its own line.
        assertTrue(text.contains("UserId :\nuser-42\n"));
        assertTrue(text.contains("Model : " + Build.MANUFACTURER + " " + Build.MODEL));
        assertTrue(text.contains("OS Version : " + Build.VERSION.RELEASE));
        assertTrue(text.contains("AppVersion : 1.0"));

        // The mail app's answer passes the Facebook handler untouched.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Request code 1000 is answered here, and no nativeFacebookCallBack message may come from
        // it.
        assertTrue(NdkMessages.named("nativeFacebookCallBack").isEmpty());

        // Without a user id the mail still goes, with an empty id.
        AppActivity.contactUs(new JSONObject());
        String withoutId = shadowOf(activity).getNextStartedActivityForResult().intent
                .<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // With no "userId" key the label is followed at once by the next label, "Model".
        assertTrue(withoutId.contains("UserId :\n\nModel"));
    }

    @Test
    public void deviceInfoComesFromTheManifestTheCutoutAndTheTelephony() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(1, AppActivity.getAppVersion());
        // Before any cutout is reported, the height is 0.
        assertEquals(0f, AppActivity.getCoutHeightAndroid(), 0f);

        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // The new state copies the current one and adds a cutout with a top safe inset of 120 px,
        // whose bounding rect runs from x 400 to 680 and y 0 to 120.
        InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 120, 0, 0), null, new Rect(400, 0, 680, 120), null, null));
        root.getInsetsController().onStateChanged(state);
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled so the insets change is dispatched, and onAttachedToWindow is called
        // again so the activity reads the cutout anew; the expected 120 is the top inset.
        activity.onAttachedToWindow();
        assertEquals(120f, AppActivity.getCoutHeightAndroid(), 0f);

        ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        // With both countries set, the SIM country "IN" wins and comes back lower-cased as "in".
        telephony.setSimCountryIso("IN");
        telephony.setNetworkCountryIso("US");
        assertEquals("in", AppActivity.getUserCountryName());
        // With an empty SIM country, the network country "US" is used and comes back as "us".
        telephony.setSimCountryIso("");
        assertEquals("us", AppActivity.getUserCountryName());
        // Once the phone type is CDMA, null is returned even though the network country is still
        // "US".
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertNull(AppActivity.getUserCountryName());
    }

    @Test
    public void roomLinksGoToWhatsAppOrAToastOrAPlainSend() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when nothing
        // resolves a started intent, so an absent WhatsApp looks as it does on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
        JSONObject share = new JSONObject().put("link", "https://example.test/room/7")
                .put("shareOn", GameConstants.SHARE_LINK_ON_WHATSAPP);

        AppActivity.shareDynamicLinkWithRoomId(share);
        shadowOf(Looper.getMainLooper()).idle();
        // Without WhatsApp, a toast is shown and no activity is started.
        assertEquals("Please install WhatsAPP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A com.whatsapp activity with a default-category ACTION_SEND filter for text/plain lets
        // the targeted send resolve.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(whatsApp, filter);
        AppActivity.shareDynamicLinkWithRoomId(share);
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("https://example.test/room/7", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Resolution checks are turned off, so the generic send needs no matching app.
        shadowOf(activity.getApplication()).checkActivities(false);
        AppActivity.shareDynamicLinkWithRoomId(share.put("shareOn", GameConstants.SHARE_LINK_ON_GENERIC));
        shadowOf(Looper.getMainLooper()).idle();
        sent = shadowOf(activity).getNextStartedActivity();
        // The generic path names no package and is started as a plain ACTION_SEND intent, not
        // through a chooser.
        assertNull(sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());

        // Without a link nothing is shared.
        AppActivity.shareDynamicLinkWithRoomId(new JSONObject().put("shareOn", GameConstants.SHARE_LINK_ON_GENERIC));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void genericShareSendsTheLinkAsPlainText() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        AppActivity.shareDynamicLinkGeneric(new JSONObject().put("link", "https://example.test/invite"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://example.test/invite", send.getStringExtra(Intent.EXTRA_TEXT));

        // Without "link", GenericShareTask's get("link") throws JSONException, which it catches,
        // so no chooser is started.
        AppActivity.shareDynamicLinkGeneric(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showMessageToastsTheTextLong() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();

        // A JSON object without "msg" shows no toast at all.
        AppActivity.showMessage(new JSONObject());
        assertEquals(0, ShadowToast.shownToastCount());

        AppActivity.showMessage(new JSONObject().put("msg", "Room is full"));
        assertEquals("Room is full", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void destroyStopsTokenTrackingAndUnregistersTheReceiver() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // A token that expires at Long.MAX_VALUE stays valid for the whole test.
        b_2 token = new AccessToken("token", "1", Long.MAX_VALUE);
        // setCurrentAccessToken tells every tracker in b_2.trackers about the change, and the
        // trackers log "session change" under FBHandler.
        b_2.setCurrentAccessToken(token);
        int trackedBefore = NdkMessages.logged("FBHandler", "session change");

        controller.pause().stop().destroy();
        b_2.setCurrentAccessToken(null);
        // The check holds when each tracker logs once per change. With two trackers, the first
        // change logs 2 lines; after destroy removes one tracker, the null change adds only 1,
        // which is 2 - 1.
        assertEquals(trackedBefore - 1, NdkMessages.logged("FBHandler", "session change") - trackedBefore);
        assertFalse(connectivityReceiverRegistered());
    }
}
