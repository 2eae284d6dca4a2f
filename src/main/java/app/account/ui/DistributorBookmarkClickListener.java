/*
 * Handles a tap on a distributor's bookmark button. The button's selected state is flipped from
 * the distributor's stored bookmark flag, and that new state goes to the locator view model
 * together with the distributor id.
 */
package app.account.ui;

import android.view.View;
import android.widget.Button;

import app.core.ViewIds;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.model.Marker;

public final class DistributorBookmarkClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        Button bookmarkBtn1 = (Button)fragment.findCachedViewById(ViewIds.bookmarkBtn);

        boolean isSelected = distributor.is_book_mark();

        // Toggles from the model flag, not from the button's current state; e.g. is_book_mark()
        // true leaves the button unselected.
        bookmarkBtn1.setSelected(!isSelected);

        LocatorViewModel locatorViewModel = LocatorFragment.access$getViewModel$p(fragment);

        if (locatorViewModel != null) {
            int distributorId = distributor.getId();
            Button bookmarkBtn = (Button) fragment.findCachedViewById(ViewIds.bookmarkBtn);
            // Read back from the button just toggled, so this is always the negation of
            // isSelected.
            boolean isBookmarked = bookmarkBtn.isSelected();
            locatorViewModel.setBookmark(distributorId, isBookmarked);
        }
    }

    public DistributorBookmarkClickListener(final DistributorList.Distributor distributor, final LocatorFragment fragment, final Marker marker) {

        this.distributor = distributor;
        this.fragment = fragment;
    }

    public final DistributorList.Distributor distributor;
    public final LocatorFragment fragment;
}
