/*
 * Reacts to a new distributor list by storing it on the fragment's store list adapter, then either
 * setting up the map view or resuming it.
 */
package app.account.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.core.ViewIds;
import app.distributor.StoreListAdapter;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.google.android.gms.maps.MapView;

public final class DistributorListObserver<T> implements Observer {

    @Override
    public void onChanged(Object ts) {

        DistributorList distributorList = (DistributorList) ts;
        StoreListAdapter storeListAdapter = LocatorFragment.access$getStoreListAdapter$p(fragment);
        if (storeListAdapter != null) storeListAdapter.originStoreList = distributorList.getDistributor_list();

        // While clusterMgr is still null, the map view is created with an empty Bundle and
        // getMapAsync hands the map to the fragment as its callback; otherwise the existing map
        // view is only resumed.
        if (fragment.clusterMgr == null) {
            ((MapView) fragment.findCachedViewById(ViewIds.mapView)).onCreate(new Bundle());
            ((MapView) fragment.findCachedViewById(ViewIds.mapView)).getMapAsync(fragment);
        } else {
            ((MapView) fragment.findCachedViewById(ViewIds.mapView)).onResume();
        }
    }

    public DistributorListObserver(final LocatorFragment fragment) {

        this.fragment = fragment;
    }

    public final LocatorFragment fragment;
}
