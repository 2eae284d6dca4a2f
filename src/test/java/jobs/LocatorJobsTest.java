/*
 * Drives the locator tab, tab 1 of MainActivity, under Robolectric on a tall 360dp-wide screen,
 * checking ordering by distance from a simulated fix, the service-type and search filters, the
 * distributor sheet with its dial and directions intents, bookmarks, offline retry and the
 * location-off dialogs. open() is the usual entry: it can grant location permissions and turn on
 * the app's GPS setting, starts MainActivity through the splash screen, enables both location
 * providers and waits for five distributors. The list is read from the StoreListAdapter rather
 * than from views, so order checks do not depend on layout; rows are scrolled into view only when
 * their views are needed. Expected distances come from Location.distanceBetween measured from
 * MY_LAT and MY_LNG and are formatted to one decimal as the screen shows them. mainController
 * keeps the latest MainActivity so a test can destroy it and open a fresh one.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.LocatorFragment;
import app.account.ui.MarkerClickListener;
import app.databinding.DistributorDetailBinding;
import app.databinding.LocatorBindingImpl;
import app.dialog.SettingsCache;
import app.distributor.StoreListAdapter;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.lpg.hk.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestCase;

/** The locator tab: distributors listed, filtered, shown, bookmarked; offline and location-off paths. */
@Config(qualifiers = "w360dp-h1200dp")
public class LocatorJobsTest extends AppTestCase {
    /**
     * The simulated position fix() reports, also expected as the origin in the directions intents.
     */
    private static final double MY_LAT = 22.2866;
    private static final double MY_LNG = 114.2176;

