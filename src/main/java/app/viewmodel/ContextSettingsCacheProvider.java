/*
 * Builds a SettingsCache from AppSettingsViewModel's context when a Kotlin lazy delegate first
 * asks for one. A null context throws NullPointerException instead of creating a cache.
 */
package app.viewmodel;

import android.content.Context;

import app.dialog.SettingsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextSettingsCacheProvider extends Lambda implements Function0 {
    public final AppSettingsViewModel viewModel;

    public ContextSettingsCacheProvider(AppSettingsViewModel appSettingsViewModel) {
        // Arity 0 for Kotlin's Lambda base, matching the no-argument Function0 invoke.
        super(0);
        this.viewModel = appSettingsViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = AppSettingsViewModel.getContext(this.viewModel);
        if (context != null) {
            return new SettingsCache(context);
        }
        throw new NullPointerException();
    }
}
