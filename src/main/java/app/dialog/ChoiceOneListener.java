/*
 * Click handler that dismisses the builder's dialog and then runs the first of the two callbacks
 * passed in. Dismissing first leaves a dialog opened by the callback showing.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ChoiceOneListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * Keeps the builder and callback only. The title, the message and secondCallback go unused.
     */
    public ChoiceOneListener(AlertDialogBuilder dialog, String title, String message, Function0 callback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$callback = callback;
    }
}
