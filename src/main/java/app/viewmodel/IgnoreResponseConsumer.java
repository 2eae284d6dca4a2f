/*
 * A no-op success callback shared through INSTANCE, used by the push-notification toggle, whose
 * response is never read.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class IgnoreResponseConsumer<T> implements Consumer {
    public static final IgnoreResponseConsumer INSTANCE = new IgnoreResponseConsumer<>();

    // The response is deliberately ignored.
    @Override
    public final void accept(Object it) {
    }
}
