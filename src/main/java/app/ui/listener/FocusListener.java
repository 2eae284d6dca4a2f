/*
 * Relays focus gains and losses to a single handler with the position fixed at construction, so
 * the handler can tell which item changed focus.
 */
package app.ui.listener;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final FocusHandler handler;
    public final int position;

    public interface FocusHandler {
        void onItemFocus(int position, View view, boolean change);
    }

    public FocusListener(FocusHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean change) {
        handler.onItemFocus(position, view, change);
    }
}
