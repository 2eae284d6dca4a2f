/*
 * Click handler that dismisses the builder's dialog and then runs the second callback given.
 * Dismissing first lets the callback open another dialog safely on the same builder.
 */
package app.dialog;

import android.view.View;

import app.databinding.DialogActionBindingBase;
import kotlin.jvm.functions.Function0;

public final class PromptOptionTwoListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * Stores secondCallback. The binding and firstCallback are not kept.
     */
    public PromptOptionTwoListener(DialogActionBindingBase binding, AlertDialogBuilder dialog, Function0 firstCallback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$callback = secondCallback;
    }
}
