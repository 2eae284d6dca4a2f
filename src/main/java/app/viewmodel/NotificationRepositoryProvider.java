/*
 * Builds a MapPrefs from LocatorViewModel's context when a Kotlin lazy delegate first requests
 * one.
 */
package app.viewmodel;

import com.pelsania.hklpg.viewmodel.LocatorViewModel;

import app.dialog.MapPrefs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationRepositoryProvider extends Lambda implements Function0 {
    public final LocatorViewModel viewModel;

    public NotificationRepositoryProvider(LocatorViewModel locatorViewModel) {
        super(0);
        this.viewModel = locatorViewModel;
    }

    @Override
    public final MapPrefs invoke() {
        // The context is passed straight through, with no null check before construction.
        return new MapPrefs(LocatorViewModel.getContext(this.viewModel));
    }
}
