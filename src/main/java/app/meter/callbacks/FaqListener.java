/*
 * Keeps a reference to the FAQ activity for the adapter's item-click callback; it declares no
 * methods of its own.
 */
package app.meter.callbacks;

import app.distributor.FaqAdapter;
import com.pelsania.hklpg.activity.FaqActivity;

public final class FaqListener implements FaqAdapter.OnItemClickListener {
    public final FaqActivity activity;

    public FaqListener(FaqActivity activity) {
        this.activity = activity;
    }
}
