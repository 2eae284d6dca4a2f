/*
 * Holds an optional source factory that FallbackMapper calls to rebuild the stream, and turns a
 * stream of errors into the retry signal.
 */
package app.ui.listeners;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class RetryOnError<T, R> implements Function
{
    public final Function0 source;

    // Maps each error through FallbackMapper and retries at most twice
    @Override public Object apply(Object obj) {
        Observable errors = (Observable)obj;
        return errors.flatMap(new FallbackMapper(this)).retry(2L);
    }

    public RetryOnError(final Function0 function0) {
        this.source = function0;
    }

}
