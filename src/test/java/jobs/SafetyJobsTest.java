/*
 * Checks the Safety web screen, the maintenance screen and the network-state screen, each reached
 * as a user would after the splash launch. The safety test reads the URL the WebView loaded and
 * fetches the same address from the test server to check the served page. It then sends links
 * through the WebView client and download listener, and walks back with the toolbar button.
 * setOnline flips the active network between connected and disconnected, which the retry button
 * and the offline case rely on. The last test runs inside whileServerDown.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.MaintenanceActivity;
import com.pelsania.hklpg.activity.NetworkStateActivity;
import com.pelsania.hklpg.activity.SafetyActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.lpg.hk.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestCase;

/** Safety tips, the maintenance screen and the network-state screen. */
public class SafetyJobsTest extends AppTestCase {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void setOnline(boolean online) {
        // This changes the state of the existing active NetworkInfo, so getActiveNetworkInfo must
        // return one at this point.
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        shadowOf(info).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** Launcher -> splash -> MainActivity (Home). */
    private static MainActivity startMain() {
        // The flag is written before the splash is built. waitUntil polls until the splash has
        // started its next activity, and that intent launches MainActivity on Home.
        app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("isFirstLaunch", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Home's safety button opens the Safety screen. */
    private static SafetyActivity openSafety(MainActivity main) {
        // The started intent must name SafetyActivity. setup() on it runs create, start and
        // resume, which begins the page load.
        main.findViewById(R.id.safetyBtn).performClick();
        Intent safety = shadowOf(main).getNextStartedActivity();
        assertEquals(SafetyActivity.class.getName(), safety.getComponent().getClassName());
        return Robolectric.buildActivity(SafetyActivity.class, safety).setup().get();
    }

    /** What the stand-in serves at this address: content type, then body. */
    private static String[] fetch(String address) throws IOException {
        // The response must be 200 before the body is read. It is decoded as ISO-8859-1, so each
        // byte maps to one char, which is enough for contains checks on ASCII text. The result is
        // {content type, body}.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String[] {connection.getContentType(), new String(in.readAllBytes(), StandardCharsets.ISO_8859_1)};
        }
    }

    /** The first link on the page whose path starts so, as an address on the stand-in. */
    private static String link(String html, String prefix) {
        // The prefix is quoted so it matches literally, and group 1 takes the rest of the href up
        // to its quote. For example, prefix "/safety/tip/" with href="/safety/tip/a" gives
        // server.url() + "safety/tip/a", the leading slash dropped to join the base URL.
        Matcher matcher = Pattern.compile("href=\"" + Pattern.quote(prefix) + "([^\"]*)\"").matcher(html);
        assertTrue("no link to " + prefix, matcher.find());
        return server.url() + prefix.substring(1) + matcher.group(1);
    }

    @Test
    public void safetyPageLoadsLinksStayInsideBackWalksTheHistoryAndDownloadsGoToAnotherApp() throws Exception {
        SafetyActivity activity = openSafety(startMain());
        WebView web = activity.findViewById(R.id.wvSafety);
        // The load may be posted, so the test polls until the WebView records a URL. The page
        // address carries lang=en-US.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = server.url() + "safety?lang=en-US";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        String[] served = fetch(page);
        assertTrue(served[0].startsWith("text/html"));
        assertTrue(served[1].contains("Smell gas?"));

        String tip = link(served[1], "/safety/tip/");
        // true means the client handled the link itself, by loading the tip in the same WebView,
        // as the next assert shows.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tip));
        assertEquals(tip, shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(tip)[1].contains("open the windows"));

        String guide = link(served[1], "/safety/lpg");
        assertEquals("application/pdf", fetch(guide)[0]);
        // The listener is called as the WebView would call it for a PDF. The activity hands the
        // address to an ACTION_VIEW intent with the same URI instead of loading it.
        shadowOf(web).getDownloadListener().onDownloadStart(guide, "", "attachment", "application/pdf", 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse(guide), viewer.getData());

        // Robolectric's WebView has no engine: it keeps no history of its own and refuses focus, so
        // the two loads are recorded and the focus a tap gives is set the way View does it.
        shadowOf(web).pushEntryToHistory(page);
        shadowOf(web).pushEntryToHistory(tip);
        // handleFocusGainInternal is not public, hence the reflection. With focus and a history
        // entry behind, the first back press calls goBack once and keeps the screen. The second
        // press has no earlier entry and finishes the activity.
        Method gainFocus = View.class.getDeclaredMethod("handleFocusGainInternal", int.class, Rect.class);
        gainFocus.setAccessible(true);
        gainFocus.invoke(web, View.FOCUS_DOWN, null);
        activity.findViewById(R.id.abcBackBtn).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(page, web.getUrl());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.abcBackBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maintenanceShowsItsMessageAndNetworkStateRetriesOnlyOnceOnline() {
        // The expected text is read from the server's data at
        // app_settings.app_version.maintenance.message and passed in as the message extra.
        String message = server.data().getAsJsonObject("app_settings").getAsJsonObject("app_version")
                .getAsJsonObject("maintenance").get("message").getAsString();
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class,
                new Intent(app(), MaintenanceActivity.class).putExtra("message", message)).setup().get();
        assertEquals(message, ((TextView) maintenance.findViewById(R.id.tvContect)).getText().toString());

        NetworkStateActivity networkState = Robolectric.buildActivity(NetworkStateActivity.class).setup().get();
        // Retrying while disconnected leaves the screen open. Retrying once connected finishes it
        // with RESULT_OK.
        setOnline(false);
        networkState.findViewById(R.id.retryBtn).performClick();
        assertFalse(networkState.isFinishing());
        setOnline(true);
        networkState.findViewById(R.id.retryBtn).performClick();
        assertTrue(networkState.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(networkState).getResultCode());
    }

    @Test
    public void offlineWithTheStandInDownHomesSafetyButtonShowsTheNetworkAlert() throws Exception {
        MainActivity main = startMain();
        whileServerDown(() -> {
            setOnline(false);
            // With the network off and the server unreachable, opening Safety still shows a dialog
            // titled network_network_error.
            SafetyActivity activity = openSafety(main);
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(app().getString(R.string.network_network_error), ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
            // The load is still tried; it fails and nothing is loaded.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                SystemClock.sleep(20);
            }
            assertNull(shadowOf((WebView) activity.findViewById(R.id.wvSafety)).getLastLoadedUrl());
            assertFalse(activity.isFinishing());
        });
    }
}
