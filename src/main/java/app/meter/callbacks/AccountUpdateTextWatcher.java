/*
 * Clears the contact-number validation state as soon as the user edits that field. After each
 * change, the contact-number input is marked valid and its error is set to null. Only then is
 * notifyChange called on the view model, so bound views refresh with both updates. The
 * before-change and during-change callbacks do nothing.
 */
package app.meter.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import app.login.InputData;
import app.login.ObservableViewModel;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

public final class AccountUpdateTextWatcher implements TextWatcher {
    public final AccountUpdateActivity activity;

    public AccountUpdateTextWatcher(AccountUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AccountUpdateViewModel viewModel = AccountUpdateActivity.getViewModel(activity);
        if (viewModel != null) {
            InputData accountInput = viewModel.getContactNumber();
            if (accountInput != null) {
                accountInput.valid = true;
            }
        }
        AccountUpdateViewModel viewModel2 = AccountUpdateActivity.getViewModel(activity);
        if (viewModel2 != null) {
            InputData accountInput2 = viewModel2.getContactNumber();
            if (accountInput2 != null) {
                accountInput2.error = null;
            }
        }
        // The same view model, typed as ObservableViewModel for notifyChange; calling it after
        // both fields are set gives one refresh that reflects both changes.
        ObservableViewModel viewModel3 = AccountUpdateActivity.getViewModel(activity);
        if (viewModel3 != null) {
            viewModel3.notifyChange();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
