/*
 * Forwards a switch or checkbox toggle, tagged with the position fixed at construction, to an
 * internal callback on a market-promo binding.
 */
package app.ui.listener;

import app.databinding.ActivityMarketPromoBinding;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedHandler handler;
    public final int position;

    public interface CheckedHandler {
    }

    public CheckedChangeListener(CheckedHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    /**
     * The handler must be an ActivityMarketPromoBinding; any other CheckedHandler fails with a
     * ClassCastException when the toggle fires.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        ((ActivityMarketPromoBinding)handler)._internalCallbackOnCheckedChanged(position, compoundButton, b);
    }
}
