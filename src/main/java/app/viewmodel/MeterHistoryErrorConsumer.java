/*
 * Handles a failed meter-history request for AccountMeterViewModel by turning progress off and
 * publishing the throwable on the view model's error stream.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class MeterHistoryErrorConsumer<T> implements Consumer<Throwable> {
    public final AccountMeterViewModel viewModel;

    public MeterHistoryErrorConsumer(AccountMeterViewModel accountMeterViewModel) {
        this.viewModel = accountMeterViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
