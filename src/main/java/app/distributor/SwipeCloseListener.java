package app.distributor;

import com.daimajia.swipe.SwipeLayout;

/**
 * Overrides b with an empty body; the other base callbacks are inherited unchanged.
 */
public final class SwipeCloseListener extends a.b.a.b_2 {
    @Override
    public void b(SwipeLayout swipeLayout) {
    }
}
