/*
 * Handles a failed app-settings request by only turning the view model's progress indicator off;
 * the throwable is neither published nor stored.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class AppSettingsErrorConsumer<T> implements Consumer<Throwable> {
    public final AppSettingsViewModel viewModel;

    public AppSettingsErrorConsumer(AppSettingsViewModel appSettingsViewModel) {
        this.viewModel = appSettingsViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
    }
}
