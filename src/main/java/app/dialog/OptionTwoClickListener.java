/*
 * Click handler that dismisses the builder's dialog and then runs the second callback given.
 * Because of this order, a dialog that the callback opens on the same builder is not closed.
 */
package app.dialog;

import android.view.View;

import app.databinding.BaseConfirmDialogBinding;
import kotlin.jvm.functions.Function0;

public final class OptionTwoClickListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $secondCallback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$secondCallback.invoke();
    }

    /**
     * The binding, the title, the message and callback are accepted but not stored.
     */
    public OptionTwoClickListener(BaseConfirmDialogBinding binding, AlertDialogBuilder dialog, String title, String message, Function0 callback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$secondCallback = secondCallback;
    }
}
