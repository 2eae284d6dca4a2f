/*
 * Robolectric tests for the meter reading form, the estate picker and the success screen, each run
 * against a freshly restarted stub server. The @Before method points "api.base.url" at the new
 * server and marks the meter tutorial as seen, except where a test sets it again. Forms are opened
 * through openForm or openFromHome, which wait for the saved-account sheet items to load. call()
 * seeds or reads the server's state through the app's own client, and count() tallies requests in
 * the server log. idle() here advances the main looper's clock in steps, so delayed tasks run too,
 * not only tasks already due.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SettingsCache;
import app.dialog.SheetOptionDialog;
import app.http.WebServer;
import app.ui.contract.AppUtils;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.ManageAccountActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.activity.MeterReportSuccessActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.http.repository.MeterHistory;
import com.pelsania.lpg.hk.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import stub.StubServer;
import testsupport.AppTestCase;

/** Submit a meter reading, pick an estate, the success screen. */
public class MeterJobsTest extends AppTestCase {
    private Application app;

    /** Each test starts with a device that has no saved accounts and no readings. */
    @Before
    public void freshDevice() throws Exception {
        // The server from the base class is stopped and replaced, so accounts and readings saved
        // by one test do not appear in the next. The new URL has to be written before any activity
        // builds its client.
        server.stop();
        server = new StubServer(StubServer.loadData()).start(0);
        System.setProperty("api.base.url", server.url());
        app = RuntimeEnvironment.getApplication();
        // Marks the meter tutorial as seen so that openForm is not blocked by its dialog;
        // firstVisitTutorialAllowAndClose sets it back to true.
        new SettingsCache(app).prefs.editor.putBoolean("isFirstMeterIn", false).apply();
    }

