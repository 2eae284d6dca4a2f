/*
 * Emits true on the wrapped emitter each time it is invoked, signalling a retry to the subscriber
 * of the network error Observable. It never calls onComplete.
 */
package app.meter.callbacks;

import io.reactivex.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkRetryEmitterAction extends Lambda<Unit> implements Function0<Unit> {
    public final ObservableEmitter emitter;

    public NetworkRetryEmitterAction(ObservableEmitter emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitter.onNext(true);
        return Unit.INSTANCE;
    }
}
