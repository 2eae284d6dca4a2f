/*
 * Error callback for meter report requests. It stops the progress indicator and posts the
 * Throwable to the error LiveData; postValue lets this run from any thread and delivers the value
 * on the main thread later.
 */
package app.viewmodel;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.functions.Consumer;

public final class MeterReportAsyncErrorConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterReportAsyncErrorConsumer(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().postValue(e);
    }
}
