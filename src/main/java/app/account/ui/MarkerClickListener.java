/*
 * Handles taps on map markers for LocatorFragment. It centers and zooms the camera on the tapped
 * marker, logs an analytics event for each loaded distributor whose snippet equals the marker's
 * snippet, and then hands the marker to the fragment's own click handler. Returning true consumes
 * the tap.
 */
package app.account.ui;

import androidx.lifecycle.LiveData;

import app.dialog.AnalyticsHelper;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener
{
    public final LocatorFragment fragment;

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (marker != null) {
            LatLng latLng = marker.getPosition();
            if (latLng != null) {
                GoogleMap mapBox;
                if ((mapBox = LocatorFragment.access$getGoogleMap$p(fragment)) != null) {
                    // Zoom uses the fragment's camera zoom ratio; the camera stays put when the
                    // map is not ready yet.
                    mapBox.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), LocatorFragment.access$getCameraZoomRatio$p(fragment)));
                }
            }
        }
        // Logging is skipped when the fragment is detached, the view model is missing or the
        // distributor list has not loaded.
        if (fragment.getActivity() != null) {
            LocatorViewModel locatorViewModel = LocatorFragment.access$getViewModel$p(fragment);
            if (locatorViewModel != null) {
                LiveData liveData = locatorViewModel.getDistributors();
                if (liveData != null) {
                    ArrayList arrayList = (ArrayList)liveData.getValue();
                    if (arrayList != null) {
                        Iterator localIterator = arrayList.iterator();
                        while (localIterator.hasNext()) {
                            Object obj = localIterator.next();
                            DistributorList.Distributor distributor = (DistributorList.Distributor)obj;
                            // Snippets are the join key; two null snippets also compare equal, and
                            // each matching distributor logs its own event.
                            String snippet = marker != null ? marker.getSnippet() : null;
                            // Only the distributor behind the clicked marker is logged
                            if (Intrinsics.areEqual((Object)snippet, (Object)distributor.getSnippet())) {
                                AnalyticsHelper analyticsHelper = AnalyticsHelper.companion.getInstance();
                                // The distributor id is sent as a string under the Station_Name
                                // parameter.
                                String string = String.valueOf(distributor.getId());
                                analyticsHelper.logEvent("Showroom_Click", "Station_Name", string);
                            }
                        }
                    }
                }
            }
        }
        // Runs whether or not any logging happened, and even for a null marker.
        LocatorFragment.access$onMarkerClick(fragment, marker);
        // Returning true tells GoogleMap the event is handled, so its default marker behavior
        // (camera move and info window) does not run.
        return true;
    }

    public MarkerClickListener(final LocatorFragment locatorFragment) {
        fragment = locatorFragment;
    }

}
