/*
 * No-argument Kotlin function that starts the splash activity's app flow by calling
 * SplashActivity.access$startApp on the held activity, then returns Unit.
 */
package app.meter.callbacks;

import com.pelsania.hklpg.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashInitAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity activity;

    public SplashInitAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        SplashActivity.access$startApp(activity);
        return Unit.INSTANCE;
    }
}
