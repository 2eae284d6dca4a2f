/*
 * Pushes the text typed into addressInput back into the view model, as the reverse half of two-way
 * data binding. onChange reads the field's current text and stores it in the text LiveData of the
 * InputData that getEstateName() returns on binding.viewModel. The listener keeps only the binding
 * it was built with and reads binding.viewModel afresh on every call, so a view model assigned
 * after construction is still used.
 */
package app.databinding;

public class AccountAddressTextListener implements androidx.databinding.InverseBindingListener {
    public final AccountUpdateBinding binding;

    public AccountAddressTextListener(AccountUpdateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.addressInput.getText()
        java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.addressInput);
        // binding.viewModel != null
        boolean binding_viewModelJavaLangObjectNull = false;
        // binding.viewModel.getEstateName()
        app.login.InputData binding_viewModelAddressInput = null;
        // binding.viewModel.getEstateName() != null
        boolean binding_viewModelAddressInputJavaLangObjectNull = false;
        // binding.viewModel.getEstateName().text
        androidx.lifecycle.MutableLiveData<java.lang.String> binding_viewModelAddressInputText = null;
        // binding.viewModel.getEstateName().text != null
        boolean binding_viewModelAddressInputTextJavaLangObjectNull = false;
        // binding.viewModel
        com.pelsania.hklpg.viewmodel.AccountUpdateViewModel binding_viewModel = binding.viewModel;



        // Each link in the chain is null-checked in turn. If the view model, the InputData or its
        // text LiveData is null, the typed text is silently dropped and no other state changes.
        binding_viewModelJavaLangObjectNull = (binding_viewModel) != (null);
        if (binding_viewModelJavaLangObjectNull) {


            binding_viewModelAddressInput = binding_viewModel.getEstateName();

            binding_viewModelAddressInputJavaLangObjectNull = (binding_viewModelAddressInput) != (null);
            if (binding_viewModelAddressInputJavaLangObjectNull) {


                binding_viewModelAddressInputText = binding_viewModelAddressInput.text;

                binding_viewModelAddressInputTextJavaLangObjectNull = (binding_viewModelAddressInputText) != (null);
                if (binding_viewModelAddressInputTextJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. It hands the new
                    // string to any active observers of this LiveData.
                    binding_viewModelAddressInputText.setValue(((java.lang.String) (callbackArg)));
                }
            }
        }
    }
}
