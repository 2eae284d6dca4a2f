/*
 * Lazily builds the AlertDialogBuilder for a MeterHistoryFragment; the fragment wraps this
 * zero-argument function in a Kotlin lazy, so invoke runs on first access and needs an attached
 * context.
 */
package app.account.ui;

import android.content.Context;

import app.dialog.AlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogHelperInitializer extends Lambda implements Function0
{

    @Override public Object invoke() {
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        return new AlertDialogBuilder(context);
    }

    public DialogHelperInitializer(final MeterHistoryFragment meterHistoryFragment) {
        super(0);
        this.fragment = meterHistoryFragment;
    }

    public final MeterHistoryFragment fragment;

}
