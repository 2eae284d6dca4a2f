/*
 * Error handler for settings requests in SettingsViewModel2. It clears the progress flag, then
 * sends the throwable to the error LiveData.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer<T> implements Consumer {
    public final SettingsViewModel2 viewModel;

    public ReportErrorConsumer(SettingsViewModel2 settingsViewModel2) {
        this.viewModel = settingsViewModel2;
    }

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
        this.viewModel.getProgress().set(false);
        this.viewModel.getError().setValue(th);
    }
}
