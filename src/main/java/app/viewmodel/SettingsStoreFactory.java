/*
 * Lazy initializer for SettingsViewModel2's settings cache. It builds a SettingsCache from the
 * view model's stored base context the first time getSettingCache is called.
 */
package app.viewmodel;

import app.dialog.SettingsCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreFactory extends Lambda<SettingsCache> implements Function0<SettingsCache> {
    public final SettingsViewModel2 viewModel;

    public SettingsStoreFactory(SettingsViewModel2 settingsViewModel) {
        super(0);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        return new SettingsCache(SettingsViewModel2.contextOf(this.viewModel));
    }
}
