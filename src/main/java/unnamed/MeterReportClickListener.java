/*
 * Dispatches five clicks on the meter report screen by id, and every branch casts the stored
 * target to MeterReportActivity. Id 0 shows the account selection sheet if one exists. Id 1 opens
 * the estate name picker for a result and passes the selected estate id once an estate name is
 * set. Ids 2 to 4 show remark alerts for estate name, account number and meter reading; the last
 * two have a title only. Other ids throw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.dialog.SheetOptionDialog;
import app.login.InputData;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;
import com.pelsania.lpg.hk.R;

public final class MeterReportClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.classId;
        Integer estateId = null;
        switch (i) {
            case 0:
                SheetOptionDialog accountSheet = MeterReportActivity.getAccountSheet((MeterReportActivity) this.target);
                // A null sheet means the click is ignored.
                if (accountSheet != null) {
                    accountSheet.show();
                    return;
                }
                return;
            case 1:
                // Fallback intent without an estate id, used when the view model, its estate name
                // input or that input's text value is null.
                Intent defaultIntent = new Intent((MeterReportActivity) this.target, EstateNameSelectionActivity.class);
                MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf((MeterReportActivity) this.target);
                if (viewModel != null) {
                    InputData estateNameInput = viewModel.getEstateName();
                    if (!(estateNameInput == null || estateNameInput.text == null || ((String) estateNameInput.text.getValue()) == null)) {
                        MeterReportActivity meterReportActivity = (MeterReportActivity) this.target;
                        MeterReportViewModel selectedViewModel = MeterReportActivity.getViewModelOf(meterReportActivity);
                        if (selectedViewModel != null) {
                            // estateId stays null if this second view model lookup returns null,
                            // and newIntent is then called with null.
                            estateId = selectedViewModel.getSelectedEstateId();
                        }
                        intent = EstateNameSelectionActivity.newIntent(meterReportActivity, estateId);
                        ((MeterReportActivity) this.target).launchActivityForResult(intent, MeterReportActivity.getEstateRequestCode((MeterReportActivity) this.target));
                        return;
                    }
                }
                // Both paths use the activity's estate request code, so the picker's result
                // returns under the same code either way.
                intent = defaultIntent;
                ((MeterReportActivity) this.target).launchActivityForResult(intent, MeterReportActivity.getEstateRequestCode((MeterReportActivity) this.target));
                return;
            case 2:
                MeterReportActivity estateActivity = (MeterReportActivity) this.target;
                String estateTitle = estateActivity.getString(R.string.alert_title_estate_name_remark);
                String estateMessage = ((MeterReportActivity) this.target).getString(R.string.alert_estate_name_remark);
                estateActivity.showAlert(estateTitle, estateMessage, null);
                return;
            case 3:
                MeterReportActivity accountActivity = (MeterReportActivity) this.target;
                String accountTitle = accountActivity.getString(R.string.alert_title_account_number_remark);
                // A null message gives a title-only alert, and the meter reading branch below
                // works the same way.
                accountActivity.showAlert(accountTitle, null, null);
                return;
            case 4:
                MeterReportActivity readingActivity = (MeterReportActivity) this.target;
                String readingTitle = readingActivity.getString(R.string.alert_title_mater_reading_remark);
                readingActivity.showAlert(readingTitle, null, null);
                return;
            default:
                throw null;
        }
    }

    public MeterReportClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }
}
