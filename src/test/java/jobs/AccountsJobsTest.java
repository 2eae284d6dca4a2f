/*
 * Drives the account and reading-history screens under Robolectric against the test server from
 * AppTestCase. Before each test, the launch screen runs until it starts the next screen, whose
 * intent is later used to open MainActivity. state is the server's record for this device's uuid,
 * and tests write accounts or history into it to choose what the app will load. Screens are
 * reached by clicking real buttons and building each started intent with follow. Checks read both
 * on-screen text, through texts, and the server's state and handled request log. waitUntil polls
 * while idle moves the main looper clock in 20 ms steps.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.ManageAccountActivity;
import com.pelsania.hklpg.activity.MeterReportSuccessActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.lpg.hk.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestCase;

/** My accounts and the reading history. */
public class AccountsJobsTest extends AppTestCase {

    private final Context context = RuntimeEnvironment.getApplication();
    private JsonObject state;
    private Intent mainScreen;

    /** The app's start: the launch screen logs this device in; the accounts screen is then opened from it. */
    @Before
    public void startApp() {
        // Written before the splash is built, so the value is already in place during its setup.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("isFirstLaunch", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the next screen asynchronously, hence the polling;
        // getNextStartedActivity then takes that intent off the queue.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        mainScreen = shadowOf(splash).getNextStartedActivity();
        // Read after the splash has run, so the uuid it stored is present.
        state = server.device(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("uuid", null)).state;
    }

    private static JsonArray estates() {
        return server.data().getAsJsonObject("estates").getAsJsonArray("estate_list");
    }

    private static JsonObject estate(int index) {
        return estates().get(index).getAsJsonObject();
    }

