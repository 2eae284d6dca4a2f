/*
 * Builds the splash screen's shared stream. defer postpones creating the source until
 * subscription, when NetworkErrorCallable produces it. share lets concurrent subscribers use one
 * upstream subscription instead of repeating the work. Each invoke returns a new shared
 * Observable.
 */
package app.meter.callbacks;

import com.pelsania.hklpg.activity.SplashActivity;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashObservableProvider extends Lambda implements Function0 {
    public final SplashActivity activity;

    @Override
    public Object invoke() {
        Observable share = Observable.defer(new NetworkErrorCallable<>(this)).share();
        Intrinsics.checkExpressionValueIsNotNull(share, "Observable.defer {\n     \u2026 })\n            }.share()");
        return share;
    }

    public SplashObservableProvider(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }
}
