/*
 * Click handler that dismisses the builder's dialog and then runs the first callback given.
 * Because of this order, a dialog that the callback opens on the same builder is not closed.
 */
package app.dialog;

import android.view.View;

import app.databinding.BaseConfirmDialogBinding;
import kotlin.jvm.functions.Function0;

public final class OptionOneClickListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * The binding, the title, the message and secondCallback are accepted but not stored.
     */
    public OptionOneClickListener(BaseConfirmDialogBinding binding, AlertDialogBuilder dialog, String title, String message, Function0 callback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$callback = callback;
    }
}
