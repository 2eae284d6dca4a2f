/*
 * Shows the message of an error delivered for the locator screen through the fragment's activity
 * callback, and shows nothing when no callback is attached. The observed value must be a
 * Throwable.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.ui.contract.ActivityNavigator;

public final class LocatorErrorObserver<T> implements Observer {

    @Override
    public void onChanged(Object it) {

        ActivityNavigator navigator = fragment.activityCallback;
        if (navigator != null) navigator.showAlert(((Throwable)it).getMessage(), null, null);
    }

    public LocatorErrorObserver(final LocatorFragment fragment) {

        this.fragment = fragment;
    }

    public final LocatorFragment fragment;
}
