/*
 * Error callback for meter report requests. It clears progress and sets the Throwable with
 * setValue, so it must be invoked on the main thread, where observers receive it at once.
 */
package app.viewmodel;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.functions.Consumer;

public final class MeterReportErrorConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterReportErrorConsumer(MeterReportViewModel meterReportViewModel) {
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(e);
    }
}
