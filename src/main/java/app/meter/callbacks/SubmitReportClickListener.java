/*
 * Handles the submit button on the meter report screen. Without a network connection it shows an
 * error alert. Otherwise it passes a MeterReportConfirmLambda to the view model's submit method,
 * and that lambda shows the confirm dialog.
 */
package app.meter.callbacks;

import android.content.Context;
import android.view.View;

import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;
import com.pelsania.lpg.hk.R;

public final class SubmitReportClickListener implements android.view.View.OnClickListener {
    public final MeterReportActivity activity;

    @Override
    public final void onClick(View view) {
        // The network is checked first, so nothing reaches the view model while offline.
        if (!AppUtils.isNetworkAvailable((Context) this.activity)) {
            this.activity.showAlert(this.activity.getString(R.string.network_network_error), this.activity.getString(R.string.fail_submit_report_content), this.activity.getString(R.string.ok));
        } else {
            MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf(this.activity);
            if (viewModel != null) {
                // The lambda keeps this listener so it can reach the activity for strings and the
                // dialog builder.
                viewModel.onSubmitMeterReport(new MeterReportConfirmLambda(this));
            }
        }

    }

    public SubmitReportClickListener(MeterReportActivity activity) {
        this.activity = activity;
    }
}
