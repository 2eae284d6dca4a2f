/*
 * Closes the FAQ screen by finishing its activity on any click; the clicked view is ignored.
 */
package app.meter.callbacks;

import android.view.View;

import com.pelsania.hklpg.activity.FaqActivity;

public final class FaqCloseClickListener implements View.OnClickListener {
    public final FaqActivity activity;

    public FaqCloseClickListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
