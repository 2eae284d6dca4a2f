/*
 * Picks the estate closest to the device's location for the meter report screen. The estate list
 * is read from a Ref.ObjectRef filled by MeterEstateConsumer. The result is published on the view
 * model's nearby estate LiveData.
 */
package app.viewmodel;

import android.location.Location;

import com.pelsania.hklpg.http.repository.Estate;

import app.dialog.LocationHelper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Ref;

public final class MeterNearestEstateListener implements LocationHelper.OnLocationUpdateCallback {
    public final MeterEstateConsumer consumer;

    public final Ref.ObjectRef estates;

    public MeterNearestEstateListener(MeterEstateConsumer paramMeterEstateConsumer, Ref.ObjectRef paramEstates) {
        this.consumer = paramMeterEstateConsumer;
        this.estates = paramEstates;
    }

    @Override
    public void onLocationReceived(Location mLastLocation) {
        MeterEstateConsumer localMeterEstateConsumer = this.consumer;
        // Progress is cleared first, so it turns off even when the result is null.
        localMeterEstateConsumer.viewModel.getProgress().set(false);

        // A null location, a null list or an empty list all publish null below.
        if ((mLastLocation != null) && (this.estates.element != null) && (((ArrayList) this.estates.element).size() > 0)) {
            Estate.EstateDetail nearestEstate = null;
            for (Iterator localIterator = ((ArrayList) this.estates.element).iterator(); localIterator.hasNext(); ) {
                Estate.EstateDetail i = (Estate.EstateDetail) localIterator.next();
                // Each estate's coordinates are wrapped in a Location so distanceTo can measure
                // metres from the device.
                Location loc = new Location("");

                loc.setLatitude(i.getLatitude());
                loc.setLongitude(i.getLongitude());
                // The first estate is taken as nearest. A later one replaces it only when strictly
                // closer, so ties keep the earlier estate. For example, distances 500, 300 and 300
                // pick the second estate.
                if (nearestEstate != null) {
                    float distance = mLastLocation.distanceTo(loc);
                    Location nearestLoc = new Location("");
                    nearestLoc.setLongitude(nearestEstate.getLongitude());
                    nearestLoc.setLatitude(nearestEstate.getLatitude());
                    if (!(distance < mLastLocation.distanceTo(nearestLoc))) {
                        continue;
                    }
                }
                nearestEstate = i;
            }
            // The loop runs over a non-empty list, so nearestEstate is never null here.
            localMeterEstateConsumer.viewModel.getNearbyEstate().setValue(nearestEstate);
            return;
        }

        localMeterEstateConsumer.viewModel.getNearbyEstate().setValue(null);
    }
}
