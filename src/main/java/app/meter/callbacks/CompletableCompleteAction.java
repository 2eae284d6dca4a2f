/*
 * Completes the wrapped ObservableEmitter when invoked as a no-argument function, letting a
 * callback end the stream; it emits no items and returns Unit.
 */
package app.meter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompletableCompleteAction extends Lambda implements Function0 {
    public final io.reactivex.ObservableEmitter emitter;

    @Override
    public final Object invoke() {
        this.emitter.onComplete();
        return Unit.INSTANCE;
    }

    public CompletableCompleteAction(io.reactivex.ObservableEmitter emitter) {
        super(0);
        this.emitter = emitter;
    }
}
