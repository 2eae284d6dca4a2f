/*
 * Drives MainActivity's settings tab and the screens it opens under Robolectric, checking each
 * result against the test server's handled-request log, the "settings" shared preferences and the
 * Session flags. Each test reaches the tab through openSettings, which runs the splash screen,
 * builds MainActivity from the intent it starts, taps the tab and waits for the default settings
 * to load. choose replays a language restart through that same controller. Options sheets are read
 * and tapped through the latest dialog, so sheet must open one before pick taps it. The
 * before-method clears the first-launch flag so the splash screen moves on to MainActivity.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.SettingFragment;
import app.core.base.databinding.SettingBinding;
import app.databinding.ActivityMarketPromoBinding;
import app.login.Session;
import com.google.gson.JsonObject;
import com.pelsania.hklpg.activity.FaqActivity;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.MarketPromoActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.activity.WebContentActivity;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import testsupport.AppTestCase;

/** The settings tab and what it opens: language, location, hotlines, push and promotions, FAQ, web pages. */
public class SettingsJobsTest extends AppTestCase {
    /**
     * Set before each test and used for system services, granted permissions and intents started
     * on the application.
     */
    private Application app;
    /**
     * Set by openMain, so openMain must run before main() or choose are used.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void notFirstLaunch() {
        app = RuntimeEnvironment.getApplication();
        // With this flag left at its default, the splash screen opens the tutorial, as
        // StartJobsTest shows, and the class check in openMain fails.
        prefs().edit().putBoolean("isFirstLaunch", false).apply();
        // Both flags start false so the promotion test can see the switches turn them true.
        Session.setRememberMe(false);
        Session.setAutoLogin(false);
    }

    @Test
    public void tabLoadsDefaultSettingsAndShowsLanguageAndVersion() {
        SettingFragment settings = openSettings();

        // Each handled request is logged as its path followed by its outcome, so this proves the
        // tab's load reached getDefaultSetting and succeeded.
        assertTrue(server.handled().contains("/api/getDefaultSetting success"));
        assertEquals("English", text(settings.getView().findViewById(R.id.tvLang)));
        assertEquals("App version 1.0.4", text(binding(settings).tvAppVersion));
        // The hotline sheet behind rowPrivacy lists one entry per number from the default
        // settings, in that order, and the hotline test taps entries by these positions.
        assertEquals(List.of("Customer service 21234567", "Emergency 29998888"), sheet(binding(settings).rowPrivacy));
    }

    @Test
    public void chineseRestartsTheMainScreenInChineseAndEnglishBringsItBack() {
        SettingFragment settings = openSettings();

        // The language sheet has two options, and index 1 is the one chosen next.
        assertEquals(List.of("English", "\u7e41\u9ad4\u4e2d\u6587"), sheet(binding(settings).rowLanguage));
        // choose returns the fragment of the restarted screen, and later checks must use it rather
        // than the earlier reference.
        settings = choose(1);
        assertEquals("zh-HK", prefs().getString("appLang", null));
        assertEquals("zh-HK", Session.getLanguage());
        assertEquals("\u7e41\u9ad4\u4e2d\u6587", text(settings.getView().findViewById(R.id.tvLang)));
        assertEquals("\u61c9\u7528\u7a0b\u5f0f\u7248\u672c 1.0.4", text(binding(settings).tvAppVersion));
        // The stand-in answers in the language the request asked for.
        assertEquals("\u5ba2\u6236\u670d\u52d9 21234567", sheet(binding(settings).rowPrivacy).get(0));
        // The language change also sends a push-setting request, and the test waits for it to
        // succeed before switching back.
        waitUntil(() -> server.handled().contains("/api/onOffpushNotification success"));

        // The texts are not needed here; the call only leaves the sheet showing so that choose can
        // pick from it.
        sheet(binding(settings).rowLanguage);
        settings = choose(0);
        assertEquals("en-US", prefs().getString("appLang", null));
        assertEquals("App version 1.0.4", text(binding(settings).tvAppVersion));
        assertEquals("Customer service 21234567", sheet(binding(settings).rowPrivacy).get(0));
    }

    @Test
    public void locationSwitchAsksPermissionOffersSettingsAndIsStored() {
        SettingFragment settings = openSettings();
        Switch gps = settings.getView().findViewById(R.id.gpsBtn);

        // Without granted permissions, turning the switch on requests both location permissions
        // and still stores gpsEnabled as true.
        gps.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main()).getLastRequestedPermission();
        assertEquals(SettingFragment.gpsRequestCode, request.requestCode);
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(request.requestedPermissions));
        assertTrue(prefs().getBoolean("gpsEnabled", false));

        gps.performClick();
        // The read defaults to true, so a missing key also fails this check.
        assertFalse(prefs().getBoolean("gpsEnabled", true));

        // With the permissions granted but location services off, turning the switch on shows a
        // dialog that offers the system location settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        gps.performClick();
        idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        TextView open = offer.findViewById(R.id.openSettingBtn);
        assertEquals(app.getString(R.string.open_settings), text(open));
        open.performClick();
        // started drains every intent the application has started, so each expected intent needs a
        // call of its own.
        assertNotNull(started("android.settings.LOCATION_SOURCE_SETTINGS"));
        assertTrue(prefs().getBoolean("gpsEnabled", false));
    }

    @Test
    public void hotlineAsksForCallPermissionThenCallsTheChosenNumber() {
        SettingFragment settings = openSettings();

        sheet(binding(settings).rowPrivacy);
        pick(1);
        ShadowActivity.PermissionsRequest request = shadowOf(main()).getLastRequestedPermission();
        assertEquals(SettingFragment.callPhoneRequestCode, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // No call starts until the permission is answered.
        assertNull(started(Intent.ACTION_CALL));

        // MainActivity hands the answer to the settings tab, which then places the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant result 0 is PERMISSION_GRANTED, and the request code routes the answer to the
        // settings tab.
        main().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        // pick(1) chose the second hotline, so its number is placed in the tel URI.
        assertEquals("tel:29998888", started(Intent.ACTION_CALL).getDataString());

        sheet(binding(settings).rowPrivacy);
        // The permission is already granted, so picking the first number calls it without a new
        // request.
        pick(0);
        assertEquals("tel:21234567", started(Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void pushAndPromotionSwitchesUpdateTheStandInAndTheStoredSettings() {
        // rowPromotion starts MarketPromoActivity, and the test builds that activity itself from
        // the intent.
        binding(openSettings()).rowPromotion.performClick();
        Intent intent = shadowOf(main()).getNextStartedActivity();
        assertEquals(MarketPromoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MarketPromoActivity> controller = Robolectric.buildActivity(MarketPromoActivity.class, intent).setup();
        MarketPromoActivity promo = controller.get();
        ActivityMarketPromoBinding binding = (ActivityMarketPromoBinding) MarketPromoActivity.getBinding(promo);
        // The binding's pushSwitch is the promotion switch; the push switch is swPush.
        Switch promotion = binding.pushSwitch;
        Switch push = promo.findViewById(R.id.swPush);
        // state is the server's live JSON for the uuid the app stored, so later changes appear in
        // it without reading it again.
        JsonObject state = server.device(prefs().getString("uuid", null)).state;
        // The push switch starts disabled and becomes enabled after the promotion switch is turned
        // on.
        assertFalse(push.isEnabled());

        promotion.performClick();
        // The server answers off the main thread, so the test polls the device state and then
        // idles the looper to let the UI update.
        waitUntil(() -> state.has("marketing_promotion") && state.get("marketing_promotion").getAsBoolean());
        idle();
        assertTrue(Session.isAutoLogin());
        assertTrue(push.isEnabled());

        push.performClick();
        waitUntil(() -> prefs().getInt("pushEnabled", 0) == 1);
        assertTrue(state.get("push_enabled").getAsBoolean());
        assertTrue(Session.isRememberMe());

        // Notifications blocked by the system: the switch opens the app's notification settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The request count taken here lets the next checks prove that the tap sent nothing to the
        // server.
        int requests = server.handled().size();
        push.performClick();
        idle();
        Intent settings = started("android.settings.APP_NOTIFICATION_SETTINGS");
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertEquals(requests, server.handled().size());
        // The tap only redirected to system settings, so the stored push value stays 1.
        assertEquals(1, prefs().getInt("pushEnabled", 0));

        // Back from there, the switch shows the state the stand-in holds.
        controller.pause().resume();
        assertTrue(push.isChecked());
        assertEquals(requests, server.handled().size());
    }

    @Test
    public void faqRowsExpandAndCollapse() {
        binding(openSettings()).rowFaq.performClick();
        Intent intent = shadowOf(main()).getNextStartedActivity();
        // The intent that rowFaq starts carries the FAQ data the activity lists.
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        RecyclerView list = faq.findViewById(R.id.rvFaq);
        // Idling lets the RecyclerView lay out its rows before the child count is read.
        idle();

        assertEquals(app.getString(R.string.setting_help_faq), text(faq.findViewById(R.id.abcTitle)));
        assertEquals(2, list.getChildCount());
        assertEquals("Where is my account number?", text(list.getChildAt(1).findViewById(R.id.tvTitle)));
        View row = list.getChildAt(0);
        WebView answer = row.findViewById(R.id.wvContent);
        // Each answer WebView starts GONE; one tap shows it and loads the answer HTML, and a
        // second tap hides it.
        assertEquals(View.GONE, answer.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("Tap Meter reading on the home page."));
        row.performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void faqWithoutAListShowsNothing() {
        // A "faq" extra that is not a list leaves the list without an adapter instead of failing.
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class,
                new Intent(app, FaqActivity.class).putExtra("faq", "not a list")).setup().get();
        RecyclerView list = faq.findViewById(R.id.rvFaq);
        assertNull(list.getAdapter());
    }

    @Test
    public void aboutPrivacyAndTermsOpenTheirHtmlAndWebsiteOpensTheBrowser() {
        SettingBinding binding = binding(openSettings());

        // page first checks that the intent carries this type and exactly this HTML, then builds
        // the activity from it.
        WebContentActivity about = page(binding.rowAbout, "ABOUT", "<p>We supply LPG to homes in Hong Kong.</p>");
        assertEquals("About HK LPG", text(about.findViewById(R.id.abcTitle)));
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) about.findViewById(R.id.wvContent)).getLastLoadDataWithBaseURL();
        // The asset folder is the base URL, so the font path inside the wrapped HTML resolves
        // against the app's assets.
        assertEquals("file:///android_asset/", loaded.baseUrl);
        assertTrue(loaded.data.contains("fonts/sf_pro_regular.otf") && loaded.data.contains("We supply LPG"));

        // rowFeedback opens the privacy page.
        WebContentActivity privacy = page(binding.rowFeedback, "PRIVACY", "<p>We keep your data private.</p>");
        assertEquals(app.getString(R.string.setting_privacy_policy), text(privacy.findViewById(R.id.abcTitle)));
        page(binding.rowTerms, "TNC", "<p>Terms of using the app.</p>");

        // The website row opens a browser through ACTION_VIEW with a fixed address.
        binding.rowWebsite.performClick();
        Intent browser = shadowOf(main()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/lpg", browser.getDataString());
    }

    @Test
    public void webPageWithoutHtmlLoadsNothing() {
        // Arguments are title, a null, the HTML (empty here) and the page type.
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class,
                WebContentActivity.newIntent(app, "About", null, "", "ABOUT")).setup().get();
        assertNull(shadowOf((WebView) page.findViewById(R.id.wvContent)).getLastLoadDataWithBaseURL());
        assertEquals("About", text(page.findViewById(R.id.abcTitle)));
    }

    @Test
    public void standInDownShowsTheNetworkAlert() throws Exception {
        openMain();
        // Clearing the log after MainActivity opens leaves only the requests made by the tab.
        server.handled().clear();
        // The server is down for the whole block, and with no active network as well, tapping the
        // tab shows the network-error dialog.
        whileServerDown(() -> {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            tab();
            idle();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(app.getString(R.string.network_network_error), text(alert.findViewById(R.id.tvTitle)));
        });
        // Proves the settings load never succeeded while the server was down.
        assertFalse(server.handled().contains("/api/getDefaultSetting success"));
    }

    /** The first intent with this action among those started since the last call (all are taken). */
    private Intent started(String action) {
        Intent found = null;
        // The loop keeps draining after a match so no leftover intent leaks into a later call; it
        // returns null when no action matches.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (found == null && action.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    /** Taps a row, checks the WebContentActivity it starts and opens it. */
    private WebContentActivity page(View row, String type, String html) {
        row.performClick();
        // The row's intent is taken from MainActivity's own started-activity queue.
        Intent intent = shadowOf(main()).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(html, intent.getStringExtra("html"));
        return Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
    }

    /** Launcher -> splash -> MainActivity. */
    private void openMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts its next screen only after its requests finish, so the test
        // polls until an intent is queued.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Stored for main() and choose; each call replaces the earlier controller.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** MainActivity's bottom tab 3, once the default settings are loaded. */
    private SettingFragment openSettings() {
        openMain();
        tab();
        return loaded();
    }

    /**
     * Clicks the fourth child of the bottom bar's first child; openSettings and the network test
     * both rely on this layout.
     */
    private void tab() {
        ((ViewGroup) ((ViewGroup) main().findViewById(R.id.bottomMenuBar)).getChildAt(0)).getChildAt(3).performClick();
    }

    private SettingFragment loaded() {
        // Idling lets the fragment transaction commit so the tag lookup finds the fragment.
        idle();
        SettingFragment settings = (SettingFragment) main().getSupportFragmentManager().findFragmentByTag("com.tag.aviation.fragment.setting");
        // Waits for the view model's default-setting value, then idles again so observers fill the
        // views.
        waitUntil(() -> settings.viewModel.getDefaultSettingLive().getValue() != null);
        idle();
        return settings;
    }

    /** Picks a language in the open sheet, then lets MainActivity take the restart it is sent. */
    private SettingFragment choose(int position) {
        pick(position);
        Intent restart = shadowOf(main()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart carries request 0 and FLAG_ACTIVITY_NEW_TASK, and it is delivered with
        // newIntent to the existing controller instead of building a new activity.
        assertEquals(0, restart.getIntExtra("request", -1));
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        mainController.newIntent(restart);
        return loaded();
    }

    /** Opens the sheet behind a row and returns the texts it lists. */
    private static List<String> sheet(View row) {
        row.performClick();
        idle();
        List<String> texts = new ArrayList<>();
        RecyclerView options = options();
        // Reads the laid-out rows from the top, in adapter order.
        for (int i = 0; i < options.getChildCount(); i++) {
            texts.add(text(options.getChildAt(i).findViewById(R.id.tvTitle)));
        }
        return texts;
    }

    private static void pick(int position) {
        options().getChildAt(position).performClick();
        idle();
    }

    /**
     * Fails unless the latest dialog is showing, which also stops pick from tapping a sheet that
     * never opened.
     */
    private static RecyclerView options() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.optionRecyclerView);
    }

    private MainActivity main() {
        return mainController.get();
    }

    /**
     * Casts the fragment's binding field to the settings layout's generated binding.
     */
    private static SettingBinding binding(SettingFragment settings) {
        return (SettingBinding) settings.binding;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Runs every pending main-looper task; work off the main thread is awaited separately with
     * waitUntil.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the same "settings" file the app writes, fetched fresh on each call.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
