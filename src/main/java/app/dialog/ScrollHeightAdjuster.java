/*
 * Deferred task that caps the option list's scroll container at a given height once the list has
 * grown taller than that.
 */
package app.dialog;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;

public final class ScrollHeightAdjuster implements Runnable {
    public final SheetOptionDialog dialog;
    public final int maxHeight;

    @Override
    public final void run() {
        // Example: with maxHeight 960, a list 1200 tall fixes the scroll view at 960 with full
        // width (-1); a shorter list is left alone.
        if (((RecyclerView) dialog.rootView.findViewById(ViewIds.optionRecyclerView)).getHeight() > maxHeight) {
            ((NestedScrollView) dialog.rootView.findViewById(ViewIds.optionScrollView)).setLayoutParams(new LinearLayout.LayoutParams(-1, maxHeight));
        }
    }

    public ScrollHeightAdjuster(SheetOptionDialog dialog, int maxHeight) {
        this.dialog = dialog;
        this.maxHeight = maxHeight;
    }
}
