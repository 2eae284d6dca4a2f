/*
 * Click handler for the default alert's action button. It runs the stored callback and does not
 * dismiss the dialog itself.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AlertButtonListener implements View.OnClickListener {

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.$callback.invoke();
    }

    /**
     * Only the callback is kept. The three text arguments go unused.
     */
    public AlertButtonListener(String title, String message, String actionText, Function0 callback) {
        this.$callback = callback;
    }
}
