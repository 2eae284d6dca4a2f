/*
 * Click handler used on the no button of the delete confirmation. It only dismisses the builder's
 * current dialog and never runs a callback.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeleteConfirmListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    /**
     * Only the builder is kept. The texts and callback are dropped.
     */
    public DeleteConfirmListener(AlertDialogBuilder dialog, String title, String message, String noText, String yesText, Function0 callback) {
        this.dialog = dialog;
    }
}
