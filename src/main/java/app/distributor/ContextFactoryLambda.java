package app.distributor;

import app.dialog.SettingsCache;

import android.content.Context;

/**
 * Builds a new SettingsCache from the adapter's context on each call. A null context throws.
 */
public final class ContextFactoryLambda extends e.d.b.j implements e.d.a.a_2 {
    public final EstateNameAdapter adapter;

    @Override
    public Object invoke() {
        Context context = EstateNameAdapter.getContext(this.adapter);
        if (context != null) {
            return new SettingsCache(context);
        } else {
            e.d.b.i_2.b();
            throw null;
        }
    }

    public ContextFactoryLambda(EstateNameAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
