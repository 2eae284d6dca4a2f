package app.distributor;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * Overrides onClose with an empty body; the other base callbacks are inherited unchanged.
 */
public final class SwipeCloseListener extends SimpleSwipeListener {
    @Override
    public void onClose(SwipeLayout swipeLayout) {
    }
}
