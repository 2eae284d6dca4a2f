/*
 * Holds the locator screen's state as LiveData and derives the shown distributor list from it.
 * loadDistributors fetches the list off the main thread and hands the response to the success and
 * error consumers. refreshDistributors copies distributorList into distributors with the device's
 * stored bookmarks. That change makes filteredDistributors recompute through applyFilters and
 * prepareForDisplay, and refreshDistributors then asks for the location. selectMarker and
 * setBookmark act on those lists; setBookmark publishes distributors again so the bookmark order
 * is redone. LiveData setValue calls here must run on the main thread.
 */
package com.pelsania.hklpg.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.pelsania.hklpg.http.repository.DistributorList;

import java.util.ArrayList;

import app.dialog.LocationHelper;
import app.dialog.MapPrefs;
import app.dialog.SettingsCache;
import app.http.WebServer;
import app.login.ObservableViewModel;
import app.response.ResponseValidator;
import app.ui.contract.AppUtils;
import app.viewmodel.DistributorDistanceUpdater;
import app.viewmodel.LocatorErrorConsumer;
import app.viewmodel.LocatorSuccessConsumer;
import app.viewmodel.NotificationRepositoryProvider;
import app.viewmodel.SettingsCacheProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import unnamed.NameOrDistanceComparator;

/**
 * State of the locator tab (LocatorFragment): the distributors from /api/getDistributorList with
 * their distances from the device, the ones the service type leaves for the map and list, the
 * selection, the map/list mode and the bookmarks kept on the device.
 */
public final class LocatorViewModel extends ObservableViewModel {
    public final Context context;
    /**
     * Changing this field publishes nothing; refreshDistributors is what copies it into
     * distributors.
     */
    public DistributorList distributorList;
    /**
     * Both lazies are built on the first call to getSettingCache or getMapPrefs, from providers
     * given this view model, and the same instance is reused after that.
     */
    public final Lazy settingCache = kotlin.LazyKt.lazy(new SettingsCacheProvider(this));
    public final Lazy mapPrefs = kotlin.LazyKt.lazy(new NotificationRepositoryProvider(this));
    public final LocationHelper locationHelper;
    public final MutableLiveData<DistributorList> distributorListLive = new MutableLiveData<>();
    // every distributor, with its distance once the device location is known
    public final MutableLiveData<ArrayList<DistributorList.Distributor>> distributors = new MutableLiveData<>();
    // the distributors of the chosen service type, as the map and the list show them
    public final MediatorLiveData<ArrayList<DistributorList.Distributor>> filteredDistributors = new MediatorLiveData<>();
    public final MutableLiveData<LatLng> myLatLng = new MutableLiveData<>();
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
    // "all", "cylinderGas" or "pipedIn"; unset until a service-type button is pressed
    public final MutableLiveData<String> serviceType = new MutableLiveData<>();
    public final MutableLiveData<DistributorList.Distributor> selectedDistributor = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mapModeEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> listModeEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> networkUnavailable = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> gpsEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sheetExpanded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> locationDisabled = new MutableLiveData<>();

    public LocatorViewModel(Context context, Application application) {
        super(application);
        this.context = context;
        this.locationHelper = new LocationHelper(context);
        // Only a new distributors value re-runs the filter and sort, and serviceType and the
        // location checks are read at that moment. As a MediatorLiveData source, the value is
        // delivered only while filteredDistributors has an active observer.
        filteredDistributors.addSource(distributors, list -> filteredDistributors.setValue(prepareForDisplay(applyFilters(list))));
    }

