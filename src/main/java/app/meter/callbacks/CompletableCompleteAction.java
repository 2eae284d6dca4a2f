package app.meter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Signals completion on the stored emitter when invoked, and returns Unit.
 */
public final class CompletableCompleteAction extends Lambda implements Function0 {
    public final c.a.n emitter;

    @Override
    public final Object invoke() {
        this.emitter.onComplete();
        return Unit.INSTANCE;
    }

    public CompletableCompleteAction(c.a.n emitter) {
        super(0);
        this.emitter = emitter;
    }
}
