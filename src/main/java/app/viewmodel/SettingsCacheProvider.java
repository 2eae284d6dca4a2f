/*
 * Builds a SettingsCache from LocatorViewModel's context when a Kotlin lazy delegate first
 * requests one.
 */
package app.viewmodel;

import com.pelsania.hklpg.viewmodel.LocatorViewModel;

import app.dialog.SettingsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsCacheProvider extends Lambda implements Function0 {
    public final LocatorViewModel viewModel;

    public SettingsCacheProvider(LocatorViewModel locatorViewModel) {
        super(0);
        this.viewModel = locatorViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        // Unlike ContextSettingsCacheProvider, this passes the context straight to SettingsCache
        // without checking it for null.
        return new SettingsCache(LocatorViewModel.getContext(this.viewModel));
    }
}
