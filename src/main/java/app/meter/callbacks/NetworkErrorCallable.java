/*
 * Builds the network error Observable when call() runs, wrapping NetworkErrorSubscriber. Because
 * of this, the retry dialog is set up on each subscription, and its retry taps emit true.
 */
package app.meter.callbacks;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class NetworkErrorCallable<V> implements Callable<Observable<Boolean>> {
    public final SplashObservableProvider provider;

    public NetworkErrorCallable(SplashObservableProvider provider) {
        this.provider = provider;
    }

    @Override
    public Observable<Boolean> call() {
        return Observable.create(new NetworkErrorSubscriber<>(this));
    }
}
