/*
 * Supplies an alert dialog helper for the locator fragment, built on the fragment's context with
 * its cancelable field set to false.
 */
package app.account.ui;

import app.dialog.AlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocatorDialogFactory extends Lambda implements Function0 {

    @Override
    public Object invoke() {

        // Unlike the inbox factory, a null context is passed on here rather than rejected.
        AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.getContext());
        dialog.cancelable = false;
        return dialog;
    }

    public LocatorDialogFactory(final LocatorFragment fragment) {

        super(0);
        this.fragment = fragment;
    }

    public final LocatorFragment fragment;
}
