/*
 * Inverse-binding listener for the meter report checkbox: on each change it reads the checked
 * state and writes it into the view model's default-account LiveData, skipping the write when the
 * view model or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

public class MeterReportCheckListener
  implements InverseBindingListener
{
  public final MeterReportBindingImpl binding;
  
  public MeterReportCheckListener(MeterReportBindingImpl binding)
  {
    this.binding = binding;
  }
  
  @Override
  public void onChange()
  {
    boolean checked = this.binding.checkBox.isChecked();
    MeterReportViewModel viewModel = this.binding.viewModel;
    if (viewModel != null)
    {
      MutableLiveData<Boolean> checkedData = viewModel.getDefaultAccount();
      if (checkedData != null) {
        checkedData.setValue(checked);
      }
    }
  }
}
