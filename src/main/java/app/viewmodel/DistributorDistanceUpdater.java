/*
 * Reacts to a location update by computing each distributor's distance from the new position and
 * publishing that position. It then republishes the distributor list, sorted by
 * LocatorViewModel.sortByDistance. A null location skips the distance and position updates but
 * still re-sorts and republishes the current list.
 */
package app.viewmodel;

import android.location.Location;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.dialog.LocationHelper;

public final class DistributorDistanceUpdater implements LocationHelper.OnLocationUpdateCallback {
    public final LocatorViewModel viewModel;

    public DistributorDistanceUpdater(LocatorViewModel locatorViewModel) {
        this.viewModel = locatorViewModel;
    }

    @Override
    public void onLocationReceived(Location location) {
        // A fresh list is filled, so the republished value is a different ArrayList. It still
        // holds the same Distributor objects, which are updated in place with distances in metres.
        ArrayList<DistributorList.Distributor> arrayList = new ArrayList<>();
        ArrayList<DistributorList.Distributor> arrayList2 = (ArrayList) this.viewModel.getDistributors().getValue();
        if (arrayList2 != null) {
            arrayList.addAll(arrayList2);
        }
        if (location != null) {
            for (DistributorList.Distributor distributor : arrayList) {
                Location location2 = new Location("");
                location2.setLatitude(distributor.getLatitude());
                location2.setLongitude(distributor.getLongitude());
                distributor.setDistanceForMeter(location.distanceTo(location2));
            }
            this.viewModel.getMyLatLng().setValue(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        this.viewModel.getDistributors().setValue(this.viewModel.sortByDistance(arrayList));
    }
}
