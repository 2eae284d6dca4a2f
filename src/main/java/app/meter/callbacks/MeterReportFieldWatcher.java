/*
 * Clears the validation state of the account number input on the meter report screen after each
 * edit. Every text change marks the view model's account number InputData valid, sets its error to
 * null, and then calls notifyChange so bound views redraw without the old message.
 */
package app.meter.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.login.InputData;
import app.login.ObservableViewModel;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

public final class MeterReportFieldWatcher implements TextWatcher {
    public final MeterReportActivity activity;

    public MeterReportFieldWatcher(MeterReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The view model is looked up again before each step, and a null view model or a null
        // input just skips that step.
        MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            InputData input = viewModel.getAccountNumber();
            if (input != null) {
                input.valid = true;
            }
        }
        MeterReportViewModel viewModel1 = MeterReportActivity.getViewModelOf(activity);
        if (viewModel1 != null) {
            InputData input = viewModel1.getAccountNumber();
            if (input != null) {
                input.error = null;
            }
        }
        ObservableViewModel observable = MeterReportActivity.getViewModelOf(activity);
        if (observable != null) {
            observable.notifyChange();
        }
    }
}
