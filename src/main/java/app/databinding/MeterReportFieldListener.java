/*
 * Two-way binding callback for the account-number field: each call copies accountInput's text into
 * the text LiveData of the view model's account-number InputData, and writes nothing if any link
 * in that chain is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.login.InputData;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

public class MeterReportFieldListener implements InverseBindingListener {
    public final MeterReportBindingImpl binding;

    public MeterReportFieldListener(MeterReportBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String data = TextViewBindingAdapter.getTextString(binding.accountInput);
        MeterReportViewModel viewModel = binding.viewModel;
        if(viewModel!=null){
            InputData item = viewModel.getAccountNumber();
            if(item!=null){
                MutableLiveData<String> text = item.text;
                if(text!=null){
                    // setValue notifies observers synchronously and must be called on the main
                    // thread.
                    text.setValue(data);
                }
            }
        }
    }
}
