/*
 * Click handler that closes the builder's current dialog and then runs the disable callback.
 * Because it dismisses first, the callback can open a new dialog on the same builder without that
 * dialog being closed.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AllowLocationCancelListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $onDisable;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$onDisable.invoke();
    }

    /**
     * Keeps the builder and disable. allowText and allow are ignored.
     */
    public AllowLocationCancelListener(AlertDialogBuilder dialog, String allowText, Function0 allow, Function0 disable) {
        this.dialog = dialog;
        this.$onDisable = disable;
    }
}
