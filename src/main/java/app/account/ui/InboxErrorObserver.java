/*
 * Shows an inbox error to the user, picking the message by network state. Offline, the standard
 * network error alert appears through the fragment's dialog helper; online, the error's own
 * message goes through the activity callback.
 */
package app.account.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.dialog.AlertDialogBuilder;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import com.pelsania.lpg.hk.R;

public final class InboxErrorObserver<T> implements Observer {

    @Override
    public void onChanged(Object it) {

        Context context = fragment.getContext();

        if (context == null) {
            throw new NullPointerException();
        }
        boolean available = AppUtils.isNetworkAvailable(context);

        if (!available) {
            AlertDialogBuilder.showAlert(InboxFragment.dialogHelperOf(fragment), fragment.getString(R.string.network_network_error), fragment.getString(R.string.network_network_error_content), fragment.getString(R.string.ok), null, 8);
        } else {
            ActivityNavigator navigator = fragment.activityCallback;

            // The observed value must be a Throwable or the cast fails; with no activity callback
            // attached, nothing is shown.
            if (navigator != null) navigator.showAlert(((Throwable)it).getMessage(), null, null);
        }
    }

    public InboxErrorObserver(final InboxFragment fragment) {

        this.fragment = fragment;
    }

    public final InboxFragment fragment;
}
