/*
 * Lazy factory that reads the context of a StoreListAdapter and returns a new SettingsCache on
 * each call.
 */
package app.distributor;

import app.dialog.SettingsCache;

import android.content.Context;

public final class DialogFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        Context context = owner.getContext();
        // With no context, throwNpe fails the call, so this must only be invoked once the adapter
        // has one.
        if (context != null) {
            return new SettingsCache(context);
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }

    public final StoreListAdapter owner;

    public DialogFactoryLambda(StoreListAdapter owner) {
        super(0);
        this.owner = owner;
    }
}
