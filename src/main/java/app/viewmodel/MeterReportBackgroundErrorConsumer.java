/*
 * Error callback for meter report work that may finish off the main thread. It clears progress and
 * uses postValue, so observers receive the Throwable on the main thread afterwards.
 */
package app.viewmodel;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.functions.Consumer;

public final class MeterReportBackgroundErrorConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterReportBackgroundErrorConsumer(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().postValue(e);
    }
}
