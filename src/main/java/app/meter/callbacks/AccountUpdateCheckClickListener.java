/*
 * Handles the confirm button on the account edit screen by choosing which view model state to
 * watch. When the view model already holds an account, the click is treated as an update and a
 * FinishOnChangeObserver tagged 0 is attached to the update-state LiveData. Otherwise it is
 * treated as a new account and an observer tagged 1 is attached to the create-state LiveData. Both
 * observers receive this listener and are bound to the activity's lifecycle.
 */
package app.meter.callbacks;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;
import unnamed.FinishOnChangeObserver;

public final class AccountUpdateCheckClickListener implements View.OnClickListener {
    public final AccountUpdateActivity activity;

    public AccountUpdateCheckClickListener(AccountUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveData liveData;
        Account account;
        AccountUpdateViewModel viewModel = AccountUpdateActivity.getViewModel(activity);
        // No view model or no LiveData is read as no account, which routes the click to the create
        // branch below.
        if (viewModel == null || (liveData = viewModel.getAccount()) == null) {
            account = null;
        } else {
            account = (Account) liveData.getValue();
        }
        if (account != null) {
            AccountUpdateViewModel viewModel2 = AccountUpdateActivity.getViewModel(activity);
            if (viewModel2 != null) {
                LiveData updateState = viewModel2.getUpdateState();
                if (updateState != null) {
                    updateState.observe(this.activity, new FinishOnChangeObserver<>(0, this));
                    return;
                }
                return;
            }
            return;
        }
        AccountUpdateViewModel viewModel3 = AccountUpdateActivity.getViewModel(activity);
        if (viewModel3 != null) {
            LiveData createState = viewModel3.getCreateState();
            if (createState != null) {
                createState.observe(activity, new FinishOnChangeObserver<>(1, this));
            }
        }
    }
}
