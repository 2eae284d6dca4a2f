/*
 * Response handler that ignores every BaseResponse; setPushNotification uses its shared INSTANCE,
 * so the server's reply is never read.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;

import io.reactivex.functions.Consumer;

public final class PushResponseNoOpConsumer<T> implements Consumer<BaseResponse> {
    public static final PushResponseNoOpConsumer INSTANCE = new PushResponseNoOpConsumer();

    @Override
    public final void accept(BaseResponse baseResponse) {
    }
}
