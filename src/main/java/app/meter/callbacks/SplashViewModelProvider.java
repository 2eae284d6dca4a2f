/*
 * Supplies the splash screen's settings cache: every invoke builds a new SettingsCache bound to
 * the splash activity, and nothing is kept between calls.
 */
package app.meter.callbacks;

import app.dialog.SettingsCache;
import com.pelsania.hklpg.activity.SplashActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModelProvider extends Lambda implements Function0 {
    public final SplashActivity activity;

    @Override
    public final SettingsCache invoke() {
        return new SettingsCache(this.activity);
    }

    public SplashViewModelProvider(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }
}
