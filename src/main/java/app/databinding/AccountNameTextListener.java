/*
 * Reverse binding for nameInput: each text change is copied into the text LiveData of the
 * InputData that getNickname() returns on the current binding.viewModel. The steps mirror the
 * other text listeners, reading the field first and then following a null-guarded chain from the
 * view model down to the LiveData.
 */
package app.databinding;

public class AccountNameTextListener implements androidx.databinding.InverseBindingListener {
    public final AccountUpdateBinding binding;
    public AccountNameTextListener(AccountUpdateBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of binding.nameInput.getText()
        java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameInput);
        // binding.viewModel != null
        final boolean binding_viewModelJavaLangObjectNull$;
        // binding.viewModel.getNickname()
        final app.login.InputData binding_viewModelNameInput;
        // binding.viewModel.getNickname() != null
        final boolean binding_viewModelNameInputJavaLangObjectNull$;
        // binding.viewModel.getNickname().text
        final androidx.lifecycle.MutableLiveData<java.lang.String> binding_viewModelNameInputText;
        // binding.viewModel.getNickname().text != null
        final boolean binding_viewModelNameInputTextJavaLangObjectNull$;
        // binding.viewModel
        final com.pelsania.hklpg.viewmodel.AccountUpdateViewModel binding_viewModel;
        binding_viewModel = binding.viewModel;

        // A missing view model means the typed name is discarded rather than stored for later.
        binding_viewModelJavaLangObjectNull$ = (binding_viewModel) != (null);

        if (binding_viewModelJavaLangObjectNull$) {

            // Called afresh on every keystroke; the InputData is not cached by this listener.
            binding_viewModelNameInput = binding_viewModel.getNickname();
            binding_viewModelNameInputJavaLangObjectNull$ = (binding_viewModelNameInput) != (null);

            if (binding_viewModelNameInputJavaLangObjectNull$) {

                binding_viewModelNameInputText = binding_viewModelNameInput.text;
                binding_viewModelNameInputTextJavaLangObjectNull$ = (binding_viewModelNameInputText) != (null);

                if (binding_viewModelNameInputTextJavaLangObjectNull$) {

                    // MutableLiveData.setValue requires the main thread and dispatches the value
                    // to active observers at once.
                    binding_viewModelNameInputText.setValue((java.lang.String) (callbackArg));
                }
            }
        }
    }
}
