/*
 * LiveData observer that turns each Throwable into an alert. With no network, the activity shows
 * fixed network-error strings. Otherwise the throwable's message becomes the title, with no
 * content.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import com.pelsania.lpg.hk.R;

public final class ErrorObserver<T> implements Observer {
    public final BaseActivity activity;

    public ErrorObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        Throwable it = (Throwable) t;

        // The network state is checked when the error arrives, not when it was raised.
        if(!AppUtils.isNetworkAvailable(activity)) {
            activity.showAlert(activity.getString(R.string.network_network_error),
                    activity.getString(R.string.network_network_error_content),
                    activity.getString(R.string.ok));
        }
        else {
            activity.showAlert(it.getMessage(), null, null);
        }

    }
}
