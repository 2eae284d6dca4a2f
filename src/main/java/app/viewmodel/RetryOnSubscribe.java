/*
 * Connects Observable.create to the callback held by RetryOnUnauthorized. Each subscription passes
 * its emitter to retryFunction, which decides what is emitted and when.
 */
package app.viewmodel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RetryOnSubscribe<T> implements ObservableOnSubscribe<T> {
    public final RetryOnUnauthorized source;

    public RetryOnSubscribe(RetryOnUnauthorized retryOnUnauthorized) {
        this.source = retryOnUnauthorized;
    }

    @Override
    public final void subscribe(ObservableEmitter<T> it) {
        // The callback is invoked once per subscriber, so subscribing twice runs it twice.
        this.source.retryFunction.invoke(it);
    }
}
