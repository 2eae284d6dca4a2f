/*
 * A shared no-op error callback. Pass its singleton INSTANCE where a subscription needs an error
 * handler but has nothing to do.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    // Errors are deliberately ignored.
    @Override
    public final void accept(Object it) {
    }
}
