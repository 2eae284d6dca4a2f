/*
 * Drives the monthly reminder screen along the real launch path and checks what it writes to the
 * "settings" preferences, the job it enqueues and the alarm that job sets. Each test opens
 * ReminderActivity through openReminder. The switch and the pickers then enqueue job 600, which
 * runAlarmJob runs by hand, and assertAlarmAt compares the resulting RTC_WAKEUP alarm with
 * nextOccurrence. The static reminderController lets a test recreate the open screen. The @After
 * hook clears JobIntentService's static enqueuer map so that each test's application gets its own
 * JobScheduler.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.DialogFragment;

import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.activity.ReminderActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.tools.alarm.AlarmJobSevice;
import com.pelsania.lpg.hk.R;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import testsupport.AppTestCase;

/** The monthly self-reminder, from the Settings tab's reminder row. */
public class ReminderJobsTest extends AppTestCase {

    /** JobIntentService keeps each service's enqueuer, with the first app's JobScheduler, in a static map. */
    @After
    public void forgetJobEnqueuers() throws Exception {
        // The field is private and static, so it is reached by reflection and read with get(null)
        // after setAccessible. If it were not cleared, a later test's work would go to an earlier
        // application's scheduler rather than the one runAlarmJob queries.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Every preference the tests seed or assert lives in this "settings" file, the same one the
     * screens write to, as the asserts after each tap show.
     */
    private static SharedPreferences prefs() {
        return app().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * openReminder sets this field and keeps it so that a test can call recreate() on the open
     * screen, as the hour-picker rotation case does.
     */
    private static ActivityController<ReminderActivity> reminderController;

    /** Launcher -> splash -> MainActivity -> Settings tab -> the reminder row -> ReminderActivity. */
    private static ReminderActivity openReminder(String timeReminder) {
        // A null argument leaves timeReminder unset, so the screen falls back to its own default,
        // which the second test shows as day 1 at 12:00 PM.
        if (timeReminder != null) {
            prefs().edit().putString("timeReminder", timeReminder).apply();
        }
        // The flag is written before the splash is built so it is in place at startup. waitUntil
        // then polls until the splash has started its next activity, and that intent is used to
        // build MainActivity.
        prefs().edit().putBoolean("isFirstLaunch", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomMenuBar)).getChildAt(0)).getChildAt(3).performClick();
        // The tap on the fourth child of the bottom bar's first child selects the Settings tab.
        // Idling runs the posted work so the tab's views are shown, because withText skips views
        // that are not shown.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) withText(main.getWindow().getDecorView(), app().getString(R.string.setting_self_reminder)).getParent()).performClick();
        Intent reminder = shadowOf(main).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), reminder.getComponent().getClassName());
        // setup() runs create, start and resume. The controller is stored so that the screen can
        // later be recreated.
        reminderController = Robolectric.buildActivity(ReminderActivity.class, reminder).setup();
        return reminderController.get();
    }

    /**
     * Searches depth-first from view for the first shown TextView whose text equals text exactly,
     * and returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The loop condition checks instanceof on every pass, so for a view that is not a group
        // the loop runs zero times and the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the alarm job the screen enqueued. Robolectric's JobScheduler keeps the job pending but
     * drops its work item and never starts the service, so the service is run here with the same
     * isPush extra.
     */
    private static void runAlarmJob(boolean isPush) {
        // A pending job with id 600 must exist and must target AlarmJobSevice. Cancelling it means
        // that the next call only finds a job enqueued after this one.
        JobScheduler scheduler = app().getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(600);
        assertNotNull("no alarm job enqueued", job);
        assertEquals(AlarmJobSevice.class.getName(), job.getService().getClassName());
        scheduler.cancel(600);
        // The service is built through Robolectric so it has a context. onHandleWork then runs
        // directly on the test thread with isPush true after switching on or changing a time, and
        // false after switching off.
        Robolectric.buildService(AlarmJobSevice.class).create().get().onHandleWork(new Intent().putExtra("isPush", isPush));
    }

    /** The next day/hour/minute to come, the day clamped to the month's length. */
    private static long nextOccurrence(int day, int hour, int minute) {
        // Example: day 31 at 09:30 in a 30-day month is clamped by atDay(min(31, 30)) to the 30th.
        // If that moment has passed, the next month is tried and clamped the same way, so February
        // gives the 28th or 29th.
        LocalDateTime now = LocalDateTime.now();
        YearMonth month = YearMonth.from(now);
        LocalDateTime at = month.atDay(Math.min(day, month.lengthOfMonth())).atTime(hour, minute);
        // !isAfter also counts exactly now as passed, so the result is always strictly in the
        // future. It is converted in the system default zone.
        if (!at.isAfter(now)) {
            month = month.plusMonths(1);
            at = month.atDay(Math.min(day, month.lengthOfMonth())).atTime(hour, minute);
        }
        return at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The alarm keeps the milliseconds of the moment it was computed. */
    private static void assertAlarmAt(long expected) {
        // The check allows the window [expected, expected + 1000). nextOccurrence gives whole
        // minutes, while the app's alarm keeps the sub-second part of the moment it computed. For
        // example, expected …000 and alarm …437 passes, but any earlier time fails.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull("no alarm set", alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue("alarm at " + alarm.triggerAtTime + ", expected " + expected,
                alarm.triggerAtTime - expected >= 0 && alarm.triggerAtTime - expected < 1000);
    }

    /** Taps the row that holds this text view. */
    private static void tapRow(ReminderActivity activity, int textId) {
        ((View) activity.findViewById(textId).getParent()).performClick();
    }

    private static void pick(ReminderActivity activity, int row, int... values) {
        // Idling after the tap lets the dialog fragment commit and create its view before choose
        // looks it up.
        tapRow(activity, row);
        shadowOf(Looper.getMainLooper()).idle();
        choose(activity, values);
    }

    /** Sets the open picker's wheels and taps OK. */
    private static void choose(ReminderActivity activity, int... values) {
        // The picker is found by the empty tag it is shown under. ids lists the wheels in order,
        // and values may set fewer than three of them.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        int[] ids = {R.id.npFirst, R.id.npSecond, R.id.npThird};
        for (int i = 0; i < values.length; i++) {
            NumberPicker numberPicker = picker.getView().findViewById(ids[i]);
            // setValue does not notify the listener, so the recorded listener is called by hand
            // with the old and new value, as a user's scroll would be.
            int old = numberPicker.getValue();
            numberPicker.setValue(values[i]);
            shadowOf(numberPicker).getOnValueChangeListener().onValueChange(numberPicker, old, values[i]);
        }
        // After OK, idling lets the dismissal and the row update run before the test reads the
        // row's text.
        picker.getView().findViewById(R.id.confirmBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turningTheReminderOnSchedulesTheNextOccurrenceAndOffCancelsIt() {
        // The stored JSON is day 31 at 9:30 AM. The switch starts unchecked because
        // reminderEnabled is unset. The month label adds the ordinal suffix, so 31 becomes "31st".
        ReminderActivity activity = openReminder("{\"day\":\"31\",\"hour\":\"9\",\"min\":\"30\",\"status\":\"AM\",\"fillTime\":\"09:30AM\"}");
        Switch reminderSwitch = activity.findViewById(R.id.swButton);
        assertFalse(reminderSwitch.isChecked());
        assertEquals("31st of every month", ((TextView) activity.findViewById(R.id.tvMonth)).getText().toString());

        // Switching on writes reminderEnabled and enqueues the job. The job stores the trigger
        // time in timeStamp as a decimal string, which must equal the alarm's time to the
        // millisecond.
        reminderSwitch.performClick();
        assertTrue(prefs().getBoolean("reminderEnabled", false));
        runAlarmJob(true);
        assertAlarmAt(nextOccurrence(31, 9, 30));
        assertEquals(alarms().peekNextScheduledAlarm().triggerAtTime, Long.parseLong(prefs().getString("timeStamp", "")));

        // Switching off and running the job with isPush false leaves no alarm scheduled at all.
        reminderSwitch.performClick();
        assertFalse(prefs().getBoolean("reminderEnabled", true));
        runAlarmJob(false);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void theDayAndTimePickersShowStoreAndMoveTheAlarm() {
        // The reminder is enabled before opening because the rows ignore taps while it is off, as
        // the last test shows.
        prefs().edit().putBoolean("reminderEnabled", true).apply();
        ReminderActivity activity = openReminder(null);
        // Nothing stored yet: the screen stores and shows the default, day 1 at 12:00 PM.
        assertEquals("1st of every month", ((TextView) activity.findViewById(R.id.tvMonth)).getText().toString());
        assertEquals("12:00 PM", ((TextView) activity.findViewById(R.id.tvHour)).getText().toString());

        // 12 gives "12th" while 22 gives "22nd", covering both suffix rules. The stored JSON keeps
        // the day as a quoted string.
        pick(activity, R.id.tvMonth, 12);
        assertEquals("12th of every month", ((TextView) activity.findViewById(R.id.tvMonth)).getText().toString());
        pick(activity, R.id.tvMonth, 22);
        assertEquals("22nd of every month", ((TextView) activity.findViewById(R.id.tvMonth)).getText().toString());
        assertTrue(prefs().getString("timeReminder", "").contains("\"day\":\"22\""));
        runAlarmJob(true);
        assertAlarmAt(nextOccurrence(22, 12, 0));

        // The wheels are set to hour 7, minute 5 and a third wheel of 1, which shows PM. 7 PM
        // becomes hour 19 in the alarm.
        pick(activity, R.id.tvHour, 7, 5, 1);
        assertEquals("07:05 PM", ((TextView) activity.findViewById(R.id.tvHour)).getText().toString());
        runAlarmJob(true);
        assertAlarmAt(nextOccurrence(22, 19, 5));

        // 12 AM is midnight.
        pick(activity, R.id.tvHour, 12, 0, 0);
        assertEquals("12:00 AM", ((TextView) activity.findViewById(R.id.tvHour)).getText().toString());
        // 12 with the AM wheel at 0 becomes hour 0, so the alarm moves to 00:00 on the 22nd.
        runAlarmJob(true);
        assertAlarmAt(nextOccurrence(22, 0, 0));

        // Turned while the hour picker is open: the picker comes back and still stores its choice.
        tapRow(activity, R.id.tvHour);
        // Idling shows the hour picker. recreate() rebuilds the activity and the dialog is
        // restored with it, so choose must use the new activity that get() returns.
        shadowOf(Looper.getMainLooper()).idle();
        activity = reminderController.recreate().get();
        choose(activity, 8, 15, 1);
        assertEquals("08:15 PM", ((TextView) activity.findViewById(R.id.tvHour)).getText().toString());
    }

    @Test
    public void theAlarmPostsTheReminderWhichOpensTheMeterReadingAndSetsTheNextOne() {
        // This JSON omits fillTime, which the first test included, and still gives day 1 at 12:00
        // AM.
        ReminderActivity activity = openReminder("{\"day\":\"1\",\"hour\":\"12\",\"min\":\"00\",\"status\":\"AM\"}");
        ((Switch) activity.findViewById(R.id.swButton)).performClick();
        runAlarmJob(true);
        // Day 1 at midnight has always passed: the alarm is next month's first.
        assertAlarmAt(nextOccurrence(1, 0, 0));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();

        // Firing sends the alarm's intent, and idling runs what it starts. That work posts exactly
        // one notification and schedules the next alarm.
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app().getString(R.string.push_self_reminder_title), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The next month's alarm (computed anew, so the same instant here) replaces the fired one.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertAlarmAt(nextOccurrence(1, 0, 0));

        // getSavedIntent returns the intent wrapped in the notification's PendingIntent. Building
        // MainActivity with it, including the selfReminder extra, starts MeterReportActivity
        // during setup.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("selfReminder", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertEquals(MeterReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNotificationsBlockedTheSwitchFallsBackAndOpensTheSettings() {
        // Notifications are blocked before the screen opens, so they are already off when the
        // switch is tapped.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ReminderActivity activity = openReminder(null);
        // While the reminder is off, the rows do nothing.
        tapRow(activity, R.id.tvMonth);
        tapRow(activity, R.id.tvHour);
        // After both taps and idling, no fragment carries the empty tag, so neither picker opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));

        Switch reminderSwitch = activity.findViewById(R.id.swButton);
        reminderSwitch.performClick();

        // The switch falls back to unchecked, nothing is stored or enqueued, and the screen opens
        // the system's per-app notification settings for this package instead.
        assertFalse(reminderSwitch.isChecked());
        assertFalse(prefs().getBoolean("reminderEnabled", false));
        assertNull(app().getSystemService(JobScheduler.class).getPendingJob(600));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app().getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