    public static final Context getContext(LocatorViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Sets the raw field without publishing it, so refreshDistributors has to run before the map
     * and list change.
     */
    public static final void setDistributorList(LocatorViewModel viewModel, DistributorList distributorList) {
        viewModel.distributorList = distributorList;
    }

    public final SettingsCache getSettingCache() {
        return (SettingsCache) settingCache.getValue();
    }

    public final MapPrefs getMapPrefs() {
        return (MapPrefs) mapPrefs.getValue();
    }

    public final MutableLiveData<DistributorList> getDistributorList() {
        return distributorListLive;
    }

    public final MutableLiveData<ArrayList<DistributorList.Distributor>> getDistributors() {
        return distributors;
    }

    public final MediatorLiveData<ArrayList<DistributorList.Distributor>> getFilteredDistributors() {
        return filteredDistributors;
    }

    public final MutableLiveData<LatLng> getMyLatLng() {
        return myLatLng;
    }

    public final MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public final MutableLiveData<String> getServiceType() {
        return serviceType;
    }

    public final MutableLiveData<DistributorList.Distributor> getSelectedDistributor() {
        return selectedDistributor;
    }

    public final MutableLiveData<Boolean> getMapModeEnabled() {
        return mapModeEnabled;
    }

    public final MutableLiveData<Boolean> getListModeEnabled() {
        return listModeEnabled;
    }

    public final MutableLiveData<Boolean> getNetworkUnavailable() {
        return networkUnavailable;
    }

    public final MutableLiveData<Boolean> getGpsEnabled() {
        return gpsEnabled;
    }

    public final MutableLiveData<Boolean> getSheetExpanded() {
        return sheetExpanded;
    }

    public final MutableLiveData<Boolean> getLocationDisabled() {
        return locationDisabled;
    }

    public final void loadDistributors() {
        // The request is subscribed on the io scheduler and its result observed on the main
        // thread, so the consumers, which receive this view model, may call setValue. The
        // resulting subscription is passed to add on the object startLoading returns.
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(WebServer.api()
                        .getDistributorList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()), context, null)
                        .subscribe(new LocatorSuccessConsumer(this), new LocatorErrorConsumer(this)));
    }

    /** Publishes the loaded distributors with the bookmarks kept on the device, then asks for the location. */
    public final void refreshDistributors() {
        ArrayList<DistributorList.Distributor> list = new ArrayList<>();
        // Without data an empty list is published, which also empties filteredDistributors.
        if (distributorList != null && distributorList.getDistributor_list() != null) {
            for (DistributorList.Distributor distributor : distributorList.getDistributor_list()) {
                // Replaces each distributor's own flag with the stored one, passing the server's
                // flag as the second argument, so bookmarks survive a reload. The objects inside
                // distributorList are changed in place.
                distributor.set_book_mark(getMapPrefs().isBookmark(distributor.getId(), distributor.is_book_mark()));
                list.add(distributor);
            }
        }
        distributors.setValue(list);
        requestCurrentLocation();
    }

    /** Does nothing without the location permission or with the app's GPS setting off. */
    public final void requestCurrentLocation() {
        locationHelper.start(new DistributorDistanceUpdater(this));
    }

    public final ArrayList<DistributorList.Distributor> sortByDistance(ArrayList<DistributorList.Distributor> list) {
        // Copies first so the caller's list keeps its order; mode 0 is the one prepareForDisplay
        // uses when the location may be used.
        ArrayList<DistributorList.Distributor> sorted = new ArrayList<>(list);
        kotlin.collections.CollectionsKt.sortWith(sorted, new NameOrDistanceComparator<>(0));
        return sorted;
    }

    /** The distributors of the chosen service type; "all" or none chosen keeps every one. */
    public final ArrayList<DistributorList.Distributor> applyFilters(ArrayList<DistributorList.Distributor> list) {
        // Any other value, including null and "all", falls through to the last branch and keeps
        // the distributor.
        String type = serviceType.getValue();
        ArrayList<DistributorList.Distributor> result = new ArrayList<>();
        for (DistributorList.Distributor distributor : list) {
            DistributorList.Distributor.DistributorType distributorType = distributor.getDistributor_type();
            if ("cylinderGas".equals(type)) {
                // A null type or a null flag counts as not offered. For example, a distributor
                // whose getPIGS() is null is left out under "pipedIn" but kept under "all".
                if (distributorType != null && Boolean.TRUE.equals(distributorType.getCylinder())) {
                    result.add(distributor);
                }
            } else if ("pipedIn".equals(type)) {
                if (distributorType != null && Boolean.TRUE.equals(distributorType.getPIGS())) {
                    result.add(distributor);
                }
            } else {
                result.add(distributor);
            }
        }
        return result;
    }

    /**
     * In the list's order: nearest first when the location may be used (permission, location
     * service and the app's GPS setting), else by name; bookmarked ones before the rest.
     */
    public final ArrayList<DistributorList.Distributor> prepareForDisplay(ArrayList<DistributorList.Distributor> list) {
        ArrayList<DistributorList.Distributor> sorted = new ArrayList<>(list);
        // All three checks must hold; losing any one, such as the app's GPS setting being off,
        // switches the comparator to mode 1.
        boolean nearestFirst = AppUtils.hasLocationPermission(context) && AppUtils.isLocationAvailable(context)
                && getSettingCache().isGpsEnabled();
        kotlin.collections.CollectionsKt.sortWith(sorted, new NameOrDistanceComparator<>(nearestFirst ? 0 : 1));
        ArrayList<DistributorList.Distributor> result = new ArrayList<>();
        // Two passes over the sorted copy split it into bookmarked entries and then the rest, each
        // group keeping the sort order. Sorted A, B*, C, D* (starred = bookmarked) gives B, D, A,
        // C.
        for (DistributorList.Distributor distributor : sorted) {
            if (distributor.is_book_mark()) {
                result.add(distributor);
            }
        }
        for (DistributorList.Distributor distributor : sorted) {
            if (!distributor.is_book_mark()) {
                result.add(distributor);
            }
        }
        return result;
    }

    /** Selects the shown distributor whose marker snippet (its id) this is. */
    public final void selectMarker(String snippet) {
        // Only the shown list is searched, so a distributor hidden by the service type can't be
        // selected here. The first match wins, and no match leaves the selection as it was.
        ArrayList<DistributorList.Distributor> list = filteredDistributors.getValue();
        if (list != null) {
            for (DistributorList.Distributor distributor : list) {
                if (distributor.getSnippet().equals(snippet)) {
                    selectedDistributor.setValue(distributor);
                    return;
                }
            }
        }
    }

    /** Keeps the bookmark on the device and shows it at once in the list, the map and the selection. */
    public final void setBookmark(int distributorId, boolean isBookmark) {
        // Stored first, so a later refreshDistributors reads the new value back.
        getMapPrefs().setBookmark(distributorId, isBookmark);
        ArrayList<DistributorList.Distributor> list = distributors.getValue();
        if (list != null) {
            for (DistributorList.Distributor distributor : list) {
                // Every entry with this id is changed, duplicates included.
                if (distributor.getId() == distributorId) {
                    distributor.set_book_mark(isBookmark);
                }
            }
            // Setting the same list object again still notifies observers and makes
            // filteredDistributors re-sort, moving the entry into or out of the bookmarked group.
            // With no list yet, only the stored value changes.
            distributors.setValue(list);
        }
        DistributorList.Distributor selected = selectedDistributor.getValue();
        if (selected != null && selected.getId() == distributorId) {
            // When the selection came from selectMarker it is one of the list's objects, so its
            // flag was already changed above. Setting it again notifies the selection's observers.
            selectedDistributor.setValue(selected);
        }
    }
}
