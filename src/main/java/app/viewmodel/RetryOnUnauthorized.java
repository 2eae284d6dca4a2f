/*
 * Maps each BaseResponse in a chain to a follow-up Observable after clearing progress. The Boolean
 * it produces reaches the next step, such as SubmitMeterReportMapper.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RetryOnUnauthorized<T, R> implements Function {
    /**
     * Invoked with an ObservableEmitter each time the Observable created in apply is subscribed.
     */
    public final Function1 retryFunction;
    public final MeterReportViewModel viewModel;

    public RetryOnUnauthorized(MeterReportViewModel meterReportViewModel, Function1 retry) {
        this.viewModel = meterReportViewModel;
        this.retryFunction = retry;
    }

    @Override
    public final Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        // Progress is cleared before branching, so it stops in both cases.
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        // Return code 6001 hands the emitter to the retry callback; anything else emits false
        return baseResponse.getReturn_code() == 6001 ? Observable.create(new RetryOnSubscribe<>(this)) : Observable.just(Boolean.valueOf(false));
    }
}
