/*
 * Click handler that dismisses the builder's dialog and then runs the first callback given to the
 * constructor. The field that holds it is named $secondCallback.
 */
package app.dialog;

import android.view.View;

import app.databinding.DialogActionBindingBase;
import kotlin.jvm.functions.Function0;

public final class PromptOptionOneListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $secondCallback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$secondCallback.invoke();
    }

    /**
     * Stores firstCallback. The binding and secondCallback are not kept.
     */
    public PromptOptionOneListener(DialogActionBindingBase binding, AlertDialogBuilder dialog, Function0 firstCallback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$secondCallback = firstCallback;
    }
}
