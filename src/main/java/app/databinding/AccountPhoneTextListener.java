/*
 * Sends phoneInput's text back to the view model as part of two-way binding. The target is the
 * text LiveData on the InputData that getContactNumber() returns. Nothing is cached between calls:
 * the binding's current view model is read each time, and every step from view model to LiveData
 * is checked for null before the write.
 */
package app.databinding;

public class AccountPhoneTextListener implements androidx.databinding.InverseBindingListener {
    public final AccountUpdateBinding binding;

    public AccountPhoneTextListener(AccountUpdateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.phoneInput.getText()
        java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneInput);
        // binding.viewModel != null
        boolean binding_viewModelJavaLangObjectNull = false;
        // binding.viewModel.getContactNumber()
        app.login.InputData binding_viewModelPhoneInput = null;
        // binding.viewModel.getContactNumber() != null
        boolean binding_viewModelPhoneInputJavaLangObjectNull = false;
        // binding.viewModel.getContactNumber().text
        androidx.lifecycle.MutableLiveData<java.lang.String> binding_viewModelPhoneInputText = null;
        // binding.viewModel.getContactNumber().text != null
        boolean binding_viewModelPhoneInputTextJavaLangObjectNull = false;
        // binding.viewModel
        com.pelsania.hklpg.viewmodel.AccountUpdateViewModel binding_viewModel = binding.viewModel;



        // When the view model has not been set, the edit is simply lost; no exception is raised.
        binding_viewModelJavaLangObjectNull = (binding_viewModel) != (null);
        if (binding_viewModelJavaLangObjectNull) {


            // A null InputData from this getter also ends the update quietly.
            binding_viewModelPhoneInput = binding_viewModel.getContactNumber();

            binding_viewModelPhoneInputJavaLangObjectNull = (binding_viewModelPhoneInput) != (null);
            if (binding_viewModelPhoneInputJavaLangObjectNull) {


                binding_viewModelPhoneInputText = binding_viewModelPhoneInput.text;

                binding_viewModelPhoneInputTextJavaLangObjectNull = (binding_viewModelPhoneInputText) != (null);
                if (binding_viewModelPhoneInputTextJavaLangObjectNull) {




                    // The value is set synchronously, so it must be on the main thread; observers
                    // see the new text immediately.
                    binding_viewModelPhoneInputText.setValue(((java.lang.String) (callbackArg)));
                }
            }
        }
    }
}
