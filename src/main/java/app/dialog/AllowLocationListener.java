/*
 * Click handler for the allow button. It dismisses the builder's dialog first and then runs the
 * allow callback, so a dialog opened by the callback stays up.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AllowLocationListener implements View.OnClickListener {

    public final AlertDialogBuilder dialog;

    public final Function0 $onAllow;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.$onAllow.invoke();
    }

    /**
     * Only the builder and allow are kept.
     */
    public AllowLocationListener(AlertDialogBuilder dialog, String allowText, Function0 allow, Function0 disable) {
        this.dialog = dialog;
        this.$onAllow = allow;
    }
}
