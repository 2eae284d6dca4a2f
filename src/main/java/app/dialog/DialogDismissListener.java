/*
 * Runs the stored callback whenever the dialog it is registered on is dismissed, whether by a
 * button, by cancel or by code.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Function0 $callback;

    @Override
    public final void onDismiss(DialogInterface it) {
        this.$callback.invoke();
    }
    public DialogDismissListener(Function0 callback) {
        this.$callback = callback;
    }
}
