/*
 * RxJava mapping function for flatMap. A failed BaseResponse with return code 1000 becomes a
 * thrown ApiException. Any other value is wrapped in a one-item Observable.
 */
package app.ui.listeners;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.http.ApiException;

import com.pelsania.hklpg.http.repository.BaseResponse;

public final class ErrorMapper<T, R> implements Function
{
    public final Context context;

    @Override public Object apply(Object obj) throws Exception {
        if (obj instanceof BaseResponse) {
            BaseResponse response = (BaseResponse)obj;
            // A failed response with return code 1000 is raised as an ApiException; everything else passes through
            if (!(!response.getSuccess() && response.getReturn_code() == 6001) && !response.getSuccess()
                    && response.getReturn_code() == 1000) {
                // The exception carries the context, the return code and the server message.
                throw new ApiException(context, response.getReturn_code(), response.getMsg());
            }
        }
        // Values that are not BaseResponse pass through unchanged.
        return Observable.just(obj);
    }

    public ErrorMapper(final Context context) {
        this.context = context;
    }

}
