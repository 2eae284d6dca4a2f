/*
 * Reacts to edits of the meter reading field on the meter report screen by adjusting its length
 * limit and clearing its validation error. After each change it reads the field's text. If the
 * text contains a dot, it sets the view model's meterLength4Change to the base meterLength plus
 * one; otherwise it sets it to meterLength unchanged. It then marks the meter reading input valid,
 * clears its error and calls notifyChange.
 */
package app.meter.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewIds;
import app.login.InputData;
import app.login.ObservableViewModel;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

public final class MeterNumberWatcher implements TextWatcher {
    public final MeterReportActivity activity;

    public MeterNumberWatcher(MeterReportActivity activity) {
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
        // Reads the field's current text by view id rather than through the s argument.
        EditText meterNumber = (EditText) activity._$_findCachedViewById(ViewIds.etMeterNumber);
        Editable text = meterNumber.getText();
        // a decimal point in the meter number takes one extra character
        if (kotlin.text.StringsKt.contains(text, '.', false)) {
            MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf(activity);
            if (viewModel != null) {
                MutableLiveData<Integer> maxLength = viewModel.getMeterLength4Change();
                if (maxLength != null) {
                    MeterReportViewModel viewModel1 = MeterReportActivity.getViewModelOf(activity);
                    LiveData<Integer> length;
                    Integer value;
                    if (viewModel1 != null && (length = viewModel1.getMeterLength()) != null) {
                        value = length.getValue();
                    } else {
                        value = null;
                    }
                    // A missing view model, meterLength LiveData or length value ends up here and
                    // throws NullPointerException instead of setting a limit.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // For example, a base length of 8 and the text 12345.6 give a limit of 9.
                    maxLength.setValue(value.intValue() + 1);
                }
            }
        } else {
            MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf(activity);
            if (viewModel != null) {
                MutableLiveData<Integer> maxLength = viewModel.getMeterLength4Change();
                if (maxLength != null) {
                    MeterReportViewModel viewModel1 = MeterReportActivity.getViewModelOf(activity);
                    LiveData<Integer> length;
                    Integer value;
                    if (viewModel1 != null && (length = viewModel1.getMeterLength()) != null) {
                        value = length.getValue();
                    } else {
                        value = null;
                    }
                    // Without a dot the limit is the base length itself, and a missing value is
                    // passed on as null here.
                    maxLength.setValue(value);
                }
            }
        }
        // In both branches the length update comes before the validation reset below.
        MeterReportViewModel viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            InputData input = viewModel.getMeterReadingNumber();
            if (input != null) {
                input.valid = true;
            }
        }
        MeterReportViewModel viewModel1 = MeterReportActivity.getViewModelOf(activity);
        if (viewModel1 != null) {
            InputData input = viewModel1.getMeterReadingNumber();
            if (input != null) {
                input.error = null;
            }
        }
        // notifyChange comes last so bound views see the new valid flag and the cleared error
        // together.
        ObservableViewModel observable = MeterReportActivity.getViewModelOf(activity);
        if (observable != null) {
            observable.notifyChange();
        }
    }
}
