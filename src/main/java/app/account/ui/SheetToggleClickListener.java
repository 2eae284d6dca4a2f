/*
 * Toggles the fragment's bottom sheet on click: a collapsed sheet is expanded, and any other
 * state, whether expanded, dragging, settling or hidden, is set to collapsed.
 */
package app.account.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetToggleClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public SheetToggleClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (LocatorFragment.access$getBottomSheetBehavior$p(this.fragment).getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            LocatorFragment.access$getBottomSheetBehavior$p(this.fragment).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            LocatorFragment.access$getBottomSheetBehavior$p(this.fragment).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
