/*
 * Builds a SettingsCache from the HomeViewModel's context when this no-argument Kotlin function is
 * invoked, making a new cache on each call.
 */
package app.viewmodel;

import android.content.Context;

import app.dialog.SettingsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier of a SettingsCache built from the home view model's context.
 */
public final class EstateContextProvider extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public EstateContextProvider(HomeViewModel homeViewModel) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = HomeViewModel.getContext(this.viewModel);
        if (context != null) {
            return new SettingsCache(context);
        }
        // Throws when the context is null rather than building a cache without one.
        throw new NullPointerException();
    }
}
