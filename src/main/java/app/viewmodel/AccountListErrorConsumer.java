/*
 * Handles a failed account-list request for AccountMeterViewModel: it turns the progress indicator
 * off, then publishes the throwable on the view model's error stream.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class AccountListErrorConsumer<T> implements Consumer<Throwable> {
    public final AccountMeterViewModel viewModel;

    public AccountListErrorConsumer(AccountMeterViewModel accountMeterViewModel) {
        this.viewModel = accountMeterViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