    private Application app;
    /**
     * The latest MainActivity; startMain replaces it each time, and the bookmark test destroys it
     * before reopening.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void laterStart() {
        app = RuntimeEnvironment.getApplication();
        // Marks the app as launched once already so startMain's splash goes straight to
        // MainActivity.
        new SettingsCache(app).prefs.editor.putBoolean("isFirstLaunch", false).apply();
    }

    // Located: the stand-in's distributors, nearest first with m/km; the nearest is the one selected.
    @Test
    public void listShowsDistributorsNearestFirstWithDistances() {
        LocatorFragment locator = open(true);
        // Before any fix only the set of names is compared, by sorting both sides, since the order
        // is not yet by distance.
        assertEquals(names(server.data().getAsJsonArray("distributors")), sorted(shown(locator)));

        fix(locator);
        // Waits for the fix to reorder the list, with the nearest distributor first.
        waitUntil(() -> shown(locator).get(0).equals("Taikoo Piped Gas Office"));
        assertEquals(Arrays.asList("Taikoo Piped Gas Office", "Quarry Bay LPG Centre", "North Point Gas Supply",
                "Mong Kok Gas Store", "Sha Tin Gas Depot"), shown(locator));
        // The list panel starts hidden, so it is shown before its row views are read.
        showList(locator);
        // Entry 0 is expected under 1000 m and shown in metres, entry 2 over it and shown in
        // kilometres.
        assertEquals(distance(0) + "m", distanceText(locator, 0));
        assertEquals(distance(2) + "km", distanceText(locator, 2));
        // The map's selection marker is given the nearest one (the map itself never gets ready here).
        assertEquals(103, LocatorFragment.checkNearbyDirection(locator, locator.viewModel.getDistributors().getValue()).getId());
    }

    // Without location the list is by name and rows show no distance.
    @Test
    public void withoutLocationTheListIsByNameWithoutDistance() {
        LocatorFragment locator = open(false);
        List<String> names = shown(locator);
        // Without a fix the list equals its own sorted copy, so it is ordered by name.
        assertEquals(sorted(names), names);
        showList(locator);
        // The distance text's parent row is INVISIBLE, keeping its space while showing nothing.
        assertEquals(View.INVISIBLE, ((View) row(locator, 0).findViewById(R.id.tv_distance).getParent()).getVisibility());
        // The permission dialog closed without an answer gives empty results: the GPS setting stays off.
        locator.getActivity().onRequestPermissionsResult(LocatorFragment.LOCATION_REQUEST_CODE, new String[0], new int[0]);
        // Empty permission and result arrays count as not granted, so the GPS setting stays false.
        assertFalse(new SettingsCache(app).isGpsEnabled());
    }

    // Service-type buttons and the search box (name or address) filter the list; cancel restores it.
    @Test
    public void serviceTypeAndSearchFilterTheList() {
        LocatorFragment locator = open(false);
        click(locator, R.id.cylinderGasBtn);
        // Without a fix each filtered list stays in name order, so the expected lists are
        // alphabetical.
        waitUntil(() -> shown(locator).equals(Arrays.asList("Mong Kok Gas Store", "North Point Gas Supply", "Quarry Bay LPG Centre")));
        click(locator, R.id.pipedInGasBtn);
        waitUntil(() -> shown(locator).equals(Arrays.asList("Quarry Bay LPG Centre", "Sha Tin Gas Depot", "Taikoo Piped Gas Office")));

        EditText search = locator.getView().findViewById(R.id.etSearch);
        search.requestFocus();
        idle();
        // Focusing the search box opens the list panel.
        assertEquals(View.VISIBLE, locator.getView().findViewById(R.id.rvMapList).getVisibility());
        search.setText("GAS");
        // Upper-case GAS matches mixed-case names, so matching ignores case; the piped-in filter
        // still applies.
        waitUntil(() -> shown(locator).equals(Arrays.asList("Sha Tin Gas Depot", "Taikoo Piped Gas Office")));
        click(locator, R.id.allBtn);
        // All widens the service type while the search text stays, leaving four matches.
        waitUntil(() -> shown(locator).size() == 4 && !shown(locator).contains("Quarry Bay LPG Centre"));
        search.setText("kornhill road");
        // Matches on the address, so search looks at addresses as well as names.
        waitUntil(() -> shown(locator).equals(Arrays.asList("Taikoo Piped Gas Office")));

        click(locator, R.id.searchCancelBtn);
        waitUntil(() -> shown(locator).size() == 5);
        // Cancel empties the box and, with All selected, all five come back.
        assertEquals("", search.getText().toString());
    }

    // A tapped marker fills the bottom sheet; call dials; directions open Maps, else the browser.
    @Test
    public void selectedDistributorShowsItsSheetAndCallsAndDirections() {
        LocatorFragment locator = open(true);
        fix(locator);
        // The position must reach the view model before the marker tap, so the sheet can show a
        // distance.
        waitUntil(() -> locator.viewModel.getMyLatLng().getValue() != null);
        DistributorList.Distributor quarryBay = distributor(locator, 102);
        // The listener returns true, consuming the click.
        assertTrue(new MarkerClickListener(locator).onMarkerClick(marker(quarryBay)));
        idle();

        // The bottom sheet is an included layout reached through the locator binding's field.
        DistributorDetailBinding sheet = ((LocatorBindingImpl) locator.binding).mboundView10;
        assertEquals("Quarry Bay LPG Centre", sheet.textTitle.getText().toString());
        assertEquals("1028 King's Road, Quarry Bay", sheet.textAddress.getText().toString());
        assertEquals("08:00 - 20:00", sheet.textOperatingHours.getText().toString());
        assertEquals(View.VISIBLE, locator.getView().findViewById(R.id.layoutOpeningHour).getVisibility());
        assertEquals(View.VISIBLE, sheet.layoutPigs.getVisibility());
        assertEquals(View.VISIBLE, sheet.layoutCylinder.getVisibility());
        // Expected metres are computed from MY_LAT, MY_LNG to this distributor and formatted to
        // one decimal.
        assertEquals(format(between(quarryBay)) + "m", ((TextView) locator.getView().findViewById(R.id.tvDistance)).getText().toString());

        click(locator, R.id.phoneCallBtn);
        Intent dial = shadowOf(locator.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number's space is percent-encoded in the tel URI.
        assertEquals("tel:2565%200102", dial.getDataString());

        click(locator, R.id.ivDirection);
        Intent maps = shadowOf(locator.getActivity()).getNextStartedActivity();
        // The first directions intent targets the Maps app package with a geo URI from the user's
        // position to the distributor.
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("geo:" + MY_LAT + "," + MY_LNG + "?z=12.25&q=22.288,114.213", maps.getDataString());

        // From here every started intent must resolve; only the browser URL is registered, so the
        // Maps intent cannot resolve and the fallback runs.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("http://maps.google.com/maps?saddr=" + MY_LAT + "," + MY_LNG + "&daddr=22.288,114.213")),
                new android.content.pm.ResolveInfo());
        click(locator, R.id.ivDirection);
        Intent browser = shadowOf(locator.getActivity()).getNextStartedActivity();
        // The fallback sets no package, leaving the choice to whatever handles the URL.
        assertNull(browser.getPackage());
        assertEquals("http://maps.google.com/maps?saddr=" + MY_LAT + "," + MY_LNG + "&daddr=22.288,114.213", browser.getDataString());
    }

    // A bookmark outlasts a new screen and puts the distributor first; the sheet's button clears it.
    @Test
    public void bookmarkIsKeptAndListedFirst() {
        LocatorFragment locator = open(false);
        showList(locator);
        int last = shown(locator).size() - 1;
        // Without a fix the list is in name order, so this one is last before it is bookmarked.
        assertEquals("Taikoo Piped Gas Office", shown(locator).get(last));
        row(locator, last).findViewById(R.id.bookmarkBtn).performClick();
        // Bookmarking moves it to the head of the list.
        waitUntil(() -> shown(locator).get(0).equals("Taikoo Piped Gas Office"));

        // Destroys the whole screen, so the bookmark seen by the next one cannot be held by this
        // one.
        mainController.pause().stop().destroy();
        LocatorFragment again = open(false);
        assertEquals("Taikoo Piped Gas Office", shown(again).get(0));
        showList(again);
        // The reopened row shows its bookmark button selected.
        assertTrue(row(again, 0).findViewById(R.id.bookmarkBtn).isSelected());

        // 103 is the bookmarked distributor, so its sheet opens with the bookmark on.
        assertTrue(new MarkerClickListener(again).onMarkerClick(marker(distributor(again, 103))));
        idle();
        // Looked up inside bottomSheetLayout because list rows reuse the same button id.
        Button sheetBookmark = again.getView().findViewById(R.id.bottomSheetLayout).findViewById(R.id.bookmarkBtn);
        assertTrue(sheetBookmark.isSelected());
        sheetBookmark.performClick();
        // With the bookmark cleared the list falls back to name order.
        waitUntil(() -> shown(again).get(0).equals("Mong Kok Gas Store"));
        assertFalse(sheetBookmark.isSelected());
    }

    // Stand-in down: the no-network layout; Retry does nothing while offline and reloads once it answers.
    @Test
    public void offlineShowsNoNetworkLayoutAndRetryReloads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline part.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        MainActivity main = startMain();
        // A one-slot array because the lambda cannot assign a local variable.
        LocatorFragment[] locator = new LocatorFragment[1];
        whileServerDown(() -> {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            locator[0] = openTab(main);
            // Offline, the no-network panel shows and the map is removed from the layout.
            assertEquals(View.VISIBLE, noNetwork(locator[0]).getVisibility());
            assertEquals(View.GONE, locator[0].getView().findViewById(R.id.mapView).getVisibility());
            retry(locator[0]);
            // Retry while still offline leaves the panel showing.
            assertEquals(View.VISIBLE, noNetwork(locator[0]).getVisibility());
        });
        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry(locator[0]);
        // Once the network is back, Retry loads all five distributors and the map returns.
        waitUntil(() -> shown(locator[0]).size() == 5);
        assertEquals(View.GONE, noNetwork(locator[0]).getVisibility());
        assertEquals(View.VISIBLE, locator[0].getView().findViewById(R.id.mapView).getVisibility());
    }

    // The app's GPS setting off, then location off: the current-location button asks instead of locating.
    @Test
    public void locationOffAsksForSettingsInsteadOfAFix() {
        // Permissions are granted but the app's GPS setting is left off, so opening the tab shows
        // the turn-on-location popup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocatorFragment locator = openTab(startMain());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.turn_on_location), ((Button) popup.findViewById(R.id.openSettingBtn)).getText().toString());
        popup.findViewById(R.id.noNowBtn).performClick();

        click(locator, R.id.ivCurrentLocation);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        fix(locator);
        idle();
        // With the setting off, a fix is not taken and the position stays null.
        assertNull(locator.viewModel.getMyLatLng().getValue());
        again.findViewById(R.id.noNowBtn).performClick();

        // Both providers off now, so the dialog offers the system's location settings instead.
        locationService(locator.getActivity(), false);
        click(locator, R.id.ivCurrentLocation);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.open_settings), ((Button) settings.findViewById(R.id.openSettingBtn)).getText().toString());
        settings.findViewById(R.id.openSettingBtn).performClick();
        // The settings button opens the system location source settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(locator.getActivity()).getNextStartedActivity().getAction());
    }

    /** From the launch screen to MainActivity's tab 1; with location the permission, the GPS setting and providers are on. */
    private LocatorFragment open(boolean located) {
        if (located) {
            // Permissions and the GPS setting are set before the splash runs, so the screen starts
            // with location allowed.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            new SettingsCache(app).setGpsEnable(true);
        }
        MainActivity main = startMain();
        // Both providers are turned on whatever located is.
        locationService(main, true);
        LocatorFragment locator = openTab(main);
        // Ready once all five distributors are in the adapter.
        waitUntil(() -> shown(locator).size() == 5);
        return locator;
    }

