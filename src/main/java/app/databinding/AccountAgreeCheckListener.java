/*
 * Copies the checked state of agreeCheckBox into the Boolean LiveData that getDefaultAccount()
 * returns on binding.viewModel, as the reverse half of a two-way binding. The view model is read
 * anew on each onChange call.
 */
package app.databinding;

public class AccountAgreeCheckListener implements androidx.databinding.InverseBindingListener {
    public final AccountUpdateBinding binding;

    public AccountAgreeCheckListener(AccountUpdateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.agreeCheckBox.isChecked
        //         is binding.viewModel.getDefaultAccount().setValue((java.lang.Boolean) callbackArg_0)
        boolean callbackArg_0 = binding.agreeCheckBox.isChecked();
        // binding.viewModel != null
        boolean binding_viewModelJavaLangObjectNull = false;
        // binding.viewModel.getDefaultAccount()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> binding_viewModelAgreeChecked = null;
        // binding.viewModel.getDefaultAccount() != null
        boolean binding_viewModelAgreeCheckedJavaLangObjectNull = false;
        // binding.viewModel
        com.pelsania.hklpg.viewmodel.AccountUpdateViewModel binding_viewModel = binding.viewModel;



        // If there is no view model or no LiveData yet, the click is not recorded anywhere.
        binding_viewModelJavaLangObjectNull = (binding_viewModel) != (null);
        if (binding_viewModelJavaLangObjectNull) {


            binding_viewModelAgreeChecked = binding_viewModel.getDefaultAccount();

            binding_viewModelAgreeCheckedJavaLangObjectNull = (binding_viewModelAgreeChecked) != (null);
            if (binding_viewModelAgreeCheckedJavaLangObjectNull) {




                // The primitive boolean is autoboxed, so the LiveData never receives null from
                // this path; unchecked stores false.
                binding_viewModelAgreeChecked.setValue(((boolean) (callbackArg_0)));
            }
        }
    }
}
