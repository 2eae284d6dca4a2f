/*
 * Refreshes the detail panel each time a distributor is selected. Progress is raised, the distance
 * from the user's current location is shown in metres or kilometres, and the bookmark and call
 * buttons are bound to this distributor before progress is lowered again. The distance is skipped
 * when the user's location or context is unknown.
 */
package app.account.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.ViewIds;
import app.login.BaseViewModel;
import app.ui.contract.AppUtils;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.pelsania.lpg.hk.R;
import com.google.android.gms.maps.model.LatLng;

import unnamed.DistributorActionListener;

public final class SelectedDistributorObserver<T> implements Observer {
    public final LocatorFragment fragment;

    @Override
    public void onChanged(Object o) {
        // The selected distributor is used without a null check; its position feeds the distance
        // calculation.
        DistributorList.Distributor distributor = (DistributorList.Distributor) o;
        BaseViewModel startModel = LocatorFragment.access$getViewModel$p(this.fragment);
        if (startModel != null) {
            ObservableField<Boolean> progress = startModel.getProgress();
            if (progress != null) {
                // Set at the start and cleared at the end of this same call.
                progress.set(true);
            }
        }
        TextView distanceView = (TextView) this.fragment.findCachedViewById(ViewIds.tvDistance);
        // Cleared first so a previous distributor's distance never stays visible when no new one
        // can be computed.
        distanceView.setText("");
        LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
        if (viewModel != null) {
            LiveData myLocationData = viewModel.getMyLatLng();
            if (myLocationData != null) {
                LatLng myLatLng = (LatLng) myLocationData.getValue();
                if (myLatLng != null) {
                    Context context = this.fragment.getContext();
                    Float distance;
                    if (context != null) {
                        double latitude = distributor.getPosition().latitude;
                        double longitude = distributor.getPosition().longitude;
                        distance = AppUtils.distanceBetween(context, myLatLng, new LatLng(latitude, longitude));
                    } else {
                        distance = null;
                    }
                    if (distance != null) {
                        // The distance is treated as metres: 850 shows formatDistance(850) plus
                        // the metre suffix, while 2500 shows formatDistance(2.5) plus the
                        // kilometre suffix.
                        float meters = distance;
                        float metersPerKm = 1000;
                        // Exactly 1000 falls to the kilometre branch and shows as 1 km.
                        if (meters < metersPerKm) {
                            TextView metersView = (TextView) this.fragment.findCachedViewById(ViewIds.tvDistance);
                            Context formatContext = this.fragment.getContext();
                            metersView.setText((formatContext != null ? AppUtils.formatDistance(formatContext, meters) : null)
                                    + this.fragment.getString(R.string.m));
                        } else {
                            TextView kilometersView = (TextView) this.fragment.findCachedViewById(ViewIds.tvDistance);
                            Context formatContext = this.fragment.getContext();
                            kilometersView.setText((formatContext != null ? AppUtils.formatDistance(formatContext, meters / metersPerKm)
                                    : null) + this.fragment.getString(R.string.km));
                        }
                    }
                }
            }
        }
        ((Button) this.fragment.findCachedViewById(ViewIds.bookmarkBtn)).setOnClickListener(new DistributorActionListener(0, this, distributor));
        ((Button) this.fragment.findCachedViewById(ViewIds.phoneCallBtn)).setOnClickListener(new DistributorActionListener(1, this, distributor));
        BaseViewModel endModel = LocatorFragment.access$getViewModel$p(this.fragment);
        if (endModel != null) {
            ObservableField<Boolean> progress = endModel.getProgress();
            if (progress != null) {
                progress.set(false);
            }
        }
    }

    public SelectedDistributorObserver(LocatorFragment fragment) {
        this.fragment = fragment;
    }
}
