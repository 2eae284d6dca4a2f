/*
 * Handles the main button on the meter report success screen by calling gotoManageAccountHistory.
 * When the stored success count equals 2, it calls the review popup instead, passing
 * MeterReportSuccessFinishAction, which performs that same navigation when invoked. Counts such as
 * 1 or 3 navigate at once.
 */
package app.meter.callbacks;

import android.view.View;

import com.pelsania.hklpg.activity.MeterReportSuccessActivity;

public final class MeterReportSuccessClickListener implements View.OnClickListener {
    public final MeterReportSuccessActivity activity;

    public MeterReportSuccessClickListener(MeterReportSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // the app review popup comes first on the second successful report
        if (MeterReportSuccessActivity.getSettingCache(activity).getMeterReportSuccessNum() != 2)
            MeterReportSuccessActivity.gotoManageAccountHistory(activity);
        else
            MeterReportSuccessActivity.callAppReviewPopup(activity, new MeterReportSuccessFinishAction(this));
    }
}
