/*
 * Builds a SettingsCache from the SettingsViewModel's context when this no-argument Kotlin
 * function is invoked, making a new cache on each call.
 */
package app.viewmodel;

import android.content.Context;

import app.dialog.SettingsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier of a SettingsCache built from the settings view model's context.
 */
public final class SettingContextProvider extends Lambda implements Function0 {
    public final SettingsViewModel viewModel;

    public SettingContextProvider(SettingsViewModel settingsViewModel) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = SettingsViewModel.getContext(this.viewModel);
        if (context != null) {
            return new SettingsCache(context);
        }
        // Throws when the context is null rather than building a cache without one.
        throw new NullPointerException();
    }
}
