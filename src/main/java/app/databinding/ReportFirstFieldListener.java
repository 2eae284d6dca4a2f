package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import app.login.InputData;

/**
 * Inverse listener that copies the nameInput text into viewModel.getAccountNickName().text. If
 * the viewModel, the field, or its LiveData is null, the edit is dropped.
 */
public class ReportFirstFieldListener implements InverseBindingListener {
    public final MeterReportBindingImpl binding;

    public ReportFirstFieldListener(MeterReportBindingImpl viewBindingOne) {
        binding = viewBindingOne;
    }

    @Override
    public void onChange() {
        String loginString = TextViewBindingAdapter.getTextString(binding.nameInput);
        MeterReportViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            InputData inputData = viewModel.getAccountNickName();
            if (inputData != null) {
                MutableLiveData<String> inputText = inputData.text;
                if(inputText !=null){
                    inputText.setValue(loginString);
                }
            }
        }
    }
}
