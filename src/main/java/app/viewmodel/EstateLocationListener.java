/*
 * Receives a location fix for the estate screen and stores it as a LatLng when it is present. It
 * then passes the fix, null included, to EstateViewModel.updateLocationDistance.
 */
package app.viewmodel;

import android.location.Location;

import app.dialog.LocationHelper;

import com.pelsania.hklpg.viewmodel.EstateViewModel;
import com.google.android.gms.maps.model.LatLng;

public final class EstateLocationListener implements LocationHelper.OnLocationUpdateCallback {
    public final EstateListConsumer owner;

    public EstateLocationListener(EstateListConsumer estateListConsumer) {
        this.owner = estateListConsumer;
    }

    @Override
    public void onLocationReceived(Location location) {
        if (location != null) {
            this.owner.viewModel.getMyLatLng().setValue(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        // This call runs even when location is null, so updateLocationDistance receives null in
        // that case.
        EstateViewModel.updateLocationDistance(this.owner.viewModel, location);
    }
}
