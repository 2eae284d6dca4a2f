/*
 * Click handler that dismisses the builder's dialog and then runs the stored callback. In
 * showAppUpdate it sits on the second button, and the callback is the update action.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LaterButtonListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * Stores update as the callback. later, the title and the message are ignored.
     */
    public LaterButtonListener(AlertDialogBuilder dialog, String title, String message, Function0 later, Function0 update) {
        this.dialog = dialog;
        this.$callback = update;
    }
}