    private JsonArray seedAccounts(int count) {
        // For index 1 this gives id 11, name "Flat 1", account number "AC-101", phone "91234561"
        // and is_default false. Index i takes estate i, so count can't exceed the estate list.
        JsonArray accounts = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject account = new JsonObject();
            account.addProperty("id", 10 + i);
            account.addProperty("name", "Flat " + i);
            account.addProperty("estate_id", estate(i).get("id").getAsInt());
            account.addProperty("estate_name", estate(i).get("name").getAsString());
            account.addProperty("account_number", "AC-10" + i);
            account.addProperty("phone", "9123456" + i);
            account.addProperty("meter_length", 8);
            account.addProperty("is_default", i == 0);
            accounts.add(account);
        }
        // Replaces any accounts already in the device's state.
        state.add("accounts", accounts);
        return accounts;
    }

    /** Home's accounts button. */
    private ActivityController<ManageAccountActivity> openAccounts() {
        // A new MainActivity is built from the saved intent on every call, so each call gives a
        // fresh accounts screen that loads again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainScreen).setup().get();
        main.findViewById(R.id.accountBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManageAccountActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ManageAccountActivity.class, next).setup();
    }

    /** The success screen's History button. */
    private static ManageAccountActivity openHistory() {
        // Built with no extras, so the History button alone has to lead to the history tab.
        MeterReportSuccessActivity success = Robolectric.buildActivity(MeterReportSuccessActivity.class).setup().get();
        success.findViewById(R.id.goHistoryBtn).performClick();
        return follow(success, ManageAccountActivity.class);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Waits for the page's request, then for its rows to be laid out (frames need the clock to move). */
    private static void waitForRows(RecyclerView list, int rows) {
        waitUntil(() -> {
            idle();
            // Adapter count alone doesn't prove the rows exist; the child count matches only after
            // a layout pass, which idle's clock step lets run.
            return list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        });
    }

    /** The texts on screen under view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view and everything under it add nothing, so an error text counts only once
        // shown. The walk is depth first, and EditText contents count because EditText is a
        // TextView.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Opens the next screen the given one started, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so successive calls check each started
        // screen in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Lets main-thread work posted by the text change run before the caller goes on.
        idle();
    }

    /** Taps the estate button and answers the picker it opens with the estate at index. */
    private static Intent pickEstate(AccountUpdateActivity form, int index) {
        form.findViewById(R.id.estateNameBtn).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(EstateNameSelectionActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the picker's answer to the form as if the picker returned RESULT_OK with these
        // extras. The returned intent shows what the form sent to the picker.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("selectedEstateName", estate(index).get("name").getAsString())
                .putExtra("selectedEstateId", estate(index).get("id").getAsInt()));
        idle();
        return pick;
    }

    private static void idle() {
        // Each waitUntil loop that calls this moves the clock forward 20 ms per poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void myAccountsListsTheSavedAccountsOrTheEmptyState() {
        JsonArray accounts = seedAccounts(2);
        ManageAccountActivity activity = openAccounts().get();
        RecyclerView rows = list(activity, R.id.rvMyAccountList);
        waitForRows(rows, 2);

        // The first page is shown when the screen opens from home.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vpManageAccount)).getCurrentItem());
        for (int i = 0; i < 2; i++) {
            List<String> row = texts(rows.getChildAt(i));
            assertTrue(row.contains(accounts.get(i).getAsJsonObject().get("estate_name").getAsString()));
            assertTrue(row.contains(accounts.get(i).getAsJsonObject().get("account_number").getAsString()));
        }
        assertFalse(activity.findViewById(R.id.emptyNewAccountBtn).isShown());

        // Emptied between screens; the next openAccounts loads again and finds none.
        state.add("accounts", new JsonArray());
        ManageAccountActivity empty = openAccounts().get();
        waitUntil(() -> empty.findViewById(R.id.emptyNewAccountBtn).isShown());
        assertFalse(empty.findViewById(R.id.rvMyAccountList).isShown());
        empty.findViewById(R.id.emptyNewAccountBtn).performClick();
        Intent add = shadowOf(empty).getNextStartedActivity();
        assertEquals(AccountUpdateActivity.class.getName(), add.getComponent().getClassName());
        // With no oldAccount extra, the form opens to add an account, not to edit one.
        assertNull(add.getSerializableExtra("oldAccount"));
    }

    @Test
    public void addingAnAccountUsesTheNearestEstateOrThePickerAndListsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the app's gpsEnabled setting let the form use the device location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("gpsEnabled", true).apply();
        ActivityController<ManageAccountActivity> accounts = openAccounts();
        waitUntil(() -> accounts.get().findViewById(R.id.emptyNewAccountBtn).isShown());
        accounts.get().findViewById(R.id.emptyNewAccountBtn).performClick();
        AccountUpdateActivity form = follow(accounts.get(), AccountUpdateActivity.class);
        // The location service of the context the screen asks through.
        LocationManager locations = (LocationManager) AccountUpdateActivity.getViewModel(form).context.getSystemService(Context.LOCATION_SERVICE);

        // Before any input, the nickname already holds this default.
        assertEquals("My Home", ((EditText) form.findViewById(R.id.etAcNickname)).getText().toString());
        // A fix right beside the second estate makes it the nearest one.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(estate(1).get("latitude").getAsDouble());
        // 0.0001 degrees of longitude is at most about 11 m.
        fix.setLongitude(estate(1).get("longitude").getAsDouble() + 0.0001);
        Button estateButton = form.findViewById(R.id.estateNameBtn);
        waitUntil(() -> {
            // The fix is asked for once the estates are in.
            shadowOf(locations).simulateLocation(fix);
            return estate(1).get("name").getAsString().equals(estateButton.getText().toString());
        });

        // The picker replaces it with the estate chosen there.
        Intent pick = pickEstate(form, 0);
        // The form passed the estate then on the button, the nearest one, to the picker.
        assertEquals(estate(1).get("id").getAsInt(), pick.getIntExtra("selectedEstateId", -1));
        assertEquals(estate(0).get("name").getAsString(), estateButton.getText().toString());

        type(form, R.id.etAcNumber, "AC-2001");
        type(form, R.id.etContactNumber, "61234567");
        form.findViewById(R.id.submitBtn).performClick();
        // The form finishing is the sign that the save succeeded.
        waitUntil(form::isFinishing);

        // Index 0 because the list was empty before the save.
        JsonObject saved = state.getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals("My Home", saved.get("name").getAsString());
        assertEquals(estate(0).get("id").getAsInt(), saved.get("estate_id").getAsInt());
        assertEquals("AC-2001", saved.get("account_number").getAsString());
        assertEquals("61234567", saved.get("phone").getAsString());

        // Pausing and resuming the accounts screen makes it load the list again.
        accounts.pause().resume();
        RecyclerView rows = list(accounts.get(), R.id.rvMyAccountList);
        waitForRows(rows, 1);
        assertTrue(texts(rows.getChildAt(0)).contains("AC-2001"));
    }

    @Test
    public void aFieldTheRulesRefuseShowsItsErrorAndNothingIsSent() {
        ActivityController<ManageAccountActivity> accounts = openAccounts();
        waitUntil(() -> accounts.get().findViewById(R.id.emptyNewAccountBtn).isShown());
        accounts.get().findViewById(R.id.emptyNewAccountBtn).performClick();
        AccountUpdateActivity form = follow(accounts.get(), AccountUpdateActivity.class);
        pickEstate(form, 0);

        // Empty: the field's error shows when it loses focus, and Save stays off.
        EditText nickname = form.findViewById(R.id.etAcNickname);
        type(form, R.id.etAcNickname, "");
        // Calls the listener directly, as losing focus would, since nothing else moves focus here.
        nickname.getOnFocusChangeListener().onFocusChange(nickname, false);
        idle();
        // The expected text is the general empty message, a space, and the lower-cased field
        // label.
        assertTrue(texts(form.getWindow().getDecorView()).contains(
                form.getString(R.string.input_error_gerenal_empty) + " " + form.getString(R.string.account_nickname).toLowerCase()));
        assertFalse(form.findViewById(R.id.submitBtn).isEnabled());
        type(form, R.id.etAcNickname, "Shop");

        // No digit in the account number, a phone that can't be one: both errors, and no request.
        type(form, R.id.etAcNumber, "ABCD");
        type(form, R.id.etContactNumber, "1234");
        // Comparing the handled count before and after shows that the refused form sent nothing.
        int before = server.handled().size();
        form.findViewById(R.id.submitBtn).performClick();
        idle();
        List<String> shownTexts = texts(form.getWindow().getDecorView());
        assertTrue(shownTexts.contains(form.getString(R.string.input_error_account_number_format)));
        assertTrue(shownTexts.contains(form.getString(R.string.input_error_phone_start_number)));
        assertFalse(form.isFinishing());
        assertEquals(before, server.handled().size());
        assertFalse(state.has("accounts") && state.getAsJsonArray("accounts").size() > 0);
    }

    @Test
    public void aRowOpensTheFormFilledFromItAndSavingUpdatesIt() {
        JsonArray seeded = seedAccounts(2);
        ActivityController<ManageAccountActivity> accounts = openAccounts();
        RecyclerView rows = list(accounts.get(), R.id.rvMyAccountList);
        waitForRows(rows, 2);
        // Row 1 holds the second seeded account, so the form must show AC-101 and 91234561.
        rows.getChildAt(1).performClick();
        AccountUpdateActivity form = follow(accounts.get(), AccountUpdateActivity.class);

        assertEquals("Flat 1", ((EditText) form.findViewById(R.id.etAcNickname)).getText().toString());
        assertEquals("AC-101", ((EditText) form.findViewById(R.id.etAcNumber)).getText().toString());
        assertEquals("91234561", ((EditText) form.findViewById(R.id.etContactNumber)).getText().toString());
        assertEquals(estate(1).get("name").getAsString(), ((TextView) form.findViewById(R.id.estateNameBtn)).getText().toString());
        // An existing account turns the submit button into Update.
        assertEquals(form.getString(R.string.update), ((TextView) form.findViewById(R.id.submitBtn)).getText().toString());

        type(form, R.id.etAcNickname, "Parents");
        form.findViewById(R.id.submitBtn).performClick();
        waitUntil(form::isFinishing);
        // Read through the seeded array; the passing check shows the save changed the object the
        // state holds.
        JsonObject updated = seeded.get(1).getAsJsonObject();
        assertEquals("Parents", updated.get("name").getAsString());
        assertEquals("AC-101", updated.get("account_number").getAsString());
        // Still two accounts, so the save edited one instead of adding one.
        assertEquals(2, state.getAsJsonArray("accounts").size());
    }

    @Test
    public void aServerRefusalShowsItsMessageAndTheFormStays() {
        seedAccounts(1);
        ActivityController<ManageAccountActivity> accounts = openAccounts();
        RecyclerView rows = list(accounts.get(), R.id.rvMyAccountList);
        waitForRows(rows, 1);
        rows.getChildAt(0).performClick();
        AccountUpdateActivity form = follow(accounts.get(), AccountUpdateActivity.class);

        // Deleted elsewhere meanwhile: the stand-in no longer knows the account.
        state.add("accounts", new JsonArray());
        form.findViewById(R.id.submitBtn).performClick();
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        // The dialog shows the server's own message text.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("account not found"));
        assertFalse(form.isFinishing());
        // The handled log records each request as its path and status.
        assertTrue(server.handled().contains("/api/updateAccont 404"));
    }

    @Test
    public void deleteAsksFirstAndOnlyYesDeletes() {
        seedAccounts(2);
        ActivityController<ManageAccountActivity> accounts = openAccounts();
        RecyclerView rows = list(accounts.get(), R.id.rvMyAccountList);
        waitForRows(rows, 2);
        rows.getChildAt(0).performClick();
        AccountUpdateActivity form = follow(accounts.get(), AccountUpdateActivity.class);

        form.findViewById(R.id.deleteBtn).performClick();
        Dialog confirm = latestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(form.getString(R.string.alert_title_delete_account_confirm)));
        // No must close the dialog and leave the form and the server's two accounts as they were.
        confirm.findViewById(R.id.btn_action_no).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(form.isFinishing());
        assertEquals(2, state.getAsJsonArray("accounts").size());

        form.findViewById(R.id.deleteBtn).performClick();
        latestDialog().findViewById(R.id.btn_action_yes).performClick();
        waitUntil(form::isFinishing);
        assertEquals(1, state.getAsJsonArray("accounts").size());
        // Row 0 was id 10, so id 11 remains.
        assertEquals(11, state.getAsJsonArray("accounts").get(0).getAsJsonObject().get("id").getAsInt());

        // rows still belongs to the resumed screen, so it shows the reloaded list.
        accounts.pause().resume();
        waitForRows(rows, 1);
        assertTrue(texts(rows.getChildAt(0)).contains("AC-101"));
    }

    @Test
    public void historyTabListsTheSubmittedReadingsOrItsEmptyState() {
        JsonArray history = new JsonArray();
        JsonObject reading = new JsonObject();
        reading.addProperty("name", "My Home");
        reading.addProperty("estate_name", estate(0).get("name").getAsString());
        reading.addProperty("reported_reading", "01234.5");
        reading.addProperty("created_at", "2024-03-01 10:20:00");
        history.add(reading);
        state.add("history", history);

        // The success screen's History button lands on this tab.
        ManageAccountActivity activity = openHistory();
        // Index 1 is the history tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vpManageAccount)).getCurrentItem());
        RecyclerView rows = list(activity, R.id.rvMeterHistory);
        waitForRows(rows, 1);
        List<String> row = texts(rows.getChildAt(0));
        assertTrue(row.contains("My Home"));
        assertTrue(row.contains(estate(0).get("name").getAsString()));
        assertTrue(row.contains("01234.5"));
        assertTrue(row.contains("2024-03-01 10:20:00"));
        assertFalse(activity.findViewById(R.id.ivNoResult).isShown());

        // None: the empty state. Reached here through the History tab of the accounts screen.
        state.add("history", new JsonArray());
        ManageAccountActivity empty = openAccounts().get();
        // The sliding tab's first child is its strip, whose second child is the History tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) empty.findViewById(R.id.slidingTab)).getChildAt(0);
        assertEquals(empty.getString(R.string.history), texts(tabs.getChildAt(1)).get(0));
        tabs.getChildAt(1).performClick();
        // The history page's views may not exist until the pager shows it, hence the null check
        // inside the loop.
        waitUntil(() -> {
            idle();
            return empty.findViewById(R.id.ivNoResult) != null && empty.findViewById(R.id.ivNoResult).isShown();
        });
        assertFalse(empty.findViewById(R.id.rvMeterHistory).isShown());
    }

    @Test
    public void offlineShowsTheNetworkAlertAndTheEmptyState() throws Exception {
        seedAccounts(1);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        whileServerDown(() -> {
            int before = server.handled().size();
            ManageAccountActivity activity = openAccounts().get();
            idle();
            Dialog alert = latestDialog();
            assertNotNull(alert);
            assertTrue(alert.isShowing());
            assertTrue(texts(alert.getWindow().getDecorView()).contains(activity.getString(R.string.network_network_error)));
            assertTrue(activity.findViewById(R.id.emptyNewAccountBtn).isShown());
            // No new handled request means the app didn't try the server while offline, and the
            // empty state shows despite the seeded account.
            assertEquals(before, server.handled().size());
        });
    }
}
