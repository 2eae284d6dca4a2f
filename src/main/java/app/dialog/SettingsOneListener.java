/*
 * Click handler that dismisses the builder's dialog and then runs the first callback. Because of
 * this order, a dialog the callback shows on the same builder remains open.
 */
package app.dialog;

import android.view.View;

import app.databinding.ConfirmDialogBindingBase;
import kotlin.jvm.functions.Function0;

public final class SettingsOneListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $firstCallback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$firstCallback.invoke();
    }

    /**
     * The binding, the text and secondCallback are accepted but not stored.
     */
    public SettingsOneListener(ConfirmDialogBindingBase binding, AlertDialogBuilder dialog, String text, Function0 firstCallback, Function0 secondCallback) {
        this.dialog = dialog;
        this.$firstCallback = firstCallback;
    }
}
