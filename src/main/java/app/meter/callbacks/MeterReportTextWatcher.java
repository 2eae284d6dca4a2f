/*
 * Watches a text field on the meter report screen. After each edit it marks the view model's
 * account nickname input valid, clears that input's error, and then calls notifyChange on the view
 * model so bound views refresh. The before and on-change callbacks do nothing.
 */
package app.meter.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.login.InputData;
import app.login.ObservableViewModel;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

/**
 * Clears the nickname error as the user types.
 */
public final class MeterReportTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        MeterReportViewModel viewModel;
        InputData viewModel_input;

        // The view model is fetched separately for each step, and a null view model skips only
        // that step.
        viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            viewModel_input = viewModel.getAccountNickName();
            if (viewModel_input != null) {
                // valid and error are plain fields assigned directly, so views see the change only
                // through the notifyChange call below.
                viewModel_input.valid = true;
            }
        }

        viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            viewModel_input = viewModel.getAccountNickName();
            if (viewModel_input != null) {
                viewModel_input.error = null;
            }
        }

        // notifyChange comes after both writes, so a single notification covers the new valid flag
        // and the cleared error.
        ObservableViewModel observableModel = MeterReportActivity.getViewModelOf(activity);
        if (observableModel != null) {
            observableModel.notifyChange();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }


    public final MeterReportActivity activity;

    public MeterReportTextWatcher(MeterReportActivity activity) {
        this.activity = activity;
    }
}
