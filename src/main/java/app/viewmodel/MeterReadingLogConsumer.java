/*
 * On a validated response, prints the builder from newBuilder("last:") followed by the final
 * character of the entered meter reading to standard output. It then publishes the result as the
 * meter report. An invalid response throws ApiException, which RxJava hands to the subscription's
 * error handler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import app.http.ApiException;
import io.reactivex.functions.Consumer;
import app.response.ResponseValidator;

public final class MeterReadingLogConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterReadingLogConsumer(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final void accept(Object result) throws Exception {
        BaseResponse baseResponse = (BaseResponse) result;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            StringBuilder stringBuilder = ResponseValidator.newBuilder("last:");
            MutableLiveData text = this.viewModel.getMeterReadingNumber().text;
            Object value = text != null ? (String) text.getValue() : null;
            // A missing reading throws NullPointerException and the report is not published. An
            // empty reading makes StringsKt.last throw NoSuchElementException.
            if (value != null) {
                stringBuilder.append(kotlin.text.StringsKt.last((CharSequence) value));
                System.out.println(stringBuilder.toString());
                this.viewModel.getMeterReport().setValue(baseResponse.getResult());
                return;
            }
            throw new NullPointerException();
        }
        throw new ApiException(MeterReportViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
    }
}
