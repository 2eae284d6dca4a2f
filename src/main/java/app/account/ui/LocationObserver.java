/*
 * Reacts to each new user location: resumes the map view, refreshes clusters, and, when the GPS
 * setting is on, animates the camera to the location at the fragment's zoom. Afterwards it
 * re-opens the selected distributor, if any, through the fragment's marker-click handling. It uses
 * a hidden marker that it keeps per map instance, so repeated location updates reuse one marker
 * instead of adding more.
 */
package app.account.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.ViewIds;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class LocationObserver<T> implements Observer {
    public final LocatorFragment fragment;
    /**
     * Marker reused across calls; only valid for the map held in placeholderMap.
     */
    private Marker placeholderMarker;
    /**
     * Map the cached marker belongs to; a different map instance from the fragment triggers
     * creation of a fresh marker.
     */
    private GoogleMap placeholderMap;

    @Override
    public void onChanged(Object o) {
        // The observed value is cast to LatLng and used as the camera target.
        LatLng latLng = (LatLng) o;
        MapView mapView = (MapView) this.fragment.findCachedViewById(ViewIds.mapView);
        if (mapView != null) {
            mapView.onResume();
        }
        LocatorFragment.access$updateClusterManager(this.fragment);
        if (LocatorFragment.access$getSettingCache(this.fragment).isGpsEnabled()) {
            GoogleMap map = LocatorFragment.access$getGoogleMap$p(this.fragment);
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, LocatorFragment.access$getCameraZoomRatio$p(this.fragment)));
            }
        }
        // Hidden placeholder marker that carries the snippet of the selected distributor
        GoogleMap map = LocatorFragment.access$getGoogleMap$p(this.fragment);
        Marker marker;
        if (map != null) {
            // The hidden marker at 0,0 is added once per map and reused on later location updates.
            if (this.placeholderMarker == null || this.placeholderMap != map) {
                this.placeholderMarker = map.addMarker(new MarkerOptions().position(new LatLng(0.0, 0.0)).draggable(true).visible(false));
                this.placeholderMap = map;
            }
            marker = this.placeholderMarker;
        } else {
            marker = null;
        }
        LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
        if (viewModel != null) {
            LiveData selectedData = viewModel.getSelectedDistributor();
            if (selectedData != null) {
                DistributorList.Distributor selectedDistributor = (DistributorList.Distributor) selectedData.getValue();
                // Without a selection the marker is left untouched and no click is forwarded.
                if (selectedDistributor != null) {
                    if (marker != null) {
                        marker.setSnippet(selectedDistributor.getSnippet());
                    } else {
                        marker = null;
                    }
                    // When there is no map the click handler receives a null marker.
                    LocatorFragment.access$onMarkerClick(this.fragment, marker);
                }
            }
        }
    }

    public LocationObserver(LocatorFragment fragment) {
        this.fragment = fragment;
    }
}
