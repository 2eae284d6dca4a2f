/*
 * Click handler that runs the second of three callbacks. It does not dismiss any dialog, so the
 * callback must close one if needed.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class MultiChoiceTwoListener implements View.OnClickListener {

    public final Function0 $callback;

    @Override
    public final void onClick(View it) {
        this.$callback.invoke();
    }

    /**
     * Keeps secondCallback only. The title, the items and the other callbacks are ignored.
     */
    public MultiChoiceTwoListener(String title, String[] items, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback) {
       this.$callback = secondCallback;
    }
}
