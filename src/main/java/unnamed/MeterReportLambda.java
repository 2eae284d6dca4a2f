/*
 * Emits true (kind 0) or false (kind 1) on the RxJava ObservableEmitter held in emitter. It then
 * dismisses the tutorial dialog of the activity reached through target's listener. It returns Unit
 * when a dialog existed and null otherwise. Other kinds throw NullPointerException.
 */
package unnamed;

import app.meter.callbacks.MeterReportConfirmLambda;
import app.dialog.AlertDialogBuilder;

import com.pelsania.hklpg.activity.MeterReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Left null when getTutorialDialog returns null, so a null return means no dialog was
        // found.
        Unit result = null;
        if (kind != 0) {
            if (kind == 1) {
                ((io.reactivex.ObservableEmitter)emitter).onNext(false);
                AlertDialogBuilder alertDialogBuilder = MeterReportActivity.getTutorialDialog(((MeterReportConfirmLambda)target).listener.activity);
                if (alertDialogBuilder != null) {
                    alertDialogBuilder.dismiss();
                    result = Unit.INSTANCE;
                }

                return result;
            } else {
                throw null;
            }
        } else {
            ((io.reactivex.ObservableEmitter)emitter).onNext(true);
            AlertDialogBuilder alertDialogBuilder = MeterReportActivity.getTutorialDialog(((MeterReportConfirmLambda)target).listener.activity);
            if (alertDialogBuilder != null) {
                alertDialogBuilder.dismiss();
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    public final int kind;
    public final Object target;
    /**
     * The ObservableEmitter that receives the boolean; it is cast on every invoke.
     */
    public final Object emitter;

    public MeterReportLambda(int kind, Object target, Object emitter) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.emitter = emitter;
    }
}
