/*
 * Shows an alert on the safety screen for each error the observed LiveData emits. With no network
 * available, it shows a fixed network error title, message and OK button from string resources.
 * Otherwise it shows only the throwable's message, with no body or button text.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import com.pelsania.hklpg.activity.SafetyActivity;
import com.pelsania.lpg.hk.R;

public final class SafetyErrorObserver<T> implements Observer<Throwable> {
    public final SafetyActivity activity;

    public SafetyErrorObserver(SafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Throwable it) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            String title = activity.getString(R.string.network_network_error);
            String message = activity.getString(R.string.network_network_error_content);
            String action = activity.getString(R.string.ok);
            activity.showAlert(title, message, action);
        } else {
            activity.showAlert(it.getMessage(), null, null);
        }
    }
}
