/*
 * Click handler that dismisses the builder's dialog and then runs the stored callback. In
 * showAppUpdate it sits on the first button, which is shown only when later is given.
 */
package app.dialog;

import android.view.View;

import app.databinding.BaseActionFooterBinding;
import kotlin.jvm.functions.Function0;

public final class UpdateButtonListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$callback.invoke();
    }

    /**
     * Stores later as the callback. update, the binding and the texts are ignored.
     */
    public UpdateButtonListener(BaseActionFooterBinding binding, AlertDialogBuilder dialog, String title, String message, Function0 later, Function0 update) {
        this.dialog = dialog;
        this.$callback = later;
    }
}
