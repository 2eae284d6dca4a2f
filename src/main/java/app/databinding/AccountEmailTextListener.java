/*
 * Writes the text of emailInput back into the view model for two-way binding. The text goes into
 * the text LiveData of the InputData returned by getAccountNumber(). onChange fetches
 * binding.viewModel at call time and walks view model, InputData and LiveData, stopping at the
 * first null.
 */
package app.databinding;

public class AccountEmailTextListener implements androidx.databinding.InverseBindingListener {
    public final AccountUpdateBinding binding;
    public AccountEmailTextListener(AccountUpdateBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of binding.emailInput.getText()
        java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.emailInput);
        // binding.viewModel != null
        final boolean binding_viewModelJavaLangObjectNull$;
        // binding.viewModel.getAccountNumber()
        final app.login.InputData binding_viewModelEmailInput;
        // binding.viewModel.getAccountNumber() != null
        final boolean binding_viewModelEmailInputJavaLangObjectNull$;
        // binding.viewModel.getAccountNumber().text
        final androidx.lifecycle.MutableLiveData<java.lang.String> binding_viewModelEmailInputText;
        // binding.viewModel.getAccountNumber().text != null
        final boolean binding_viewModelEmailInputTextJavaLangObjectNull$;
        // binding.viewModel
        final com.pelsania.hklpg.viewmodel.AccountUpdateViewModel binding_viewModel;
        binding_viewModel = binding.viewModel;

        // With no view model bound, the edit is ignored and the final locals stay unassigned,
        // which Java allows because they are only read inside the guarded branches.
        binding_viewModelJavaLangObjectNull$ = (binding_viewModel) != (null);

        if (binding_viewModelJavaLangObjectNull$) {

            // The getter is called on every text change, so it should be cheap and return the same
            // InputData each time.
            binding_viewModelEmailInput = binding_viewModel.getAccountNumber();
            binding_viewModelEmailInputJavaLangObjectNull$ = (binding_viewModelEmailInput) != (null);

            if (binding_viewModelEmailInputJavaLangObjectNull$) {

                binding_viewModelEmailInputText = binding_viewModelEmailInput.text;
                binding_viewModelEmailInputTextJavaLangObjectNull$ = (binding_viewModelEmailInputText) != (null);

                if (binding_viewModelEmailInputTextJavaLangObjectNull$) {

                    // Stores the string on the main thread and notifies active observers.
                    binding_viewModelEmailInputText.setValue((java.lang.String) (callbackArg));
                }
            }
        }
    }
}