    // From Home: a new account gets "My Home" and the nearest estate; sent, success, stored.
    @Test
    public void newAccountWithLocationIsSubmitted() {
        // Permissions, providers and the app's own GPS flag are all set before the form opens, so
        // the form can use location from the start.
        allowLocation();
        MeterReportActivity form = openFromHome();
        assertEquals("My Home", text(form, R.id.etAcNickname));
        // The account number stays disabled until an estate is chosen.
        assertFalse(form.findViewById(R.id.etAcNumber).isEnabled());
        // A fix beside Tai Koo Shing (id 1, meter length 8).
        waitUntil(() -> {
            // The fix is sent again on every poll, so it still arrives if the form registers its
            // listener after the first attempt.
            locations(form).simulateLocation(fix(22.2867, 114.2177));
            return "Tai Koo Shing".equals(text(form, R.id.etEstateName));
        });
        assertEquals(Integer.valueOf(1), form.viewModel.getSelectedEstateId());
        assertTrue(form.findViewById(R.id.etAcNumber).isEnabled());
        // Arguments are account number, phone and reading, in that order.
        fill(form, "AB-123", "91234567", "1234.50");
        click(form, R.id.submitBtn);
        Intent next = waitForStart(form);
        assertEquals(MeterReportSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
        // Reads the stored history back from the server, so this checks what was actually sent,
        // not what the form shows.
        List<MeterHistory> history = call(WebServer.api().getMeterHistoryList());
        // A reading with a point is sent in its number form.
        assertEquals("1234.5", history.get(0).getReported_reading());
        assertEquals("Tai Koo Shing", history.get(0).getEstate_name());
        // "Remember" starts checked for a new account, so the stand-in saved it.
        assertEquals("AB-123", call(WebServer.api().getAccountList()).get(0).getAccount_number());
    }

    // Saved account: the sheet fills the form; 6001 brings the update dialog.
    @Test
    public void changedSavedAccountAsksBeforeUpdating() {
        // Seeds one saved account, "Home" with phone 91234567, through the app's client before the
        // form loads its account list.
        call(WebServer.api().saveAccont("Home", 1, "AB-1", "91234567", false));
        // Cancel sends nothing; No keeps the account; Yes updates it.
        int[] buttons = {R.id.cancelBtn, R.id.btn_action_no, R.id.btn_action_yes};
        String[] phones = {"91234567", "91234567", "98765432"};
        for (int i = 0; i < 3; i++) {
            MeterReportActivity form = openForm();
            click(form, R.id.acNickNameBtn);
            View row = sheetRow(form.acOptionDialog, 0);
            assertEquals("Home", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            row.performClick();
            waitUntil(() -> "Tai Koo Shing".equals(text(form, R.id.etEstateName)));
            assertEquals("AB-1", text(form, R.id.etAcNumber));
            assertEquals("91234567", text(form, R.id.etContactNumber));
            // The phone differs from the saved one, which is what makes the submit bring up the
            // update dialog. Readings run "1000", "1001" and "1002".
            fill(form, "AB-1", "98765432", "100" + i);
            click(form, R.id.submitBtn);
            // The update dialog is recognised by its yes button; in round 0 its cancel button is
            // clicked.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_action_yes) != null);
            // Counted just before the button so that round 0 can show that Cancel added no submit.
            int before = count("/api/submitMeter");
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            if (i == 0) {
                idle();
                assertEquals(before, count("/api/submitMeter"));
            } else {
                // Rounds 1 and 2 submit, so the form moves on to the success screen.
                waitForStart(form);
            }
            assertEquals(phones[i], call(WebServer.api().getAccountList()).get(0).getPhone());
        }
        // Two readings, from rounds 1 and 2; the cancelled round sent none.
        assertEquals(2, call(WebServer.api().getMeterHistoryList()).size());
    }

    // "New account" in the account sheet clears the form back to a new account.
    @Test
    public void newAccountActionClearsTheForm() {
        call(WebServer.api().saveAccont("Home", 1, "AB-1", "91234567", true));
        MeterReportActivity form = openForm();
        assertEquals("AB-1", text(form, R.id.etAcNumber));
        assertFalse(form.findViewById(R.id.etAcNickname).isEnabled());
        click(form, R.id.acNickNameBtn);
        // The sheet's action button is its "New account" entry; it is reached through the sheet's
        // root view, not through a row.
        form.acOptionDialog.rootView.findViewById(R.id.actionBtn).performClick();
        idle();
        assertEquals("My Home", text(form, R.id.etAcNickname));
        assertTrue(form.findViewById(R.id.etAcNickname).isEnabled());
        // The three texts are joined so that a single check shows all three fields are empty.
        assertEquals("", text(form, R.id.etEstateName) + text(form, R.id.etAcNumber) + text(form, R.id.etContactNumber));
        assertFalse(form.findViewById(R.id.etAcNumber).isEnabled());
        // -1 means no saved account is selected.
        assertEquals(-1, form.viewModel.getSelectedAccountId());
        assertEquals(View.VISIBLE, form.binding.checkBox.getVisibility());
        assertTrue(form.binding.checkBox.isChecked());
    }

    // First visit: the tutorial asks for location; Close turns GPS off and reloads.
    @Test
    public void firstVisitTutorialAllowAndClose() {
        SettingsCache settings = new SettingsCache(app);
        settings.prefs.editor.putBoolean("isFirstMeterIn", true).apply();
        // Built without an intent; the first-visit tutorial dialog then shows at once because the
        // flag is true.
        MeterReportActivity form = Robolectric.buildActivity(MeterReportActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.allowBtn).performClick();
        // The Allow button is expected to have requested location permissions, with fine location
        // first.
        String[] asked = shadowOf(form).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Granted while the location service is off: the allow-location alert opens the settings.
        locations(app).setLocationEnabled(false);
        // 0 is PackageManager.PERMISSION_GRANTED, so both requested permissions are reported as
        // granted.
        form.onRequestPermissionsResult(form.getPermissionRequestCode(), asked, new int[]{0, 0});
        // The app's own GPS preference turns on with the grant, even though the location service
        // is still off.
        assertTrue(settings.isGpsEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.openSettingBtn).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(form).getNextStartedActivity().getAction());
        // Getting through the tutorial marks the first visit as used.
        assertFalse(settings.prefs.getBoolean("isFirstMeterIn", true));

        settings.prefs.editor.putBoolean("isFirstMeterIn", true).apply();
        MeterReportActivity again = openForm();
        // Taken after openForm has already loaded the accounts, so a higher count later can only
        // come from a reload.
        int loads = count("/api/getAccontList");
        ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn).performClick();
        // Close turns the app's GPS preference off, and the form then reloads its accounts,
        // leaving the default nickname.
        assertFalse(settings.isGpsEnabled());
        waitUntil(() -> count("/api/getAccontList") > loads);
        assertEquals("My Home", text(again, R.id.etAcNickname));
    }

