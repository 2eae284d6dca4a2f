/*
 * Turns off the stored GPS-enabled setting and then resets the meter report view model when
 * invoked. It returns Unit after a reset. It returns null when the activity has no view model, in
 * which case only the setting change takes effect.
 */
package app.meter.callbacks;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final MeterReportActivity activity;

    public MeterReportResetAction(MeterReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        MeterReportActivity.getSettingCacheOf(activity).setGpsEnable(false);
        MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf(activity);
        Unit result;
        if (viewModel != null) {
            viewModel.reset();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
