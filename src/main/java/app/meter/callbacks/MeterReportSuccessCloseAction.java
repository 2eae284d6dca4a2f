/*
 * Callback given to the review popup by the back click listener. Invoking it finishes the success
 * activity, reached through that listener's activity field, and returns Unit.
 */
package app.meter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportSuccessCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final MeterReportSuccessBackClickListener listener;

    public MeterReportSuccessCloseAction(MeterReportSuccessBackClickListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        listener.activity.finish();
        return Unit.INSTANCE;
    }
}
