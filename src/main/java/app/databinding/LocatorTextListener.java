/*
 * Two-way binding listener for the locator search box: when the framework reports an edit, it
 * copies the input text into the view model's search keyword LiveData, doing nothing if the view
 * model or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.viewmodel.LocatorViewModel;

public class LocatorTextListener
  implements InverseBindingListener
{
  public final LocatorBindingImpl binding;
  
  public LocatorTextListener(LocatorBindingImpl binding)
  {
    this.binding = binding;
  }
  
  @Override
  public void onChange()
  {
    String text = TextViewBindingAdapter.getTextString(this.binding.inputField);
    LocatorViewModel viewModel = this.binding.mViewModel;
    if (viewModel != null)
    {
      MutableLiveData<String> searchText = viewModel.getSearchKeyword();
      if (searchText != null) {
        searchText.setValue(text);
      }
    }
  }
}
