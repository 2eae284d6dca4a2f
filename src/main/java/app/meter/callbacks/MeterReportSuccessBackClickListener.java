/*
 * Handles the back button on the meter report success screen. When the stored success count equals
 * 2, it calls the app review popup with MeterReportSuccessCloseAction, which finishes the activity
 * when invoked. Any other count finishes the activity at once.
 */
package app.meter.callbacks;

import android.view.View;

import com.pelsania.hklpg.activity.MeterReportSuccessActivity;

public final class MeterReportSuccessBackClickListener implements View.OnClickListener {
    public final MeterReportSuccessActivity activity;

    public MeterReportSuccessBackClickListener(MeterReportSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (MeterReportSuccessActivity.getSettingCache(activity).getMeterReportSuccessNum() != 2)
            activity.finish();
        else
            MeterReportSuccessActivity.callAppReviewPopup(activity, new MeterReportSuccessCloseAction(this));
    }
}
