/*
 * Lazily builds a new SettingsCache from the context of the given EstateNameAdapter, as a
 * zero-argument Kotlin function.
 */
package app.distributor;

import app.dialog.SettingsCache;

import android.content.Context;

public final class ContextFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EstateNameAdapter adapter;

    @Override
    public Object invoke() {
        Context context = EstateNameAdapter.getContext(this.adapter);
        // A null context ends in a NullPointerException rather than a cache built without a
        // context.
        if (context != null) {
            return new SettingsCache(context);
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }

    public ContextFactoryLambda(EstateNameAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
