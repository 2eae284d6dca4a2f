/*
 * Lets the network state screen close only once connectivity is back. A retry tap sets RESULT_OK
 * and finishes when a network is available; otherwise the tap does nothing and the screen stays
 * open.
 */
package app.meter.callbacks;

import android.app.Activity;
import android.view.View;

import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import com.pelsania.hklpg.activity.NetworkStateActivity;

public final class NetworkStateRetryClickListener implements View.OnClickListener {
    public final NetworkStateActivity activity;

    public NetworkStateRetryClickListener(NetworkStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
