/*
 * Decides what each error in RetryOnError's error stream becomes. An ApiException with code 1000
 * becomes the session's refresh-token request, and any other ApiException becomes an empty
 * Observable. Any other error re-runs the retry's source, or becomes empty when there is no
 * source.
 */
package app.ui.listeners;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.http.ApiException;
import app.login.Session;

import kotlin.jvm.functions.Function0;

public final class FallbackMapper<T, R> implements Function
{
    public final RetryOnError retryOnError;

    @Override public Object apply(Object obj) {
        Object result;
        Throwable throwable = (Throwable)obj;
        if (throwable instanceof ApiException) {
            if (((ApiException)throwable).code == 1000) {
                result = Session.getRefreshTokenRequest();
                return result;
            }
            result = Observable.empty();
            return result;
        }
        Function0 source = retryOnError.source;
        if (source != null) {
            result = (Observable)source.invoke();
            return result;
        }
        Observable empty = Observable.empty();
        return empty;
    }

    public FallbackMapper(RetryOnError retryOnError) {
        this.retryOnError = retryOnError;
    }

}
