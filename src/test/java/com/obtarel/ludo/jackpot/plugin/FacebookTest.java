/*
 * Robolectric tests of the Facebook login and logout reached through AppActivity's static calls.
 * Each test clears the current token before it builds the activity, so it starts logged out. logIn
 * acts as the login screen: it checks that the started intent asks for email and public_profile,
 * then returns a result with the given code and extras. Outcomes are read from
 * nativeFacebookCallBack messages and from the isFacebookLogin, getAccessToken and getProfileUri
 * getters.
 */
package com.obtarel.ludo.jackpot.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.b_2;
import com.facebook.login.LoginManager;
import com.obtarel.ludo.jackpot.AppActivity;
import com.obtarel.ludo.jackpot.NdkMessages;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private AppActivity activity;

    @Before
    public void startLoggedOut() {
        // The current token is static and can carry over, and clearing it also notifies every
        // tracker before the activity exists.
        b_2.setCurrentAccessToken(null);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Starts the login and gives the login screen's answer back as Android does. */
    private void logIn(int resultCode, Intent answer) {
        AppActivity.facebookLogin(new JSONObject());
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, screen.intent.getAction());
        assertEquals(Arrays.asList("email", "public_profile"),
                screen.intent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        // The result goes back through the activity's result handling, as a real login screen's
        // answer would.
        shadowOf(activity).receiveResult(screen.intent, resultCode, answer);
    }

    @Test
    public void loginSendsTheUserAndLogoutEndsTheSession() throws Exception {
        assertFalse(AppActivity.isFacebookLogin());
        // While logged out, the token and the picture URI are empty strings, not null.
        assertEquals("", AppActivity.getAccessToken());
        assertEquals("", AppActivity.getProfileUri());

        logIn(Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_TOKEN, "token-1")
                .putExtra(LoginManager.EXTRA_USER_ID, "1001")
                .putExtra(LoginManager.EXTRA_NAME, "Asha Rao")
                .putExtra(LoginManager.EXTRA_EMAIL, "asha@example.test"));
        List<JSONObject> messages = NdkMessages.named("nativeFacebookCallBack");
        assertEquals(1, messages.size());
        // fb_login holds the user as a JSON string, so it is parsed a second time.
        JSONObject user = new JSONObject(messages.get(0).getString("fb_login"));
        assertEquals("1001", user.getString("id"));
        assertEquals("Asha Rao", user.getString("name"));
        assertEquals("asha@example.test", user.getString("email"));

        assertTrue(AppActivity.isFacebookLogin());
        assertEquals("token-1", AppActivity.getAccessToken());
        // The picture URI is built from user id 1001 at 145 by 145.
        assertEquals("https://graph.facebook.com/1001/picture?width=145&height=145", AppActivity.getProfileUri());

        // Logged in already: no second login screen.
        AppActivity.facebookLogin(new JSONObject());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        AppActivity.facebookLogout(new JSONObject());
        assertEquals("fb_logout", NdkMessages.named("nativeFacebookCallBack").get(1).getString("fb_logout"));
        assertFalse(AppActivity.isFacebookLogin());
        assertEquals("", AppActivity.getAccessToken());
        assertEquals("", AppActivity.getProfileUri());

        // Logged out already: nothing is sent.
        AppActivity.facebookLogout(new JSONObject());
        // The second logout sends nothing, so the count stays at the login message plus the first
        // logout message.
        assertEquals(2, NdkMessages.named("nativeFacebookCallBack").size());
    }

    @Test
    public void aCancelledOrFailedLoginIsReportedAsFailed() throws Exception {
        logIn(Activity.RESULT_CANCELED, null);
        // An OK result that carries a user id but no token still counts as a failed login.
        logIn(Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_USER_ID, "1001"));

        List<JSONObject> messages = NdkMessages.named("nativeFacebookCallBack");
        assertEquals(2, messages.size());
        for (JSONObject message : messages) {
            assertEquals("fb_login_failed", message.getString("fb_login_failed"));
        }
        assertFalse(AppActivity.isFacebookLogin());
    }
}