    // Validation on leaving a field and on submit; typing clears; reading capped.
    @Test
    public void invalidFieldsShowErrorsAndNothingIsSent() {
        MeterReportActivity form = openForm();
        // Kornhill, estate id 4, has a meter length of 5, which the reading-length checks below
        // depend on.
        chooseEstate(form, 4, "Kornhill", 5);
        setText(form, R.id.etAcNumber, "ABCD");
        // Focusing the account field and then the phone field makes it lose focus, which triggers
        // its validation.
        form.findViewById(R.id.etAcNumber).requestFocus();
        form.findViewById(R.id.etContactNumber).requestFocus();
        idle();
        assertEquals(form.getString(R.string.input_error_account_number_format), error(form.binding.accountLabel));
        // Typing into the field clears its error without leaving the field.
        setText(form, R.id.etAcNumber, "ABCD1");
        idle();
        assertNull(error(form.binding.accountLabel));
        setText(form, R.id.etContactNumber, "12345678");
        setText(form, R.id.etMeterNumber, "");
        click(form, R.id.submitBtn);
        idle();
        assertEquals(form.getString(R.string.input_error_phone_start_number), error(form.binding.phoneLabel));
        // Only the start of the message is compared.
        assertTrue(error(form.binding.readingLabel).startsWith(form.getString(R.string.input_error_gerenal_empty)));
        // Failed validation stops the form before it sends either the account check or the submit.
        assertEquals(0, count("/api/checkAccountUpdate") + count("/api/submitMeter"));
        // Kornhill's meter length is 5; a decimal point allows one more character.
        setText(form, R.id.etMeterNumber, "1234567");
        assertEquals("12345", text(form, R.id.etMeterNumber));
        setText(form, R.id.etMeterNumber, "1234.5");
        idle();
        setText(form, R.id.etMeterNumber, "1234.56");
        assertEquals("1234.5", text(form, R.id.etMeterNumber));
        // A lone decimal point is no reading: the reading's error, nothing sent.
        setText(form, R.id.etContactNumber, "91234567");
        setText(form, R.id.etMeterNumber, ".");
        click(form, R.id.submitBtn);
        idle();
        assertTrue(error(form.binding.readingLabel).startsWith(form.getString(R.string.input_error_gerenal_empty)));
        assertEquals(0, count("/api/checkAccountUpdate") + count("/api/submitMeter"));
    }

    // Estate picker: sorted by name, by distance with a fix, search, result to the form.
    @Test
    public void estatePickerSortsFiltersAndReturnsChoice() {
        MeterReportActivity form = openForm();
        click(form, R.id.estateNameBtn);
        // The picker's intent is taken from the form's start-for-result, then reused both to build
        // the picker and to hand the result back to the form.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        EstateNameSelectionActivity picker = Robolectric.buildActivity(EstateNameSelectionActivity.class, pick).setup().get();
        // Five estates sorted by name, from "Amoy Gardens" first to "Tai Koo Shing" last.
        waitUntil(() -> picker.estateNameAdapter.getItemCount() == 5);
        assertEquals("Amoy Gardens", names(picker).get(0));
        assertEquals("Tai Koo Shing", names(picker).get(4));
        // The lowercase query still matches "Tai Koo Shing", leaving one entry; clearing it
        // restores all five.
        picker.binding.searchInput.setText("koo");
        waitUntil(() -> picker.estateNameAdapter.getItemCount() == 1);
        picker.binding.searchInput.setText("");
        waitUntil(() -> picker.estateNameAdapter.getItemCount() == 5);

        // With location allowed, distances are added and the list re-sorted by them.
        allowLocation();
        // A second picker is built after allowLocation, so this one starts with location
        // available.
        EstateNameSelectionActivity near = Robolectric.buildActivity(EstateNameSelectionActivity.class, pick).setup().get();
        waitUntil(() -> {
            // From this fix the distance order puts Amoy Gardens first and Mei Foo Sun Chuen last,
            // different from the order by name.
            locations(near).simulateLocation(fix(22.3244, 114.2182));
            return near.estateNameAdapter.getItemCount() == 5 && near.estateNameAdapter.estateList.get(0).getDistanceTo() != null;
        });
        assertEquals("Amoy Gardens", names(near).get(0));
        assertEquals("Mei Foo Sun Chuen", names(near).get(4));
        String nearest = near.estateNameAdapter.filteredList.get(0).getDistanceTo();
        // If the km label ends with the same text as the m label, endsWith(m) alone would also
        // accept a km distance, hence the second check.
        assertTrue(nearest.endsWith(near.getString(R.string.m)) && !nearest.endsWith(near.getString(R.string.km)));
        // The confirm button opens the sort sheet. Row 1 sorts by name, putting City One Shatin
        // second, and row 0 sorts by distance, putting Tai Koo Shing second.
        near.binding.confirmButton.performClick();
        sheetRow(near.sortOptionDialog, 1).performClick();
        assertEquals("City One Shatin", names(near).get(1));
        near.binding.confirmButton.performClick();
        sheetRow(near.sortOptionDialog, 0).performClick();
        assertEquals("Tai Koo Shing", names(near).get(1));
        RecyclerView list = near.findViewById(R.id.rvEstate);
        idle();
        // Position 1 is Tai Koo Shing under the distance sort that was just restored.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(near).getResultCode());
        Intent result = shadowOf(near).getResultIntent();
        assertEquals("Tai Koo Shing", result.getStringExtra("selectedEstateName"));
        // The picker and form were built apart, so the picker's result is handed to the form by
        // hand.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
        idle();
        assertEquals("Tai Koo Shing", text(form, R.id.etEstateName));
        assertEquals(Integer.valueOf(1), form.viewModel.getSelectedEstateId());
        // Choosing the estate also sets its meter length, 8, and enables the reading field.
        assertEquals(Integer.valueOf(8), form.viewModel.getMeterLength().getValue());
        assertTrue(form.findViewById(R.id.etMeterNumber).isEnabled());
    }

