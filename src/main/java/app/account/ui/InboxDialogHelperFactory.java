/*
 * Supplies the alert dialog helper for InboxFragment's lazy dialogHelper field, built on the
 * fragment's current context.
 */
package app.account.ui;

import android.content.Context;

import app.dialog.AlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InboxDialogHelperFactory extends Lambda implements Function0 {

    @Override
    public Object invoke() {

        final Context context = fragment.getContext();

        // A fragment that is not attached has no context, and the helper cannot be built without
        // one.
        if (context == null) {
            throw new NullPointerException();
        }
        return new AlertDialogBuilder(context);
    }

    public InboxDialogHelperFactory(final InboxFragment fragment) {

        super(0);
        this.fragment = fragment;
    }

    public final InboxFragment fragment;
}