    private MainActivity startMain() {
        // Started intents are queued process-wide: drop what an earlier screen started (a permission request).
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Built with no intent, as the launcher starts it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts MainActivity asynchronously, so the test waits until a start is
        // recorded.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's intent and becomes the current mainController.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    /** Bottom tab 1. */
    private static LocatorFragment openTab(MainActivity main) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomMenuBar)).getChildAt(0)).getChildAt(1).performClick();
        // Idles so the fragment transaction has run before the lookup by tag.
        idle();
        return (LocatorFragment) main.getSupportFragmentManager().findFragmentByTag("com.pelsania.fragment.locator");
    }

    /** A fix at MY_LAT, MY_LNG, given to the screen's location service. */
    private static void fix(LocatorFragment locator) {
        // The fix goes to the screen's LocationManager, whose shadow passes it to any registered
        // listeners.
        LocationManager locations = (LocationManager) locator.getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(MY_LAT);
        fix.setLongitude(MY_LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // Idles so the location callbacks and any reordering run.
        idle();
    }

    /**
     * Both the GPS and network providers are switched together, so none is left enabled when off.
     */
    private static void locationService(android.app.Activity screen, boolean on) {
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** The no-network panel and its Retry button (binding_13 and binding_14 of fragment_locator). */
    private static View noNetwork(LocatorFragment locator) {
        return ((LocatorBindingImpl) locator.binding).contentLayout;
    }

    /**
     * Click then idle, so any reload request is issued before the caller checks the panel.
     */
    private static void retry(LocatorFragment locator) {
        ((LocatorBindingImpl) locator.binding).zoomOutButton.performClick();
        idle();
    }

    /** The names the list holds, in its order. */
    private static List<String> shown(LocatorFragment locator) {
        List<String> names = new ArrayList<>();
        // The adapter is null before the first data arrives, which yields an empty list that size
        // checks treat as not ready.
        StoreListAdapter adapter = LocatorFragment.access$getStoreListAdapter$p(locator);
        if (adapter != null && adapter.getStoreList() != null) {
            for (DistributorList.Distributor distributor : adapter.getStoreList()) {
                names.add(distributor.getName());
            }
        }
        return names;
    }

    private static void showList(LocatorFragment locator) {
        // Clicks only when the list is hidden, so a second call never presses the button again.
        if (locator.getView().findViewById(R.id.rvMapList).getVisibility() != View.VISIBLE) {
            click(locator, R.id.showAddressBtn);
        }
        idle();
    }

    private static View row(LocatorFragment locator, int position) {
        RecyclerView list = locator.getView().findViewById(R.id.rvMapList);
        // Scrolling first makes the holder exist; a position not laid out gives a null holder and
        // the call fails.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String distanceText(LocatorFragment locator, int position) {
        return ((TextView) row(locator, position).findViewById(R.id.tv_distance)).getText().toString();
    }

    private static DistributorList.Distributor distributor(LocatorFragment locator, int id) {
        // Searches the view model's distributors, not the adapter, so filters do not hide an
        // entry.
        for (DistributorList.Distributor distributor : locator.viewModel.getDistributors().getValue()) {
            if (distributor.getId() == id) {
                return distributor;
            }
        }
        throw new AssertionError("no distributor " + id);
    }

    /** A marker as the map hands one to its click listener. */
    private static Marker marker(DistributorList.Distributor distributor) {
        // The proxy answers getSnippet and getPosition from the distributor and returns null for
        // every other call.
        return new Marker((zzt) Proxy.newProxyInstance(zzt.class.getClassLoader(), new Class<?>[] {zzt.class},
                (proxy, method, args) -> method.getName().equals("getSnippet") ? distributor.getSnippet()
                        : method.getName().equals("getPosition") ? distributor.getPosition() : null));
    }

    private static String distance(int index) {
        // The three nearest names in distance order; index picks one, so only 0 to 2 are valid.
        String[] byDistance = {"Taikoo Piped Gas Office", "Quarry Bay LPG Centre", "North Point Gas Supply"};
        for (JsonElement element : server.data().getAsJsonArray("distributors")) {
            JsonObject data = element.getAsJsonObject();
            if (data.getAsJsonObject("name").get("en-US").getAsString().equals(byDistance[index])) {
                float metres = between(data.get("latitude").getAsDouble(), data.get("longitude").getAsDouble());
                // Metres under 1000 stay as metres, else they become km: 850.04 gives "850.0" and
                // 2345.6 gives "2.3"; the caller adds the unit.
                return format(metres < 1000 ? metres : metres / 1000);
            }
        }
        throw new AssertionError();
    }

    private static float between(DistributorList.Distributor distributor) {
        return between(distributor.getLatitude(), distributor.getLongitude());
    }

    /**
     * distanceBetween writes the distance in metres into result[0].
     */
    private static float between(double lat, double lng) {
        float[] result = new float[1];
        Location.distanceBetween(MY_LAT, MY_LNG, lat, lng, result);
        return result[0];
    }

    private static String format(float value) {
        // Locale.US keeps a dot as the decimal mark whatever the device's locale.
        return String.format(Locale.US, "%.1f", value);
    }

    private static List<String> names(com.google.gson.JsonArray distributors) {
        List<String> names = new ArrayList<>();
        for (JsonElement element : distributors) {
            // Takes each fixture distributor's en-US name and returns them sorted.
            names.add(element.getAsJsonObject().getAsJsonObject("name").get("en-US").getAsString());
        }
        return sorted(names);
    }

    private static List<String> sorted(List<String> names) {
        // Sorts a copy in natural order, leaving the caller's list unchanged.
        List<String> copy = new ArrayList<>(names);
        copy.sort(null);
        return copy;
    }

    private static void click(LocatorFragment locator, int id) {
        // Clicks the view with this id in the fragment's view, then idles.
        locator.getView().findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs the main looper's due tasks without moving its clock forward.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
