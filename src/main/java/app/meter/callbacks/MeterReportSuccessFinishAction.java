/*
 * Callback given to the review popup by the main button listener. Invoking it calls
 * gotoManageAccountHistory on the listener's success activity, the same navigation a click makes
 * when no popup is shown.
 */
package app.meter.callbacks;

import com.pelsania.hklpg.activity.MeterReportSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportSuccessFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final MeterReportSuccessClickListener listener;

    public MeterReportSuccessFinishAction(MeterReportSuccessClickListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        MeterReportSuccessActivity.gotoManageAccountHistory(listener.activity);
        return Unit.INSTANCE;
    }
}
