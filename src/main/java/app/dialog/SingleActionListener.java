/*
 * Click handler for a one-button dialog. It closes the builder's current dialog before running the
 * callback, so a dialog the callback opens stays up.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SingleActionListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * Keeps the builder and its one callback.
     */
    public SingleActionListener(AlertDialogBuilder dialog, Function0 callback) {
        this.dialog = dialog;
        this.$callback = callback;
    }
}
