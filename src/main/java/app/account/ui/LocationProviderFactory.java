/*
 * Supplies, as a no-argument Kotlin function, a new SettingsCache built from the fragment's
 * context on every invoke; a fragment without a context makes invoke throw NullPointerException.
 */
package app.account.ui;

import android.content.Context;

import app.dialog.SettingsCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationProviderFactory extends Lambda implements Function0 {
    public final LocatorFragment fragment;

    public LocationProviderFactory(LocatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        return new SettingsCache(context);
    }
}
