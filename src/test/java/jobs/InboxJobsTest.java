/*
 * Drives the app through Robolectric from the splash screen into MainActivity, opens the inbox
 * tab, and checks its rows, the message detail screen, swipe-to-delete and push notifications
 * against the inbox the stub server keeps for this device. The helpers share the mainController
 * field: startMain sets it, the push test replaces it, and badge() and the pause/resume reloads
 * read it, so a screen must be started before either is used. The expected inbox is taken from the
 * device's server state; stored() seeds that state from the server's fixture data on first use and
 * returns the same array afterwards, so tests can edit what the stub holds through it. Each
 * interaction is followed by idling the main looper so posted work has run before anything is
 * asserted.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.InboxFragment;
import app.databinding.MessageDetailBindingImpl;
import app.dialog.SettingsCache;
import app.distributor.InboxAdapter;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.MessageDetailActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.service.FirebasePushService;
import com.pelsania.lpg.hk.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import testsupport.AppTestCase;

/** The inbox tab, the message detail (from the inbox) and push notifications. */
public class InboxJobsTest extends AppTestCase {
    /**
     * The Robolectric application, fetched again before every test and used for system services,
     * strings and settings.
     */
    private Application app;
    /**
     * Latest MainActivity controller; startMain sets it and the push test replaces it with the
     * screen built from the notification's intent, and badge() always reads the activity it
     * currently holds.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void laterStart() {
        app = RuntimeEnvironment.getApplication();
        // Marks the app as launched once already before each test; startMain then requires the
        // splash screen to hand over straight to MainActivity.
        new SettingsCache(app).prefs.editor.putBoolean("isFirstLaunch", false).apply();
    }

    // The device's messages with their dates; an unread one badges tab 2.
    @Test
    public void inboxListsTheDevicesMessagesAndBadgesUnread() {
        InboxFragment inbox = openInbox(startMain());

        JsonArray stored = stored();
        // openInbox already waited for this count, so this pins that the list holds one row per
        // stored message and no more.
        assertEquals(stored.size(), rows(inbox).getChildCount());
        for (JsonElement element : stored) {
            JsonObject message = element.getAsJsonObject();
            // Rows are matched by message id, not position, so the check holds whatever order the
            // list shows them in.
            InboxAdapter.ViewHolder row = row(inbox, message.get("id").getAsInt());
            assertEquals(message.getAsJsonObject("title").get("en-US").getAsString(), row.binding.titleText.getText().toString());
            assertEquals(message.get("push_datetime").getAsString(), row.binding.datetimeText.getText().toString());
            boolean read = message.get("is_read").getAsBoolean();
            // A read message hides its dot as INVISIBLE, keeping its space in the row, while an
            // unread one shows it.
            assertEquals(read ? View.INVISIBLE : View.VISIBLE, row.binding.inboxImage.getVisibility());
        }
        // The tab-2 dot depends on some stored message being unread, and this test expects the
        // fixture to hold one.
        assertEquals(View.VISIBLE, badge().getVisibility());
    }

    // A promotion is marked read and shown; "more" opens the browser; no link, no "more";
    // the toolbar's back closes it. Another type opens the meter report.
    @Test
    public void tappingMessagesOpensThemAndClearsTheBadge() {
        MainActivity main = startMain();
        InboxFragment inbox = openInbox(main);

        tap(row(inbox, 11));
        // Waits on the server's copy rather than the UI, which proves the read request for message
        // 11 reached the stub.
        waitUntil(() -> message(11).get("is_read").getAsBoolean());
        // Robolectric only records activities a screen starts; open() checks the recorded intent
        // targets the detail screen and builds that screen from it.
        MessageDetailActivity detail = open(shadowOf(main).getNextStartedActivity());
        MessageDetailBindingImpl binding = (MessageDetailBindingImpl) detail.binding;
        assertEquals("Summer cylinder offer", binding.mboundView3.getText().toString());
        assertEquals("2024-05-02 10:30", binding.mboundView4.getText().toString());
        // The body is loaded into the WebView with loadDataWithBaseURL, so the check looks inside
        // the HTML data it was given.
        assertTrue(shadowOf(binding.mboundView5).getLastLoadDataWithBaseURL().data.contains("Order two cylinders"));
        // Glide has taken the image request for the stand-in's image url.
        assertNotNull(binding.mboundView2.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The more section is shown for this message, which carries a link.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutMore).getVisibility());
        detail.findViewById(R.id.linkBtn).performClick();
        // The link button starts a plain ACTION_VIEW intent for the message's link, with no
        // package set here.
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/offers/summer", browser.getDataString());

        // Back on the inbox, the reload finds nothing unread.
        mainController.pause().resume();
        // The dot uses GONE, not INVISIBLE, when nothing is left unread after the reload.
        waitUntil(() -> badge().getVisibility() == View.GONE);

        tap(row(inbox, 12));
        MessageDetailActivity noLink = open(shadowOf(main).getNextStartedActivity());
        // Message 12 has no link, so its more section is removed from the layout.
        assertEquals(View.GONE, noLink.findViewById(R.id.layoutMore).getVisibility());
        noLink.findViewById(R.id.abcBackBtn).performClick();
        // isFinishing only shows that finish() was called by the toolbar's back button.
        assertTrue(noLink.isFinishing());

        tap(row(inbox, 13));
        // Message 13 is of another type, which routes to the meter report instead of the detail
        // screen.
        assertEquals(MeterReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // An item without an id opens but is neither marked read nor sent anywhere.
    @Test
    public void messageWithoutIdIsNotMarkedRead() {
        MainActivity main = startMain();
        // Deep copy so removing the id leaves message 12 itself intact in the stored inbox.
        JsonObject noId = message(12).deepCopy();
        noId.remove("id");
        // Appended to the server state before the tab opens, so the app's first load already
        // includes it.
        stored().add(noId);
        InboxFragment inbox = openInbox(main);
        // Clears the request log so the final check only sees requests caused by the tap below.
        server.handled().clear();

        // Taken by position because row() matches on id; this relies on the list keeping the
        // stored order so the appended item is the last child.
        View last = rows(inbox).getChildAt(stored().size() - 1);
        last.findViewById(R.id.surfaceView).performClick();
        idle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // The extra is present and holds 0: with the default of -1, a missing extra would read as
        // -1.
        assertEquals(0, intent.getIntExtra("id", -1));
        // handled() entries are strings, so the whole log is joined through toString and searched
        // for the read path.
        assertFalse(server.handled().toString().contains("/api/readInboxMessage"));
    }

    // Swipe, delete, confirm: "No" keeps the message, "Yes" deletes it on the stand-in and in the list.
    @Test
    public void swipeDeleteAsksFirst() {
        InboxFragment inbox = openInbox(startMain());
        int count = stored().size();

        // swipeAndDelete returns the confirmation dialog after checking that it is showing.
        Dialog confirm = swipeAndDelete(inbox, 12);
        assertEquals(app.getString(R.string.alert_title_delete_inbox), ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.btn_action_no).performClick();
        idle();
        assertFalse(confirm.isShowing());
        // No dismisses the dialog and leaves both the server's inbox and the rows untouched.
        assertEquals(count, stored().size());
        assertEquals(count, rows(inbox).getChildCount());

        // A second swipe is needed because the first one left the row closed again.
        swipeAndDelete(inbox, 12).findViewById(R.id.btn_action_yes).performClick();
        // Both the server's inbox and the list must shrink by exactly one.
        waitUntil(() -> stored().size() == count - 1 && rows(inbox).getChildCount() == count - 1);
        assertNull(message(12));
        // Log entries take the form of the path followed by the outcome.
        assertTrue(server.handled().contains("/api/deleteInboxMessage success"));
    }

    // Enabled pushes post a notification whose tap opens the inbox and that message, once.
    @Test
    public void pushPostsANotificationThatOpensTheMessage() {
        startMain();
        FirebasePushService service = Robolectric.setupService(FirebasePushService.class);
        // setPushEnable goes through the companion's shared settings instance.
        SettingsCache settings = SettingsCache.companion.getInstance(app);

        settings.setPushEnable(0);
        service.onMessageReceived(push("11", "3"));
        // With pushes off, the incoming message posts nothing.
        assertEquals(0, notifications().size());

        settings.setPushEnable(1);
        service.onMessageReceived(push("11", "3"));
        // Title comes from MSG-TITLE and text from MSG; the badge string "3" is parsed into the
        // notification number.
        Notification notification = notifications().get(0);
        assertEquals("HKLPG_PUSH_CHANNEL", notification.getChannelId());
        assertEquals("Summer offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Two cylinders, 10% off", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, notification.number);

        // The PendingIntent's saved intent is what a tap on the notification would send; it
        // targets MainActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Building MainActivity from that intent plays the user's tap, and mainController now
        // points at this screen.
        mainController = Robolectric.buildActivity(MainActivity.class, tap).setup();
        MainActivity main = mainController.get();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The id extra is 11, taken from the push's notification_id string "11".
        assertEquals(11, opened.getIntExtra("id", 0));
        // The inbox fragment is showing alongside the started detail screen.
        assertTrue(inbox(main).isVisible());

        // A later reload does not open it again.
        mainController.pause().resume();
        // Waits until at least two inbox list requests are logged, so the reload after resume has
        // been answered.
        waitUntil(() -> server.handled().stream().filter(h -> h.startsWith("/api/getInboxMessageList")).count() >= 2);
        idle();
        // Null means no second detail screen was started: the pushed message opens only once.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // A badge that is no number sets none; a push without data posts nothing, one without text still posts.
    @Test
    public void pushWithoutDataPostsNothingAndABadBadgeIsIgnored() {
        SettingsCache.companion.getInstance(app).setPushEnable(1);
        FirebasePushService service = Robolectric.setupService(FirebasePushService.class);

        // A push whose data bundle is empty posts no notification at all.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, notifications().size());

        service.onMessageReceived(push("12", "many"));
        // "many" does not parse as a number, so the notification is still posted but with number
        // 0.
        assertEquals(0, notifications().get(0).number);

        Bundle titleOnly = new Bundle();
        titleOnly.putString("MSG-TITLE", "Price notice");
        service.onMessageReceived(new RemoteMessage(titleOnly));
        // anyMatch is used because the earlier notification is still posted; a push with a title
        // and no MSG text still posts.
        assertTrue(notifications().stream().anyMatch(n -> "Price notice".equals(n.extras.getString(Notification.EXTRA_TITLE))));
    }

    // onNewToken: the token is stored and the next start sends it to the stand-in.
    @Test
    public void newTokenIsSentByTheNextStart() {
        Robolectric.setupService(FirebasePushService.class).onNewToken("token-from-fcm");
        // The token is kept in the app's settings before any screen runs.
        assertEquals("token-from-fcm", new SettingsCache(app).getPushToken());

        startMain();
        // The next start sends it, and the stub records it in this device's state under
        // push_token.
        waitUntil(() -> device().state.has("push_token"));
        assertEquals("token-from-fcm", device().state.get("push_token").getAsString());
    }

    // Stand-in down and no network: the network alert, no request, no crash.
    @Test
    public void offlineInboxShowsTheNetworkAlert() throws Exception {
        MainActivity main = startMain();
        // Clears the log so the final check covers only what the offline tab opening did.
        server.handled().clear();
        whileServerDown(() -> {
            // With no active network the app treats the device as offline before making any
            // request.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            tab(main);
            idle();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(app.getString(R.string.network_network_error), ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        });
        // Nothing was logged, so the offline path sent no request to the stub.
        assertTrue(server.handled().isEmpty());
    }

    /** Launcher -> splash -> MainActivity. */
    private MainActivity startMain() {
        // Built with no intent, as the launcher starts it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts MainActivity asynchronously, so the test waits until a start is
        // recorded.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent so any extras it carries reach the
        // screen.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    /** Bottom tab 2, then waits for the rows. */
    private InboxFragment openInbox(MainActivity main) {
        tab(main);
        InboxFragment inbox = inbox(main);
        // The rows are ready once their count matches the server's stored inbox.
        waitUntil(() -> rows(inbox).getChildCount() == stored().size());
        return inbox;
    }

    /**
     * The first child of bottomMenuBar holds the tab views, and its child at index 2 opens the
     * inbox fragment.
     */
    private static void tab(MainActivity main) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomMenuBar)).getChildAt(0)).getChildAt(2).performClick();
        idle();
    }

    private View badge() {
        ViewGroup bar = mainController.get().findViewById(R.id.bottomMenuBar);
        // The unread dot inside tab 2 of the activity mainController currently holds.
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(2).findViewById(R.id.ivDot);
    }

    private static InboxFragment inbox(MainActivity main) {
        // The inbox fragment is looked up by the tag MainActivity adds it under.
        return (InboxFragment) main.getSupportFragmentManager().findFragmentByTag("com.pelsania.fragment.inbox");
    }

    private static RecyclerView rows(InboxFragment inbox) {
        return inbox.getView().findViewById(R.id.rvInbox);
    }

    /**
     * Scans only attached child views; a row not laid out is not found and fails with
     * AssertionError.
     */
    private static InboxAdapter.ViewHolder row(InboxFragment inbox, int id) {
        RecyclerView list = rows(inbox);
        for (int i = 0; i < list.getChildCount(); i++) {
            InboxAdapter.ViewHolder holder = (InboxAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(i));
            // The holder's binding holds the bound message, whose id is compared.
            if (holder.binding.mInbox.getId() == id) {
                return holder;
            }
        }
        throw new AssertionError("no row for message " + id);
    }

    private static void tap(InboxAdapter.ViewHolder row) {
        row.itemView.findViewById(R.id.surfaceView).performClick();
        idle();
    }

    /** Drags the row's surface to the left, then taps the delete button it uncovered. */
    private static Dialog swipeAndDelete(InboxFragment inbox, int id) {
        View swipe = row(inbox, id).itemView;
        View surface = swipe.findViewById(R.id.surfaceView);
        // Drags along the row's middle from 5 px inside its right edge; for a width of 360 the
        // moves go to 335, 295 and on down to 15, then lift at 5.
        float y = swipe.getHeight() / 2f;
        float right = swipe.getWidth() - 5;
        touch(swipe, MotionEvent.ACTION_DOWN, right, y);
        for (float x = right - 20; x > 0; x -= 40) {
            touch(swipe, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(swipe, MotionEvent.ACTION_UP, 5, y);
        // The uncovered delete area must have a width, and the surface must sit translated left by
        // exactly that width, within half a pixel.
        int width = swipe.findViewById(R.id.bottom_wrapper).getWidth();
        assertTrue(width > 0);
        assertEquals(-width, surface.getTranslationX(), 0.5f);

        // A down and up at the same point with no move is a tap, landing on the uncovered area at
        // the right edge.
        touch(swipe, MotionEvent.ACTION_DOWN, right, y);
        touch(swipe, MotionEvent.ACTION_UP, right, y);
        // Advances the looper clock by 10 ms rather than only idling, so work posted with a short
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Tapping delete puts the surface back at 0, closing the row, and shows the dialog.
        assertEquals(0, surface.getTranslationX(), 0.5f);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now; a fresh event is obtained for each step and
        // recycled after dispatch.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Idles so whatever the touch posted runs before the next step.
        idle();
    }

    private MessageDetailActivity open(Intent intent) {
        assertEquals(MessageDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch recorded intents itself, so the activity is built and set up
        // from the intent here.
        return Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
    }

    /**
     * A data-only message shaped like the pushes the service handles; notification_id is the id
     * that a tap later opens.
     */
    private static RemoteMessage push(String id, String badge) {
        Bundle data = new Bundle();
        data.putString("MSG-TITLE", "Summer offer");
        data.putString("MSG", "Two cylinders, 10% off");
        data.putString("type", "promotion");
        data.putString("badge", badge);
        data.putString("event_id", "e-" + id);
        data.putString("notification_id", id);
        return new RemoteMessage(data);
    }

    private List<Notification> notifications() {
        // Every notification posted so far, as the shadow NotificationManager records them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private StubServer.Device device() {
        // The stub device is looked up by the uuid the app saved in its preferences.
        return server.device(new SettingsCache(app).prefs.getString("uuid", null));
    }

    /** The device's inbox as the stand-in keeps it. */
    private JsonArray stored() {
        JsonObject state = device().state;
        if (!state.has("inbox")) {
            // Deep copy so edits made through the device state never change server.data().
            state.add("inbox", server.data().getAsJsonArray("inbox").deepCopy());
        }
        // Later calls return this same array, so tests and the stub share edits.
        return state.getAsJsonArray("inbox");
    }

    private JsonObject message(int id) {
        for (JsonElement element : stored()) {
            // Entries without an id, like the one the no-id test appends, are skipped.
            if (element.getAsJsonObject().has("id") && element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        // Null when nothing matches, which the delete test expects after Yes.
        return null;
    }

    private static void idle() {
        // Runs the main looper's due tasks without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
