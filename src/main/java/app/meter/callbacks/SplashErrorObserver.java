/*
 * Shows each error emitted to the splash screen as an alert carrying only the throwable's message,
 * with no body or button text, whatever the network state.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.ui.contract.ActivityNavigator;

import com.pelsania.hklpg.activity.SplashActivity;

public final class SplashErrorObserver<T> implements Observer<Throwable> {
    public final SplashActivity activity;

    public SplashErrorObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Throwable it) {
        activity.showAlert(it.getMessage(), null, null);
    }
}
