package app.distributor;

import app.dialog.SettingsCache;

import android.content.Context;

/**
 * Builds a new SettingsCache from the store adapter's context on each call. A null context throws.
 */
public final class DialogFactoryLambda extends e.d.b.j implements e.d.a.a_2 {
    @Override
    public Object invoke() {
        Context context = StoreListAdapter.getContext(owner);
        if (context != null) {
            return new SettingsCache(context);
        } else {
            e.d.b.i_2.b();
            throw null;
        }
    }

    public final StoreListAdapter owner;

    public DialogFactoryLambda(StoreListAdapter owner) {
        super(0);
        this.owner = owner;
    }
}
