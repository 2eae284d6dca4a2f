/*
 * Passes each AppSettings value emitted to the splash screen straight to access$checkAppState on
 * the held activity, so the app state check reruns on every emission.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import com.pelsania.hklpg.activity.SplashActivity;
import com.pelsania.hklpg.http.repository.AppSettings;

public final class SplashSettingsObserver<T> implements Observer<AppSettings> {
    public final SplashActivity activity;

    public SplashSettingsObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AppSettings it) {
        SplashActivity.access$checkAppState(activity, it);
    }
}
