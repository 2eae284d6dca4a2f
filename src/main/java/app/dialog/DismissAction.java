/*
 * Function0 used as showAlert's default callback. It closes the builder's dialog and returns Unit,
 * as Kotlin expects from a function with no result.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Object> implements Function0<Object> {

    public final AlertDialogBuilder dialog;

    @Override
    public Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction(AlertDialogBuilder $receiver) {
        // Arity 0 marks this as a lambda that takes no arguments.
        super(0);
        this.dialog = $receiver;
    }
}
