/*
 * Robolectric tests that drive the app from its launcher: SplashActivity picks the next screen
 * from the "isFirstLaunch" preference, which leads either to the tutorial and terms dialog or
 * straight to MainActivity. They cover the bottom-menu tabs, the Home news and buttons, the
 * promotion and notification opt-in dialogs, the push and reminder extras, maintenance on resume
 * and the offline alert. startMain and firstHomeVisit store the MainActivity controller in
 * mainController, which tests later recreate or pause and resume, so one of them must run first.
 * Asynchronous results are awaited by polling with waitUntil. Dialogs are read as the latest one
 * ShadowDialog saw, and requests are checked against the log in server.handled().
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.account.ui.HomeHolder;
import app.account.ui.InboxFragment;
import app.account.ui.LocatorFragment;
import app.account.ui.SettingFragment;
import app.dialog.SettingsCache;
import app.distributor.NewsAdapter;
import app.login.Session;
import app.message.MessageDetail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsania.hklpg.http.repository.AppSettings;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.ManageAccountActivity;
import com.pelsania.hklpg.activity.MessageDetailActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.activity.SafetyActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.activity.TutorialActivity;
import com.pelsania.lpg.hk.R;
import com.rd.PageIndicatorView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestCase;

/** The tutorial, the main screen and deep links, home, the first-launch opt-ins. */
public class MainJobsTest extends AppTestCase {
    /**
     * Fetched again before every test, so each test reads the preferences and system services of
     * the current Robolectric application.
     */
    private Application app;
    /**
     * Set only by startMain and firstHomeVisit; recreate and pause/resume calls in the tests act
     * on whichever MainActivity was built last.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    // First launch: the pages with their indicator, skip/next, the T&C from the stand-in; accepting
    // opens the main screen, and the next start goes straight there.
    @Test
    public void firstLaunchRunsTheTutorialThenLaterStartsGoToMain() {
        // No "isFirstLaunch" value is written here, so the splash is expected to move on to the
        // tutorial rather than the main screen.
        Intent next = launch(null);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        ViewPager2 pager = tutorial.findViewById(R.id.vpTutorial);
        PageIndicatorView indicator = tutorial.findViewById(R.id.pageIndicator);
        TextView skip = tutorial.findViewById(R.id.skipBtn);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, indicator.getCount());

        // Jumping with smoothScroll false changes the page at once; the idle that follows lets the
        // page-change callbacks update the indicator and the button text. Page 2 is the last of
        // three, where the button reads "next", and page 1 reads "skip".
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(2, indicator.getSelection());
        assertEquals(app.getString(R.string.next), skip.getText().toString());
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(1, indicator.getSelection());
        assertEquals(app.getString(R.string.skip), skip.getText().toString());

        // Skip is clicked while on page 1, so this checks the skip path rather than the path
        // through the last page.
        skip.performClick();
        Dialog tnc = waitForDialog(R.id.acceptBtn);
        assertEquals("Terms of using the app.", text(tnc, R.id.tvContent).trim());
        // Log entries pair a request path with its outcome, so this confirms the terms text came
        // from a successful default-setting request.
        assertTrue(server.handled().contains("/api/getDefaultSetting success"));
        tnc.findViewById(R.id.acceptBtn).performClick();
        assertFalse(tnc.isShowing());
        assertTrue(tutorial.isFinishing());
        Intent main = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The first visit to Home uses up the first launch.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The default is true, so the assertion also fails if the key was never written.
        assertFalse(new SettingsCache(app).prefs.getBoolean("isFirstLaunch", true));
        assertEquals(MainActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    // The bottom menu shows each tab and keeps the chosen one over a recreation; unread inbox
    // messages badge tab 2, and the badge goes when none are left.
    @Test
    public void bottomMenuSwitchesTabsKeepsTheChoiceAndBadgesTheInbox() {
        MainActivity main = startMain(null);
        assertTrue(shown(main) instanceof HomeHolder);
        // The badge starts out visible because the stub's inbox state for this device holds unread
        // messages; it is polled because the inbox loads asynchronously.
        waitUntil(() -> badge(main).getVisibility() == View.VISIBLE);

        // Parallel arrays: step i clicks menu position positions[i] and expects fragment type
        // tabs[i]. For example, step 0 clicks 1 and expects LocatorFragment, and the last step
        // returns to Home at 0.
        Class<?>[] tabs = {LocatorFragment.class, InboxFragment.class, SettingFragment.class, HomeHolder.class};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            item(main, positions[i]).performClick();
            idle();
            assertTrue(tabs[i].isInstance(shown(main)));
            assertEquals(positions[i], main.curMenuPosition);
        }

        // Settings is chosen before recreating so that the restored position, 3, differs from the
        // default of 0.
        item(main, 3).performClick();
        idle();
        // recreate() replaces the activity instance inside the controller, so the new one has to
        // be fetched with get() and checked instead of main.
        mainController.recreate();
        MainActivity again = mainController.get();
        assertEquals(3, again.curMenuPosition);
        assertTrue(shown(again) instanceof SettingFragment);
        assertEquals(0xFF0C479D, ((TextView) item(again, 3).findViewById(R.id.tvTitle)).getCurrentTextColor());

        // Only the stub's copy of the messages is changed, so the badge can only clear by the app
        // reading the inbox from the server again.
        for (JsonElement message : server.device(deviceId()).state.getAsJsonArray("inbox")) {
            message.getAsJsonObject().addProperty("is_read", true);
        }
        item(again, 0).performClick();
        waitUntil(() -> badge(again).getVisibility() == View.GONE);
    }

    // Home lists the stand-in's news; a news item opens its detail; the buttons open their screens.
    @Test
    public void homeShowsNewsAndItsButtonsOpenTheirScreens() {
        MainActivity main = startMain(null);
        RecyclerView news = main.findViewById(R.id.rvNews);
        // News arrives asynchronously; two bound child views mean both stub news items are on
        // screen.
        waitUntil(() -> news.getChildCount() == 2);
        NewsAdapter.ViewHolder first = (NewsAdapter.ViewHolder) news.getChildViewHolder(news.getChildAt(0));
        assertEquals("Cylinder safety week", first.binding.dateView.getText().toString());
        assertEquals("Free safety checks this week", first.binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, first.binding.newsImage.getVisibility());
        NewsAdapter.ViewHolder second = (NewsAdapter.ViewHolder) news.getChildViewHolder(news.getChildAt(1));
        // The second item has no image, so its image view is hidden instead of showing a blank.
        assertEquals(View.GONE, second.binding.newsImage.getVisibility());

        first.itemView.performClick();
        // started() takes the next started intent off the queue, so each later click is matched
        // only against the activity it opened itself.
        Intent detail = started(main, MessageDetailActivity.class);
        assertEquals("News", detail.getStringExtra("type"));
        assertEquals(21, detail.getIntExtra("id", 0));
        MessageDetail message = (MessageDetail) detail.getSerializableExtra("detail");
        assertEquals("Cylinder safety week", message.title);
        assertEquals("https://www.example.com/news/safety-week", message.link);
        // The expected value is built from server.url(), so it follows whatever address the stub
        // listens on.
        assertEquals(server.url() + "images/news-21.png", message.imageUrl);

        main.findViewById(R.id.reportBtn).performClick();
        started(main, MeterReportActivity.class);
        main.findViewById(R.id.accountBtn).performClick();
        started(main, ManageAccountActivity.class);
        main.findViewById(R.id.safetyBtn).performClick();
        started(main, SafetyActivity.class);
    }

    // First visit to Home: Yes sends the promotion choice, then Allow turns push on.
    @Test
    public void firstHomeVisitAcceptsPromotionsThenAllowsNotifications() {
        Dialog promo = firstHomeVisit();
        promo.findViewById(R.id.btn_action_yes).performClick();
        // The promotion choice is sent asynchronously; the key appears in the device state only
        // once the request has been handled.
        waitUntil(() -> server.device(deviceId()).state.has("marketing_promotion"));
        assertTrue(server.device(deviceId()).state.get("marketing_promotion").getAsBoolean());

        Dialog notify = waitForDialog(R.id.tv_message);
        assertEquals(app.getString(R.string.alert_allow_notification_title), text(notify, R.id.tv_title));
        assertEquals(app.getString(R.string.dont_allow), text(notify, R.id.btn_action_no));
        // push_enabled is forced to false before Allow, so the wait below can only pass through
        // the app's own request turning it on.
        server.device(deviceId()).state.addProperty("push_enabled", false);
        notify.findViewById(R.id.btn_action_yes).performClick();
        waitUntil(() -> server.device(deviceId()).state.get("push_enabled").getAsBoolean());
    }

    // No sends false and asks nothing more; Don't allow sends nothing.
    @Test
    public void decliningPromotionsAsksNothingMoreAndDontAllowSendsNothing() {
        Dialog promo = firstHomeVisit();
        promo.findViewById(R.id.btn_action_no).performClick();
        waitUntil(() -> server.device(deviceId()).state.has("marketing_promotion"));
        assertFalse(server.device(deviceId()).state.get("marketing_promotion").getAsBoolean());
        assertFalse(promo.isShowing());
        // No newer dialog appeared after No, which shows the notification prompt was never
        // created.
        assertTrue(ShadowDialog.getLatestDialog() == promo);

        // Prompted again (first launch set anew): Yes, then "Don't allow" only closes the prompt.
        new SettingsCache(app).prefs.editor.putBoolean("isFirstLaunch", true).apply();
        // Pausing and resuming runs Home's first-launch check again now that the flag is set back
        // to true.
        mainController.pause().resume();
        Dialog again = waitForDialog(R.id.btn_action_yes);
        again.findViewById(R.id.btn_action_yes).performClick();
        Dialog notify = waitForDialog(R.id.tv_message);
        // The request count is taken just before "Don't allow", and settle() waits a second, so an
        // equal count afterwards shows that nothing was sent.
        long pushCalls = calls("/api/onOffpushNotification");
        notify.findViewById(R.id.btn_action_no).performClick();
        settle();
        assertFalse(notify.isShowing());
        assertEquals(pushCalls, calls("/api/onOffpushNotification"));
    }

    // Deep links through the launcher: a push id opens the inbox and that message; a bad id
    // still opens the inbox; a reminder opens the meter report over the current tab.
    @Test
    public void pushAndReminderExtrasOpenTheirScreens() {
        // The push payload is a Bundle under "pushData" whose id is a string, and the app has to
        // parse it.
        Bundle push = new Bundle();
        push.putString("pushNotifyId", "12");
        MainActivity main = startMain(new Intent().putExtra("pushData", push));
        // Position 2 is the inbox tab.
        assertEquals(2, main.curMenuPosition);
        // Only peeks, without taking the intent, so that started() below can still consume it and
        // check its class.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(12, started(main, MessageDetailActivity.class).getIntExtra("id", 0));

        // The same Bundle is changed and reused; the first launch has already passed through the
        // splash, so only the new launch sees the bad id.
        push.putString("pushNotifyId", "not-a-number");
        MainActivity bad = startMain(new Intent().putExtra("pushData", push));
        // A non-numeric id still lands on the inbox tab; no detail screen is checked for this
        // case.
        assertEquals(2, bad.curMenuPosition);
        assertTrue(shown(bad) instanceof InboxFragment);

        MainActivity reminded = startMain(new Intent().putExtra("selfReminder", true));
        assertEquals(0, reminded.curMenuPosition);
        assertTrue(shown(reminded) instanceof HomeHolder);
        started(reminded, MeterReportActivity.class);
    }

    // On resume the settings are reloaded only with location services on; maintenance then
    // shows the stand-in's message.
    @Test
    public void maintenanceShowsOnResumeOnlyWithLocationServicesOn() {
        MainActivity main = startMain(null);
        // The first settings load has to finish before its object can be compared with what the
        // live data holds after a resume.
        waitUntil(() -> main.shareViewModel.getAppSettingsLive().getValue() != null);
        AppSettings loaded = main.shareViewModel.getAppSettingsLive().getValue();
        LocationManager location = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        JsonObject appVersion = server.data().getAsJsonObject("app_settings").getAsJsonObject("app_version");
        // Maintenance is switched on in the stub's shared data; the finally block turns it off
        // again so the change does not carry into later tests that use the same server.
        appVersion.addProperty("is_maintenance", true);
        try {
            // With both providers off, location services count as off, so the resume below should
            // not reload the settings.
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
            mainController.pause().resume();
            settle();
            // Identity is checked, not equality, so any fresh AppSettings posted to the live data
            // makes this fail.
            assertSame(loaded, main.shareViewModel.getAppSettingsLive().getValue());

            // Turning on only the GPS provider is enough for the resume to reload the settings and
            // show the maintenance dialog.
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            mainController.pause().resume();
            Dialog dialog = waitForDialog(R.id.tvContect);
            assertEquals(appVersion.getAsJsonObject("maintenance").get("message").getAsString(), text(dialog, R.id.tvContect));
            // The maintenance dialog cannot be dismissed by back or by touching outside it.
            assertFalse(shadowOf(dialog).isCancelable());
        } finally {
            appVersion.addProperty("is_maintenance", false);
        }
    }

    // Stand-in down and no network, Home shows the network alert and sends nothing.
    @Test
    public void offlineHomeShowsTheNetworkAlert() throws Exception {
        startMain(null);
        // The log is cleared after startMain, so the final check covers only what the resume
        // sends.
        server.handled().clear();
        whileServerDown(() -> {
            // A null active network is how Robolectric reports no connection.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            mainController.pause().resume();
            idle();
            // The latest dialog is read straight after idling, on the assumption that the alert is
            // posted on the main looper during resume.
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(app.getString(R.string.network_network_error), text(alert, R.id.tvTitle));
        });
        assertTrue(server.handled().isEmpty());
    }

    /** Launcher (with the extras given) -> the screen the splash moves on to. */
    private static Intent launch(Intent extras) {
        // An explicit intent for SplashActivity; any extras given are copied onto it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash moves on asynchronously; peek waits without consuming, and
        // getNextStartedActivity then takes the intent.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** A later start: launcher -> splash -> MainActivity. */
    private MainActivity startMain(Intent extras) {
        // Setting "isFirstLaunch" to false makes the splash skip the tutorial; the assertion below
        // fails if it does not.
        new SettingsCache(app).prefs.editor.putBoolean("isFirstLaunch", false).apply();
        Intent next = launch(extras);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Kept in the field so that tests can recreate, pause or resume this MainActivity later.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    /** First start: launcher -> tutorial -> T&C accepted -> MainActivity, whose Home asks about promotions. */
    private Dialog firstHomeVisit() {
        // Writes no first-launch flag, so it relies on the device still counting as a first
        // launch.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, launch(null)).setup().get();
        tutorial.findViewById(R.id.skipBtn).performClick();
        waitForDialog(R.id.acceptBtn).findViewById(R.id.acceptBtn).performClick();
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(tutorial).getNextStartedActivity()).setup();
        Dialog promo = waitForDialog(R.id.btn_action_yes);
        assertEquals(app.getString(R.string.alert_marketing_prmotions_content), text(promo, R.id.tv_title));
        return promo;
    }

    private static Dialog waitForDialog(int viewId) {
        // The dialog has to exist, be showing and contain viewId. The id picks which dialog is
        // awaited, for example acceptBtn for the terms dialog or tv_message for the notification
        // prompt.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent started(MainActivity main, Class<?> screen) {
        // Takes the next started intent off the queue, so calling it twice checks two successive
        // starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment tag for the current tab is taken from Session.getMenuFragments() at
        // curMenuPosition; the loop below also requires every other fragment to be hidden.
        String tag = Session.getMenuFragments()[main.curMenuPosition];
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(fragment.isVisible());
        for (Fragment other : main.getSupportFragmentManager().getFragments()) {
            assertTrue(other == fragment || !other.isVisible());
        }
        return fragment;
    }

    private static View item(MainActivity main, int index) {
        // The items sit in the first child of the bottom menu bar, in order: 0 Home, 1 locator, 2
        // inbox, 3 settings.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomMenuBar)).getChildAt(0)).getChildAt(index);
    }

    private static View badge(MainActivity main) {
        // The unread dot lives in the inbox item at position 2.
        return item(main, 2).findViewById(R.id.ivDot);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String deviceId() {
        // The "uuid" preference keys this device's state in the stub; it is null before the app
        // has stored one.
        return new SettingsCache(app).prefs.getString("uuid", null);
    }

    private static long calls(String path) {
        // Matching the path plus a space counts only that exact path, whatever outcome follows it.
        // For example "/api/onOffpushNotification success" counts, but a longer path that merely
        // starts the same way would not.
        return server.handled().stream().filter(h -> h.startsWith(path + " ")).count();
    }

    private static void idle() {
        // Runs the tasks currently queued on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Gives a request that should not have been sent a second to arrive. */
    private static void settle() {
        // Uses wall-clock time, so background-thread work has a real second to finish and post its
        // results, which the loop then runs.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }
}
