/*
 * Links bottom sheet movement to the map screen. While sliding, it fades the map mask, slides the
 * toolbar and publishes whether the sheet counts as expanded. On settling collapsed or expanded,
 * it sets the expanded flag and swaps the arrow icon.
 */
package app.account.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import app.core.ViewIds;

import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.pelsania.lpg.hk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class MapBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final LocatorFragment fragment;

    public MapBottomSheetCallback(LocatorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Offsets above 1 are capped: 1.3 gives alpha 1.0, while 0.4 gives 0.4 and lower values,
        // negative ones included, pass unchanged.
        float alpha = 1.0F;
        if (!(slideOffset > 1.0F)) {
            alpha = slideOffset;
        }
        // An overshoot past full height snaps the sheet to expanded.
        if (slideOffset > 1) {
            LocatorFragment.access$getBottomSheetBehavior$p(this.fragment).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // The toolbar slides out with the sheet, and the mask view takes the alpha.
        LocatorFragment.access$scrollUpSlideOutToolbar(this.fragment, alpha);
        View mapMask = this.fragment.findCachedViewById(ViewIds.ivMapMask);
        mapMask.setAlpha(alpha);
        LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
        if (viewModel != null) {
            MutableLiveData<Boolean> expanded = viewModel.getSheetExpanded();
            if (expanded != null) {
                // Any positive alpha counts as expanded, so a sheet dragged up by 0.1 already
                // reports true.
                expanded.setValue(alpha > 0);
            }
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only the collapsed and expanded states are handled; dragging, settling and other states
        // change nothing.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
            if (viewModel != null) {
                MutableLiveData<Boolean> expanded = viewModel.getSheetExpanded();
                if (expanded != null) {
                    expanded.setValue(false);
                }
            }
            ImageView flatArrow = (ImageView) bottomSheet.findViewById(R.id.ivFlat);
            Activity activity = this.fragment.getActivity();
            // A detached fragment has no activity and makes this throw NullPointerException.
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            flatArrow.setImageDrawable(activity.getDrawable(R.mipmap.ic_arrow_flat_up));
        }
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            LocatorViewModel viewModel = LocatorFragment.access$getViewModel$p(this.fragment);
            if (viewModel != null) {
                MutableLiveData<Boolean> expanded = viewModel.getSheetExpanded();
                if (expanded != null) {
                    expanded.setValue(true);
                }
            }
            ImageView flatArrow = (ImageView) bottomSheet.findViewById(R.id.ivFlat);
            Activity activity = this.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            // The expanded sheet shows the down arrow, the collapsed one the up arrow.
            flatArrow.setImageDrawable(activity.getDrawable(R.mipmap.ic_arrow_flat_down));
        }
    }
}
