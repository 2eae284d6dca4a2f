/*
 * Builds a SettingsCache from PushNotificationViewModel's context for a Kotlin lazy delegate.
 * invoke runs on the first value request and throws NullPointerException when that context is
 * null.
 */
package app.viewmodel;

import android.content.Context;

import app.dialog.SettingsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocatorSettingsCacheProvider extends Lambda implements Function0 {
    public final PushNotificationViewModel viewModel;

    public LocatorSettingsCacheProvider(PushNotificationViewModel pushNotificationViewModel) {
        // Zero arity matches Function0's no-argument invoke.
        super(0);
        this.viewModel = pushNotificationViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = PushNotificationViewModel.contextOf(this.viewModel);
        if (context != null) {
            return new SettingsCache(context);
        }
        throw new NullPointerException();
    }
}
