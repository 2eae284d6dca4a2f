/*
 * Error callback for the default-settings request. It stops progress and sets the Throwable with
 * setValue; the chain observes on the main thread.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class SettingsErrorConsumer<T> implements Consumer {
    public final SettingsViewModel2 viewModel;

    public SettingsErrorConsumer(SettingsViewModel2 settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(e);
    }
}
