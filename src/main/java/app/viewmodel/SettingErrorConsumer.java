/*
 * Handles errors for SettingsViewModel requests in RxJava. It clears the progress flag first, then
 * sets the throwable on the error LiveData, so observers see loading as ended.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Stops progress and hands the failure to the settings screen.
 */
public final class SettingErrorConsumer<T> implements Consumer<Throwable> {
    public final SettingsViewModel viewModel;

    public SettingErrorConsumer(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
