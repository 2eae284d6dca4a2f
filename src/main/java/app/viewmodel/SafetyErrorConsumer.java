/*
 * SafetyViewModel.loadSafeties subscribes with this as its error callback. It gets request
 * failures and the ApiException that SafetyResultConsumer throws, clears progress, then posts the
 * error LiveData.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Stops progress and hands the failure to the view.
 */
public final class SafetyErrorConsumer<T> implements Consumer<Throwable> {
    public final SafetyViewModel viewModel;

    public SafetyErrorConsumer(SafetyViewModel safetyViewModel) {
        this.viewModel = safetyViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
