/*
 * Asks the user to confirm deleting the account being edited, but only when the edit screen's view
 * model currently holds an account. The click reads the account from the view model's LiveData. If
 * there is one and the activity has a dialog helper, it shows a confirmation dialog. The dialog's
 * confirm action is an AccountDeleteConfirmAction wrapping this listener, which later calls the
 * activity's deleteAccount.
 */
package app.meter.callbacks;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.dialog.AlertDialogBuilder;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;
import com.pelsania.lpg.hk.R;

public final class AccountDeleteClickListener implements View.OnClickListener {
    public final AccountUpdateActivity activity;

    public AccountDeleteClickListener(AccountUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveData liveData;
        Account account;
        AccountUpdateViewModel viewModel = AccountUpdateActivity.getViewModel(activity);
        // A missing view model or LiveData is treated as no account, so the click then does
        // nothing, the same as when the LiveData value is null.
        if (viewModel == null || (liveData = viewModel.getAccount()) == null) {
            account = null;
        } else {
            account = (Account) liveData.getValue();
        }
        if (account != null) {
            AlertDialogBuilder dialogHelper = AccountUpdateActivity.getDialogHelper(activity);
            if (dialogHelper != null) {
                // The message body is an empty string, so the title alone carries the question.
                dialogHelper.showDeleteConfirm(activity.getString(R.string.alert_title_delete_account_confirm),
                        "",
                        activity.getString(R.string.no),
                        activity.getString(R.string.yes), new AccountDeleteConfirmAction(this));
            }
        }
    }
}
