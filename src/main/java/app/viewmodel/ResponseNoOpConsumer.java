/*
 * Response handler that ignores every BaseResponse; setMarketingPromotion uses its shared
 * INSTANCE, so the toggle's reply is never inspected.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;

import io.reactivex.functions.Consumer;

public final class ResponseNoOpConsumer<T> implements Consumer<BaseResponse> {
    public static final ResponseNoOpConsumer INSTANCE = new ResponseNoOpConsumer();

    @Override
    public final void accept(BaseResponse baseResponse) {
    }
}
