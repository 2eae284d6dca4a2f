package app.viewmodel;

import android.location.Location;

import com.pelsania.hklpg.http.repository.Estate;

import app.dialog.LocationHelper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Ref;

/**
 * Picks the estate closest to the device's location for the account update screen. The estate list
 * arrives through the Ref.ObjectRef filled by AccountEstateConsumer. The choice is written to the
 * view model's nearest estate LiveData.
 */
public final class NearestEstateListener implements LocationHelper.OnLocationUpdateCallback {
    public final AccountEstateConsumer consumer;

    public final Ref.ObjectRef estates;

    public NearestEstateListener(AccountEstateConsumer accountEstateConsumer, Ref.ObjectRef estates) {
        this.consumer = accountEstateConsumer;
        this.estates = estates;
    }

    @Override
    public void onLocationReceived(Location mLastLocation) {
        AccountEstateConsumer accountEstateConsumer = this.consumer;
        // Turning progress off comes before any checks, so every callback ends the loading state.
        accountEstateConsumer.viewModel.getProgress().set(false);
        // With no location, a null list or an empty list, the method skips the search and
        // publishes null.
        if (mLastLocation != null && this.estates.element != null && ((ArrayList) this.estates.element).size() > 0) {
            Estate.EstateDetail nearestEstate = null;

            for (Iterator localIterator = ((ArrayList) this.estates.element).iterator(); localIterator.hasNext(); ) {
                Estate.EstateDetail i = (Estate.EstateDetail) localIterator.next();
                // Coordinates go into a Location so distanceTo can compare them with the device
                // position.
                Location loc = new Location("");

                loc.setLatitude(i.getLatitude());

                loc.setLongitude(i.getLongitude());
                // The first estate becomes the candidate. Later estates win only when strictly
                // closer, so of distances 800, 200 and 200 metres the second is kept.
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
            // After a non-empty pass, nearestEstate holds the closest estate and is never null.
            accountEstateConsumer.viewModel.getNearestEstate().setValue(nearestEstate);
            return;
        }

        accountEstateConsumer.viewModel.getNearestEstate().setValue(null);
    }
}
