/*
 * Stateless error handler that ignores every throwable; HomeViewModel passes its shared INSTANCE
 * for the marketing promotion toggle.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ErrorNoOpConsumer<T> implements Consumer<Throwable> {
    public static final ErrorNoOpConsumer INSTANCE = new ErrorNoOpConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
