/*
 * Switches the locator screen into search mode when the search field gains focus. Map mode is
 * turned off, the show-address button is hidden, the cancel button is shown and list mode is
 * turned on. Losing focus changes nothing here.
 */
package app.account.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import app.core.ViewIds;

import com.pelsania.hklpg.viewmodel.LocatorViewModel;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean focus) {

        if (focus) {
            LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(fragment);
            if (viewModel != null) {
                MutableLiveData<Boolean> searchIdleFlag = viewModel.getMapModeEnabled();
                if (searchIdleFlag != null) searchIdleFlag.setValue(false);
            }

            ImageView showAddressBtn = (ImageView) fragment.findCachedViewById(ViewIds.showAddressBtn);
            // GONE removes the button from layout as well as from view.
            showAddressBtn.setVisibility(View.GONE);

            Button searchCancelBtn = (Button) fragment.findCachedViewById(ViewIds.searchCancelBtn);
            searchCancelBtn.setVisibility(View.VISIBLE);

            LocatorViewModel viewModel1 = LocatorFragment.access$getViewModel$p(fragment);
            if (viewModel1 != null) {
                MutableLiveData<Boolean> searchActiveFlag = viewModel1.getListModeEnabled();
                if (searchActiveFlag != null) searchActiveFlag.setValue(true);
            }
        }
    }

    public SearchFocusListener(final LocatorFragment fragment) {

        this.fragment = fragment;
    }

    public final LocatorFragment fragment;
}
