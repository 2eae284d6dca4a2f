/*
 * Publishes a validated response's result as the meter report. If validation fails, it throws
 * ApiException built from the view model's context, return code and message.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import app.http.ApiException;
import io.reactivex.functions.Consumer;
import app.response.ResponseValidator;

public final class MeterReportResultConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterReportResultConsumer(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final void accept(Object result) throws Exception {
        BaseResponse baseResponse = (BaseResponse) result;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            this.viewModel.getMeterReport().setValue(baseResponse.getResult());
            return;
        }
        // RxJava catches an exception thrown from accept and routes it to the subscription's error
        // consumer, so failures reach the error LiveData that way.
        throw new ApiException(MeterReportViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
    }
}
