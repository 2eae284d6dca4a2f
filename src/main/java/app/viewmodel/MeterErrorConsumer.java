/*
 * Error handler for meter report requests. It turns off the progress flag, then hands the
 * throwable to the view model's error LiveData.
 */
package app.viewmodel;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import io.reactivex.functions.Consumer;

public final class MeterErrorConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterErrorConsumer(MeterReportViewModel paramMeterReportViewModel) {
        this.viewModel = paramMeterReportViewModel;
    }

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable) object;
        this.viewModel.getProgress().set(false);
        this.viewModel.getError().setValue(it);
    }
}
