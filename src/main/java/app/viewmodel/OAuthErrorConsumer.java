/*
 * Error callback for the login chain in SettingsViewModel2.loginWithRetry. It stops progress and
 * sets the Throwable with setValue; that chain observes on the main thread, as setValue requires.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class OAuthErrorConsumer<T> implements Consumer {
    public final SettingsViewModel2 viewModel;

    public OAuthErrorConsumer(SettingsViewModel2 settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(e);
    }
}
