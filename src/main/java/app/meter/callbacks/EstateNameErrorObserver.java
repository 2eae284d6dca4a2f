/*
 * Shows estate-name loading errors as alerts on the estate selection screen. With a network, the
 * throwable's message is shown with null for the other alert arguments. Without one, fixed
 * network-error strings replace it, so th is only read when a network is available.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.ui.contract.AppUtils;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.lpg.hk.R;

public final class EstateNameErrorObserver<T> implements Observer<Throwable> {
    public final EstateNameSelectionActivity activity;

    public EstateNameErrorObserver(EstateNameSelectionActivity estateNameSelectionActivity) {
        this.activity = estateNameSelectionActivity;
    }

    @Override
    public final void onChanged(Throwable th) {
        if (AppUtils.isNetworkAvailable(this.activity)) {
            this.activity.showAlert(th.getMessage(), null, null);
        } else {
            this.activity.showAlert(
                    this.activity.getString(R.string.network_network_error),
                    this.activity.getString(R.string.network_network_error_content),
                    this.activity.getString(R.string.ok));
        }
    }
}
