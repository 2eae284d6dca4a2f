/*
 * Handles clicks on one row of the StoreListAdapter distributor list and reaches back through the
 * adapter's listeners, which are cast to LocatorFragment. Id 0, the row click, clears and closes
 * the search, reapplies the service filter, selects the distributor through a hidden marker and
 * moves the camera to it. Id 1, the bookmark button, toggles the distributor's bookmark flag,
 * mirrors it on the row's button, saves it through the view model and refreshes the map clusters.
 * Id 0 does nothing when the address listener is null. Id 1 still toggles the flag and button but
 * skips saving when the bookmark listener is null. Other ids throw.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.core.ViewIds;
import app.dialog.AnalyticsHelper;
import app.distributor.StoreListAdapter;
import app.account.ui.LocatorFragment;
import app.ui.contract.AppUtils;
import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class LocatorItemClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * StoreListAdapter.StoreListHolder of the clicked row, which gives access to its itemView and
     * adapter.
     */
    public final Object holder;
    public final Object distributor;

    @Override
    public final void onClick(View view) {
        Marker marker;
        int i = this.classId;
        if (i != 0) {
            if (i == 1) {
                DistributorList.Distributor item = (DistributorList.Distributor) this.distributor;
                // The model is changed in place first, so the button below takes its state from
                // the new flag.
                item.set_book_mark(!item.is_book_mark());
                View itemView = ((StoreListAdapter.StoreListHolder) this.holder).itemView;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
                Button button = (Button) itemView.findViewById(ViewIds.bookmarkBtn);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) button, "itemView.bookmarkBtn");
                button.setSelected(((DistributorList.Distributor) this.distributor).is_book_mark());
                // The listener is expected to be a LocatorFragment, because it is cast to one
                // below.
                StoreListAdapter.OnBookmarkClickListener onBookmarkClickListener = ((StoreListAdapter.StoreListHolder) this.holder).getAdapter().onBookmarkClickListener;
                if (onBookmarkClickListener != null) {
                    int id = ((DistributorList.Distributor) this.distributor).getId();
                    View currentItemView = ((StoreListAdapter.StoreListHolder) this.holder).itemView;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) currentItemView, "itemView");
                    Button currentButton = (Button) currentItemView.findViewById(ViewIds.bookmarkBtn);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) currentButton, "itemView.bookmarkBtn");
                    // The saved state is read back from the button, which was just set from the
                    // toggled flag.
                    boolean isSelected = currentButton.isSelected();
                    LocatorFragment locatorFragment = (LocatorFragment) onBookmarkClickListener;
                    LocatorViewModel locatorViewModel = locatorFragment.viewModel;
                    if (locatorViewModel != null) {
                        locatorViewModel.setBookmark(id, isSelected);
                    }
                    // The cluster refresh runs even when the fragment has no view model yet.
                    locatorFragment.updateClusterManager();
                    return;
                }
                return;
            }
            throw null;
        }
        StoreListAdapter.OnAddressItemClickListener onAddressItemClickListener = ((StoreListAdapter.StoreListHolder) this.holder).getAdapter().onAddressItemClickListener;
        if (onAddressItemClickListener != null) {
            int distributorId = ((DistributorList.Distributor) this.distributor).getId();
            LatLng latLng = new LatLng(((DistributorList.Distributor) this.distributor).getLatitude(), ((DistributorList.Distributor) this.distributor).getLongitude());
            LocatorFragment addressFragment = (LocatorFragment) onAddressItemClickListener;
            if (addressFragment.getActivity() != null) {
                // The analytics event is logged only while the fragment is attached to an
                // activity; the steps after it run regardless.
                AnalyticsHelper.companion.getInstance().logEvent("Showroom_Click", "Favorite_Station", String.valueOf(distributorId));
            }
            EditText editText = (EditText) addressFragment.findCachedViewById(ViewIds.etSearch);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) editText, "etSearch");
            // The search box is cleared and cancelled before filtering, so filterServicesType gets
            // the view model's current keyword, or null when there is no view model or keyword
            // LiveData.
            editText.setText(null);
            addressFragment.searchCancelBtnClick();
            FragmentActivity activity = addressFragment.getActivity();
            if (activity != null) {
                AppUtils.hideKeyboard(activity);
            }
            LocatorViewModel addressViewModel = addressFragment.viewModel;
            LiveData searchText;
            String searchValue;
            if (addressViewModel != null && (searchText = addressViewModel.getSearchKeyword()) != null) {
                searchValue = (String) searchText.getValue();
            } else {
                searchValue = null;
            }
            addressFragment.filterServicesType(searchValue);
            GoogleMap googleMap = addressFragment.googleMap;
            Marker selectedMarker = null;
            if (googleMap != null) {
                // An invisible marker at 0,0 is created only to carry the distributor id as its
                // snippet into onMarkerClick; its position is not the distributor's.
                marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(0.0d, 0.0d)).draggable(true).visible(false));
            } else {
                marker = null;
            }
            if (marker != null) {
                marker.setSnippet(String.valueOf(distributorId));
                selectedMarker = marker;
            }
            // selectedMarker is null when googleMap is null, and onMarkerClick is still called
            // with it.
            addressFragment.onMarkerClick(selectedMarker);
            GoogleMap cameraMap = addressFragment.googleMap;
            if (cameraMap != null) {
                // The camera zooms to the distributor's own coordinates at the fragment's
                // cameraZoomRatio.
                cameraMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, addressFragment.cameraZoomRatio));
            }
        }
    }

    public LocatorItemClickListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.holder = obj;
        this.distributor = obj2;
    }
}
