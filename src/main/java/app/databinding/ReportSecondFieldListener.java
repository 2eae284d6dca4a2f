package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import app.login.InputData;

/**
 * Inverse listener that copies the addressInput text into viewModel.getEstateName().text. If
 * the viewModel, the field, or its LiveData is null, the edit is dropped.
 */
public class ReportSecondFieldListener implements InverseBindingListener {
    public final MeterReportBindingImpl binding;

    public ReportSecondFieldListener(MeterReportBindingImpl viewBinding){
        binding = viewBinding;
    }

    @Override
    public void onChange() {
        String loginString = TextViewBindingAdapter.getTextString(binding.addressInput);
        MeterReportViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            InputData inputData = viewModel.getEstateName();
            if (inputData != null) {
                MutableLiveData<String> inputText = inputData.text;
                if(inputText !=null){
                    inputText.setValue(loginString);
                }
            }
        }
    }
}
