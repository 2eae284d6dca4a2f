/*
 * Click handler that dismisses the builder's dialog and then runs the second of the two callbacks
 * passed in. Dismissing first leaves a dialog opened by the callback showing.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ChoiceTwoListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $secondCallback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$secondCallback.invoke();
    }

    /**
     * Keeps the builder and secondCallback only. The title, the message and callback go unused.
     */
    public ChoiceTwoListener(AlertDialogBuilder dialog, String title, String message, Function0 callback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$secondCallback = secondCallback;
    }
}
