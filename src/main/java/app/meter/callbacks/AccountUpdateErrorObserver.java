/*
 * Shows account-update errors as alerts. With a network connection, the throwable's message is
 * shown alone, with null for the remaining two alert arguments. Without one, the error itself is
 * ignored and fixed network-error title, content and OK strings are shown instead.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.ui.contract.AppUtils;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.lpg.hk.R;

public final class AccountUpdateErrorObserver<T> implements Observer<Throwable> {
    public final AccountUpdateActivity activity;

    public AccountUpdateErrorObserver(AccountUpdateActivity activity) {
        this.activity = activity;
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
