/*
 * Two-way binding callback for the meter-reading field: each call copies readingInput's text into
 * the text LiveData of the view model's meter-reading InputData, and does nothing if any link in
 * that chain is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.login.InputData;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

public class MeterReportThirdFieldListener implements InverseBindingListener {
    public final MeterReportBindingImpl binding;

    public MeterReportThirdFieldListener(MeterReportBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String data = TextViewBindingAdapter.getTextString(binding.readingInput);
        MeterReportViewModel viewModel = binding.viewModel;
        if(viewModel!=null){
            InputData item = viewModel.getMeterReadingNumber();
            if(item!=null){
                MutableLiveData<String> text = item.text;
                if(text!=null){
                    // setValue notifies observers at once and requires the main thread.
                    text.setValue(data);
                }
            }
        }
    }
}
