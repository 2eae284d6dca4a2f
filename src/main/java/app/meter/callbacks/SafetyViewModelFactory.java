/*
 * Supplies an AlertDialogBuilder bound to the safety activity when invoked as a no-argument Kotlin
 * function. It builds only that dialog builder, never a view model, and a fresh one on every call.
 */
package app.meter.callbacks;

import app.dialog.AlertDialogBuilder;

import com.pelsania.hklpg.activity.SafetyActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafetyViewModelFactory extends Lambda<AlertDialogBuilder> implements Function0<AlertDialogBuilder> {
    public final SafetyActivity activity;

    public SafetyViewModelFactory(SafetyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public AlertDialogBuilder invoke() {
        return new AlertDialogBuilder(activity);
    }
}
