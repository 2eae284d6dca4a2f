/*
 * Launches the splash screen under Robolectric against the test server and checks which screen it
 * opens, which dialogs stop it, and how tokens are refreshed or replaced, judged from the
 * handled-request log. Tests that edit the server's app-version data restore the value in a
 * finally block so later tests see the default. launchAndFollow waits for both the next intent and
 * a push-registration request, so checks on stored values run after the start sequence finishes.
 * The last test calls VersionChecker directly.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.dialog.VersionChecker;
import app.login.Session;

import com.google.gson.JsonObject;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.activity.TutorialActivity;
import com.pelsania.lpg.hk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestCase;

/** The app's start: App, the launch screen, its gates and the token chain. */
public class StartJobsTest extends AppTestCase {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Returns the app_version node of the server's live data, so edits to it change what the next
     * launch receives.
     */
    private static JsonObject appVersion() {
        return server.data().getAsJsonObject("app_settings").getAsJsonObject("app_version");
    }

    private static JsonObject androidVersion() {
        // The android node holds the hard and soft versions and the hard-update store URL.
        return appVersion().getAsJsonObject("version").getAsJsonObject("android");
    }

    /** Launches, waits for the screen it moves on to and for the push registration that follows the settings. */
    private static Intent launchAndFollow() {
        // Counting first limits the push check to this launch, which matters in tests that launch
        // twice.
        int before = server.handled().size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null && server.handled()
                .subList(before, server.handled().size()).stream().anyMatch(h -> h.startsWith("/api/onOffpushNotification")));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Dialog waitForDialog(int viewId) {
        // Requiring the given view tells the maintenance, update and retry dialogs apart.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartLogsInWithANewDeviceIdAndOpensTheTutorial() {
        Intent next = launchAndFollow();

        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        String deviceId = prefs().getString("uuid", null);
        assertNotNull(deviceId);
        assertTrue(server.handled().contains("/api/oauth/login success"));
        // The stand-in keeps state only under the Device-ID the app sent.
        assertTrue(server.device(deviceId).state.has("push_enabled"));
        assertTrue(prefs().getString("accessToken", "").startsWith("Bearer "));
    }

    @Test
    public void laterStartGoesToTheMainScreen() {
        prefs().edit().putBoolean("isFirstLaunch", false).apply();

        assertEquals(MainActivity.class.getName(), launchAndFollow().getComponent().getClassName());
    }

    @Test
    public void maintenanceShowsTheServersMessageAndGoesNoFurther() {
        appVersion().addProperty("is_maintenance", true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog dialog = waitForDialog(R.id.tvContect);

            assertEquals(appVersion().getAsJsonObject("maintenance").get("message").getAsString(),
                    ((TextView) dialog.findViewById(R.id.tvContect)).getText().toString());
            // The maintenance dialog cannot be cancelled, and no next screen is started.
            assertFalse(shadowOf(dialog).isCancelable());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            appVersion().addProperty("is_maintenance", false);
        }
    }

    @Test
    public void hardUpdateHasNoWayPastItAndSoftUpdateCanBeLeftForLater() {
        // 1.0.5 is newer than the app's 1.0.4, so a hard update is forced and the dialog has no
        // cancel button.
        androidVersion().addProperty("hard_version", "1.0.5");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog dialog = waitForDialog(R.id.updateBtn);
            assertEquals(View.GONE, dialog.findViewById(R.id.cancelBtn).getVisibility());

            dialog.findViewById(R.id.updateBtn).performClick();
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(androidVersion().get("hard_version_url").getAsString(), store.getDataString());
        } finally {
            androidVersion().addProperty("hard_version", "1.0.0");
        }

        // 1.1 is newer than 1.0.4, which shows a dismissable dialog; after cancelling, the start
        // continues to the tutorial because the first-launch flag is still set.
        androidVersion().addProperty("soft_version", "1.1");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog dialog = waitForDialog(R.id.updateBtn);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancelBtn).getVisibility());

            dialog.findViewById(R.id.cancelBtn).performClick();
            waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(TutorialActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            androidVersion().addProperty("soft_version", "1.0.4");
        }
    }

    @Test
    public void offlineStartShowsTheNetworkErrorAndRetryMovesOn() throws Exception {
        // Restarting on the same port lets the app's base URL reach the server again when retry is
        // tapped.
        int port = server.port();
        server.stop();
        SplashActivity splash;
        Dialog dialog;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            dialog = waitForDialog(R.id.retryBtn);
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.start(port);
        }

        dialog.findViewById(R.id.retryBtn).performClick();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(TutorialActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestRetried() {
        launchAndFollow();
        String firstToken = prefs().getString("accessToken", null);
        // With the access token expired, the first request gets 1000; the app then refreshes,
        // retries the request with a new token and stores that token.
        server.expireAccessTokens();
        server.handled().clear();

        launchAndFollow();

        assertEquals("/api/getAppVersionSetting 1000", server.handled().get(0));
        assertEquals("/api/oauth/refresh success", server.handled().get(1));
        assertTrue(server.handled().contains("/api/getAppVersionSetting success"));
        assertNotEquals(firstToken, prefs().getString("accessToken", null));
    }

    @Test
    public void refusedRefreshTokenLeadsToANewLogin() {
        launchAndFollow();
        server.expireAccessTokens();
        // The server answers a refresh token it never issued with 1001, after which the app logs
        // in again.
        Session.setRefreshToken("not-issued");
        server.handled().clear();

        launchAndFollow();

        assertTrue(server.handled().contains("/api/oauth/refresh 1001"));
        assertTrue(server.handled().contains("/api/oauth/login success"));
        assertTrue(server.handled().contains("/api/getAppVersionSetting success"));
    }

    @Test
    public void versionsCompareByNumberPartAfterPadding() {
        assertTrue(VersionChecker.isVersionNewer("1.0.4", "1.0.10"));
        assertTrue(VersionChecker.isVersionNewer("1.0.4", "1.1"));
        assertFalse(VersionChecker.isVersionNewer("1.0.4", "1.0.4.0"));
        assertFalse(VersionChecker.isVersionNewer("1.0.4", "1.0"));
        assertFalse(VersionChecker.isVersionNewer("1.0.4", ""));
    }
}
