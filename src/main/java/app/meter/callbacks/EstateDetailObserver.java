/*
 * Observes the estate chosen on the meter report screen and copies it into that screen's view
 * model. The name goes into the estate name input, the id into the selected estate id, and the
 * meter length into both meter length fields. Each value is copied only when the detail supplies
 * it, and the view model is fetched again from the activity before every write.
 */
package app.meter.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.login.InputData;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

/**
 * Copies a chosen estate into the meter report form. It then always switches account number, phone
 * and reading into edit mode, even when the detail is null.
 */
public final class EstateDetailObserver<T> implements Observer {
    @Override
    public void onChanged(Object estateDetail) {
        // The cast throws ClassCastException if the observed LiveData carries any other type.
        Estate.EstateDetail detail = (Estate.EstateDetail) estateDetail;
        MeterReportViewModel viewModel;

        if (detail != null) {
            String name = detail.getName();

            // A null name leaves the current estate name text as it was instead of clearing it.
            if (name != null) {

                viewModel = MeterReportActivity.getViewModelOf(activity);
                if (viewModel != null) {
                    InputData input = viewModel.getEstateName();
                    if (input != null) {
                        MutableLiveData<String> text = input.text;
                        if (text != null) {
                            text.setValue(name);
                        }
                    }
                }
            }

            Integer id = detail.getId();

            // A null id likewise keeps the earlier selected estate id.
            if (id != null) {
                int id_int = id;

                viewModel = MeterReportActivity.getViewModelOf(activity);
                if (viewModel != null) {
                    viewModel.setSelectedEstateId(Integer.valueOf(id_int));
                }
            }

            Integer meter_length = detail.getMeter_length();

            // With no meter length, both meter length fields keep their previous values.
            if (meter_length != null) {
                int meterLengthInt = meter_length;

                viewModel = MeterReportActivity.getViewModelOf(activity);
                if (viewModel != null) {
                    MutableLiveData<Integer> data = viewModel.getMeterLength();
                    if (data != null) {
                        // Sets the boxed value read again from the detail, which is the same as
                        // meter_length.
                        data.setValue(detail.getMeter_length());
                    }
                }

                viewModel = MeterReportActivity.getViewModelOf(activity);
                if (viewModel != null) {
                    // The change field copies whatever getMeterLength holds now. setValue on the
                    // main thread updates that value at once, so a meter length of 8 gives both
                    // fields 8.
                    MutableLiveData<Integer> data = viewModel.getMeterLength4Change();
                    if (data != null) {
                        Integer value = null;
                        viewModel = MeterReportActivity.getViewModelOf(activity);
                        if (viewModel != null) {
                            LiveData meterLength = viewModel.getMeterLength();
                            if (meterLength != null) {
                                value = (Integer) meterLength.getValue();
                            }
                        }

                        data.setValue(value);
                    }
                }
            }
        }


        // This runs for every change, including a null detail, so those three fields always become
        // editable after an estate arrives.
        viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            InputData input = viewModel.getAccountNumber();
            if (input != null) {
                MutableLiveData<Boolean> editMode = input.editMode;
                if (editMode != null) {
                    editMode.setValue(true);
                }
            }
        }

        viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            InputData input = viewModel.getContactNumber();
            if (input != null) {
                MutableLiveData<Boolean> editMode = input.editMode;
                if (editMode != null) {
                    editMode.setValue(true);
                }
            }
        }

        viewModel = MeterReportActivity.getViewModelOf(activity);
        if (viewModel != null) {
            InputData input = viewModel.getMeterReadingNumber();
            if (input != null) {
                MutableLiveData<Boolean> editMode = input.editMode;
                if (editMode != null) {
                    editMode.setValue(true);
                }
            }
        }

    }


    /**
     * The activity whose view model is read before each write; the observer holds a reference to
     * it for its whole lifetime.
     */
    public final MeterReportActivity activity;

    public EstateDetailObserver(MeterReportActivity activity) {
        this.activity = activity;
    }
}