    // Estate picker offline: the network alert, nothing loaded.
    @Test
    public void estatePickerOfflineShowsNetworkAlert() {
        // The network is cut before the picker is built, so its first load meets the offline
        // state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EstateNameSelectionActivity picker = Robolectric.buildActivity(EstateNameSelectionActivity.class).setup().get();
        idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals(picker.getString(R.string.network_network_error), title.getText().toString());
        assertEquals(0, picker.estateNameAdapter.getItemCount());
        // No estate request reaches the server while offline.
        assertEquals(0, count("/api/getEstateList"));
    }

    // Success: History opens the history tab, Close finishes; the second success offers a review.
    @Test
    public void successScreenButtonsAndReviewOnSecondSuccess() {
        MeterReportSuccessActivity first = Robolectric.buildActivity(MeterReportSuccessActivity.class).setup().get();
        click(first, R.id.goHistoryBtn);
        Intent history = shadowOf(first).getNextStartedActivity();
        assertEquals(ManageAccountActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("history", history.getStringExtra("gotoTag"));
        // History opens the history tab of the account screen and finishes this screen.
        assertTrue(first.isFinishing());

        MeterReportSuccessActivity second = Robolectric.buildActivity(MeterReportSuccessActivity.class).setup().get();
        click(second, R.id.closeBtn);
        // The second success screen does not finish on Close; it shows a review dialog instead,
        // whose yes button opens a market link.
        assertFalse(second.isFinishing());
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.btn_action_yes).performClick();
        Intent store = shadowOf(second).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("market://details?id="));

