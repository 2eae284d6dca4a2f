/*
 * Stateless error handler that discards every throwable; HomeViewModel passes its INSTANCE for the
 * push notification toggle.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class PushErrorNoOpConsumer<T> implements Consumer<Throwable> {
    public static final PushErrorNoOpConsumer INSTANCE = new PushErrorNoOpConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
