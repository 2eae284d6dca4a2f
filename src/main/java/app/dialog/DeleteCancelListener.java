/*
 * Click handler used on the yes button of the delete confirmation. It dismisses the builder's
 * dialog and then runs the callback, so a follow-up dialog from the callback stays open.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeleteCancelListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * Keeps the builder and callback. The four text arguments are ignored.
     */
    public DeleteCancelListener(AlertDialogBuilder dialog, String title, String message, String noText, String yesText, Function0 callback) {
        this.dialog = dialog;
        this.$callback = callback;
    }
}