        MeterReportSuccessActivity third = Robolectric.buildActivity(MeterReportSuccessActivity.class).setup().get();
        click(third, R.id.closeBtn);
        // On the third success Close simply finishes, so the review is offered only on the second.
        assertTrue(third.isFinishing());
    }

    // Offline: the network alert on submit and nothing sent.
    @Test
    public void offlineSubmitShowsNetworkAlert() throws Exception {
        MeterReportActivity form = openForm();
        chooseEstate(form, 4, "Kornhill", 5);
        fill(form, "AB-123", "91234567", "12345");
        // Submitting with the server down and no network must show the submit-failure message and
        // log no submit.
        whileServerDown(() -> {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            click(form, R.id.submitBtn);
            idle();
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
            assertEquals(form.getString(R.string.fail_submit_report_content), message.getText().toString());
        });
        assertEquals(0, count("/api/submitMeter"));
    }

    /** From the launcher: splash, then Home's report button. */
    private MeterReportActivity openFromHome() {
        // Written before the splash starts, so the splash moves on to MainActivity.
        new SettingsCache(app).prefs.editor.putBoolean("isFirstLaunch", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStart(splash)).setup().get();
        idle();
        main.findViewById(R.id.reportBtn).performClick();
        Intent report = waitForStart(main);
        assertEquals(MeterReportActivity.class.getName(), report.getComponent().getClassName());
        MeterReportActivity form = Robolectric.buildActivity(MeterReportActivity.class, report).setup().get();
        // The form fills itself from the account sheet items, so they have to arrive before a test
        // reads or edits the fields.
        waitUntil(() -> form.viewModel.getAcSheetItems().getValue() != null);
        idle();
        return form;
    }

    private MeterReportActivity openForm() {
        MeterReportActivity form = Robolectric.buildActivity(MeterReportActivity.class).setup().get();
        waitUntil(() -> form.viewModel.getAcSheetItems().getValue() != null);
        idle();
        return form;
    }

    private void chooseEstate(MeterReportActivity form, int id, String name, int meterLength) {
        click(form, R.id.estateNameBtn);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Stands in for the picker's answer with the same extras the picker returns: name, id and
        // meter length.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectedEstateName", name)
                .putExtra("selectedEstateId", id).putExtra("meterLength", meterLength));
        idle();
    }

    private void allowLocation() {
        // Three layers are set: runtime permissions, both location providers, and the app's own
        // GPS preference.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations(app).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations(app).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        new SettingsCache(app).setGpsEnable(true);
    }

    /** The location service as the given screen (and its view model) sees it. */
    private static ShadowLocationManager locations(Context context) {
        // Looks up the LocationManager through the given context.
        return shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time; a new Location otherwise carries a time of 0.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private void fill(MeterReportActivity form, String accountNumber, String phone, String reading) {
        setText(form, R.id.etAcNumber, accountNumber);
        setText(form, R.id.etContactNumber, phone);
        setText(form, R.id.etMeterNumber, reading);
        // Lets the form's text listeners and validation run after the three fields change.
        idle();
    }

    private static void setText(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static View sheetRow(SheetOptionDialog sheet, int position) {
        RecyclerView options = sheet.rootView.findViewById(R.id.optionRecyclerView);
        waitUntil(() -> {
            // The sheet's RecyclerView is measured and laid out by hand at 1080 wide and up to
            // 1920 high, because no view holders exist until it has been laid out. This repeats
            // until the wanted position is bound.
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            options.layout(0, 0, 1080, options.getMeasuredHeight());
            return options.findViewHolderForAdapterPosition(position) != null;
        });
        return options.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String error(TextView label) {
        // Returns null when the label is hidden, so assertNull means no error is shown.
        return label.getVisibility() == View.VISIBLE ? label.getText().toString() : null;
    }

    private static List<String> names(EstateNameSelectionActivity picker) {
        List<String> names = new ArrayList<>();
        // Reads filteredList, so names reflect the current search and sort.
        for (Estate.EstateDetail estate : picker.estateNameAdapter.filteredList) {
            names.add(estate.getName());
        }
        return names;
    }

    private static Intent waitForStart(Activity activity) {
        // The AtomicReference carries the intent out of the lambda, which can only capture
        // effectively final locals.
        AtomicReference<Intent> started = new AtomicReference<>();
        waitUntil(() -> {
            started.set(shadowOf(activity).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    private static int count(String path) {
        // Same path-plus-space match as elsewhere, cast to int for comparison with int counts.
        return (int) server.handled().stream().filter(line -> line.startsWith(path + " ")).count();
    }

    private static void idle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            // Advances the looper clock 20 ms at a time for 300 ms of wall time, so posted delays
            // such as text-change timers run, not only tasks already due.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** A request through the app's own client, with its token handling, waited for on the main looper. */
    private <T> T call(Observable<BaseResponse<T>> request) {
        AtomicReference<BaseResponse<T>> reply = new AtomicReference<>();
        // Goes through AppUtils.withRetry on an io thread and delivers on the main thread, where
        // waitUntil lets it arrive. A failed response fails the test with the server's message.
        AppUtils.withRetry(request.subscribeOn(Schedulers.io()), app, null)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(reply::set);
        waitUntil(() -> reply.get() != null);
        assertTrue(reply.get().getMsg(), reply.get().getSuccess());
        return reply.get().getResult();
    }
}
