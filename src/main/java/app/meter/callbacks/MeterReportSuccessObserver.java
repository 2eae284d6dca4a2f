/*
 * Moves from the meter report screen to the success screen when the report result emits. The
 * emitted value is ignored, so any emission launches MeterReportSuccessActivity through
 * launchActivity with true.
 */
package app.meter.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.activity.MeterReportSuccessActivity;

public final class MeterReportSuccessObserver<T> implements Observer<Object> {
    public final MeterReportActivity activity;

    public MeterReportSuccessObserver(MeterReportActivity meterReportActivity) {
        this.activity = meterReportActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity meterReportActivity = this.activity;
        meterReportActivity.launchActivity(new Intent(meterReportActivity, MeterReportSuccessActivity.class), true);
    }
}
