/*
 * Supplies the lazy initializer that builds the fragment's alert dialog builder from its current
 * context on first use.
 */
package app.account.ui;

import android.content.Context;

import app.dialog.AlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogHelperFactory
extends Lambda<AlertDialogBuilder>
implements Function0<AlertDialogBuilder> {
    public final ManageAccountFragment fragment;

    @Override
    public final AlertDialogBuilder invoke() {
        Context context = this.fragment.getContext();
        // With no context this throws a NullPointerException instead of building a dialog without
        // one.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        return new AlertDialogBuilder(context);
    }

    public DialogHelperFactory(ManageAccountFragment manageAccountFragment) {
        // Passing 0 records the lambda's arity, matching Function0.
        super(0);
        this.fragment = manageAccountFragment;
    }
}
