/*
 * Builds a SettingsCache from the EstateViewModel's context when this no-argument Kotlin function
 * is invoked, making a new cache on each call.
 */
package app.viewmodel;

import android.content.Context;

import app.dialog.SettingsCache;
import com.pelsania.hklpg.viewmodel.EstateViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier of a SettingsCache built from the estate view model's context.
 */
public final class EstateRepositoryProvider extends Lambda implements Function0 {
    public final EstateViewModel viewModel;

    public EstateRepositoryProvider(EstateViewModel estateViewModel) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.viewModel = estateViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = EstateViewModel.getContext(this.viewModel);
        if (context != null) {
            return new SettingsCache(context);
        }
        // Throws when the context is null instead of returning a cache that has no context.
        throw new NullPointerException();
    }
}
