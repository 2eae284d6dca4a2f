/*
 * Keeps the distributor list and the map selection in step with each new filtered list of
 * distributors. The fragment holds all shared state (list adapter, map, view model, settings
 * cache), and this observer reads and writes the adapter through it. On the first delivery it
 * builds and attaches the adapter. It then either refreshes clusters and returns when location
 * checks pass, or opens a hidden marker for the nearest distributor. On later deliveries it
 * re-applies service type, list and search keyword to the existing adapter, then points the hidden
 * marker at the selected or nearest distributor, and finishes with a cluster refresh.
 */
package app.account.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.distributor.StoreListAdapter;
import app.dialog.SettingsCache;
import app.ui.contract.AppUtils;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Registered as an observer of a LiveData whose value is an ArrayList of distributors; onChanged
 * casts the raw value, so any other payload fails with ClassCastException.
 */
public final class FilteredDistributorsObserver<T> implements Observer {
    /**
     * Owning fragment; every piece of state this observer touches is reached through it.
     */
    public final LocatorFragment fragment;

    @Override
    public void onChanged(Object o) {
        // Raw list cast; it is handed to a new adapter on first delivery or to filterServicesType
        // afterwards.
        ArrayList list = (ArrayList) o;
        // A null adapter marks the first delivery; once set here, every later call takes the else
        // branch.
        StoreListAdapter currentAdapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
        if (currentAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedViewById(ViewIds.rvMapList);
            if (recyclerView != null) {
                // Only created when the list view exists, so a missing view leaves the adapter
                // null and the next delivery repeats this branch.
                StoreListAdapter adapter = new StoreListAdapter(this.fragment.getContext(), list);
                LocatorFragment.access$setStoreListAdapter$p(this.fragment, adapter);
                // The fragment serves as both bookmark and address click listener for the adapter
                // it now owns.
                StoreListAdapter bookmarkAdapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
                if (bookmarkAdapter != null) {
                    bookmarkAdapter.onBookmarkClickListener = this.fragment;
                }
                StoreListAdapter itemAdapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
                if (itemAdapter != null) {
                    itemAdapter.onAddressItemClickListener = this.fragment;
                }
                recyclerView.setAdapter(adapter);
            }
            Context context = this.fragment.getContext();
            // A null context counts as passing both the permission and availability checks,
            // leaving the GPS setting as the deciding test.
            if (context == null || AppUtils.hasLocationPermission(context)) {
                Context locationContext = this.fragment.getContext();
                if (locationContext == null || AppUtils.isLocationAvailable(locationContext)) {
                    SettingsCache settingsCache = LocatorFragment.access$getSettingCache(this.fragment);
                    if (settingsCache != null ? settingsCache.isGpsEnabled() : null) {
                        // With location usable, the map is left to the location updates and only
                        // the clusters are refreshed; the trailing refresh is skipped by the
                        // return.
                        LocatorFragment.access$updateClusterManager(this.fragment);
                        return;
                    }
                }
            }
            // Hidden placeholder marker that carries the snippet of the selected or nearest distributor
            GoogleMap map = LocatorFragment.access$getGoogleMap$p(this.fragment);
            Marker marker;
            if (map != null) {
                marker = map.addMarker(new MarkerOptions().position(new LatLng(0.0, 0.0)).draggable(true).visible(false));
            } else {
                marker = null;
            }
            LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
            LiveData distributorsData;
            ArrayList distributors;
            if (viewModel != null && (distributorsData = viewModel.getDistributors()) != null) {
                distributors = (ArrayList) distributorsData.getValue();
            } else {
                distributors = null;
            }
            // Nearest is computed from the view model's full distributor list, not the filtered
            // list just received; it may be null, which clears the marker snippet.
            DistributorList.Distributor nearest = LocatorFragment.checkNearbyDirection(this.fragment, distributors);
            LocatorViewModel selectionModel = LocatorFragment.access$getViewModel$p(this.fragment);
            LiveData selectedData;
            DistributorList.Distributor selected;
            if (selectionModel != null && (selectedData = selectionModel.getSelectedDistributor()) != null) {
                selected = (DistributorList.Distributor) selectedData.getValue();
            } else {
                selected = null;
            }
            // With a distributor already selected, this first-delivery path does nothing with the
            // marker and moves on to the cluster refresh.
            if (selected == null) {
                if (marker == null) {
                    // No map means no marker to click, so the fragment's onResume is called
                    // directly instead.
                    this.fragment.onResume();
                } else {
                    marker.setSnippet(nearest != null ? nearest.getSnippet() : null);
                    LocatorFragment.access$onMarkerClick(this.fragment, marker);
                }
            }
        } else {
            StoreListAdapter typeAdapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
            if (typeAdapter != null) {
                LocatorViewModel typeModel = LocatorFragment.access$getViewModel$p(this.fragment);
                LiveData serviceTypeData;
                String serviceType;
                // Any missing link in the view model, LiveData or value chain falls back to "all".
                if (typeModel == null || (serviceTypeData = typeModel.getServiceType()) == null
                        || (serviceType = (String) serviceTypeData.getValue()) == null) {
                    serviceType = "all";
                }
                // Stored before the list is handed over, so the adapter holds the current type
                // when filterServicesType runs.
                typeAdapter.serviceType = serviceType;
            }
            StoreListAdapter listAdapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
            if (listAdapter != null) {
                listAdapter.filterServicesType(list);
            }
            LocatorViewModel searchModel = LocatorFragment.access$getViewModel$p(this.fragment);
            if (searchModel != null) {
                LiveData keywordData = searchModel.getSearchKeyword();
                if (keywordData != null) {
                    String keyword = (String) keywordData.getValue();
                    // Only a null keyword skips text filtering; an empty string is still passed to
                    // the filter after the type filtering above.
                    if (keyword != null) {
                        StoreListAdapter filterAdapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
                        if (filterAdapter != null) {
                            filterAdapter.getFilter().filter(keyword);
                        }
                    }
                }
            }
            StoreListAdapter adapter = LocatorFragment.access$getStoreListAdapter$p(this.fragment);
            if (adapter != null) {
                // Runs after both filters so the view redraws with the final contents.
                adapter.notifyDataSetChanged();
            }
            // Hidden placeholder marker that carries the snippet of the selected or nearest distributor
            GoogleMap map = LocatorFragment.access$getGoogleMap$p(this.fragment);
            Marker marker;
            if (map != null) {
                marker = map.addMarker(new MarkerOptions().position(new LatLng(0.0, 0.0)).draggable(true).visible(false));
            } else {
                marker = null;
            }
            LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
            LiveData distributorsData;
            ArrayList distributors;
            if (viewModel != null && (distributorsData = viewModel.getDistributors()) != null) {
                distributors = (ArrayList) distributorsData.getValue();
            } else {
                distributors = null;
            }
            DistributorList.Distributor nearest = LocatorFragment.checkNearbyDirection(this.fragment, distributors);
            LocatorViewModel selectionModel = LocatorFragment.access$getViewModel$p(this.fragment);
            LiveData selectedData;
            DistributorList.Distributor selected;
            if (selectionModel != null && (selectedData = selectionModel.getSelectedDistributor()) != null) {
                selected = (DistributorList.Distributor) selectedData.getValue();
            } else {
                selected = null;
            }
            // With nothing selected, the nearest distributor's snippet goes on the marker; a null
            // marker is still passed on to the click handler.
            if (selected == null) {
                if (marker != null) {
                    marker.setSnippet(nearest != null ? nearest.getSnippet() : null);
                } else {
                    marker = null;
                }
                LocatorFragment.access$onMarkerClick(this.fragment, marker);
            } else {
                // The selection is read again from the view model, and the click is forwarded only
                // when it is still non-null.
                LocatorViewModel markerModel = LocatorFragment.access$getViewModel$p(this.fragment);
                if (markerModel != null) {
                    LiveData markerData = markerModel.getSelectedDistributor();
                    if (markerData != null) {
                        DistributorList.Distributor selectedDistributor = (DistributorList.Distributor) markerData.getValue();
                        if (selectedDistributor != null) {
                            if (marker != null) {
                                marker.setSnippet(selectedDistributor.getSnippet());
                            } else {
                                marker = null;
                            }
                            LocatorFragment.access$onMarkerClick(this.fragment, marker);
                        }
                    }
                }
            }
        }
        // Reached by both branches except the first-delivery early return.
        LocatorFragment.access$updateClusterManager(this.fragment);
    }

    public FilteredDistributorsObserver(LocatorFragment fragment) {
        this.fragment = fragment;
    }
}
