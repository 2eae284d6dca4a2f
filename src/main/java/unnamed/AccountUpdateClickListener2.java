/*
 * Handles three clicks on the account update screen, chosen by the id given to the constructor
 * together with the activity it acts on. Id 0 opens the estate name picker for a result. Id 1
 * shows the estate name remark alert, and id 2 shows the account number remark alert with a title
 * only. Every branch casts the stored target to AccountUpdateActivity, so the object passed in
 * must be one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.login.InputData;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;
import com.pelsania.lpg.hk.R;

public final class AccountUpdateClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction; any value other than 0, 1 or 2
     * makes onClick throw.
     */
    public final int classId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.classId;
        Integer estateId = null;
        if (i != 0) {
            if (i == 1) {
                AccountUpdateActivity accountUpdateActivity = (AccountUpdateActivity) this.target;
                String title = accountUpdateActivity.getString(R.string.alert_title_estate_name_remark);
                String message = ((AccountUpdateActivity) this.target).getString(R.string.alert_estate_name_remark);
                accountUpdateActivity.showAlert(title, message, null);
                return;
            } else if (i == 2) {
                AccountUpdateActivity accountActivity = (AccountUpdateActivity) this.target;
                String accountTitle = accountActivity.getString(R.string.alert_title_account_number_remark);
                accountActivity.showAlert(accountTitle, null, null);
                return;
            } else {
                throw null;
            }
        } else {
            // Plain intent with no estate id, used when the view model, its estate name input or
            // that input's text is missing.
            Intent defaultIntent = new Intent((AccountUpdateActivity) this.target, EstateNameSelectionActivity.class);
            AccountUpdateViewModel viewModel = AccountUpdateActivity.getViewModel((AccountUpdateActivity) this.target);
            if (viewModel != null) {
                InputData estateNameInput = viewModel.getEstateName();
                // An estate id is passed on only when the estate name text holds a value; for
                // example, a null text value falls through to the plain intent below.
                if (!(estateNameInput == null || estateNameInput.text == null || ((String) estateNameInput.text.getValue()) == null)) {
                    AccountUpdateActivity estateActivity = (AccountUpdateActivity) this.target;
                    AccountUpdateViewModel selectedViewModel = AccountUpdateActivity.getViewModel(estateActivity);
                    if (selectedViewModel != null) {
                        estateId = selectedViewModel.getSelectedEstateId();
                    }
                    // estateId stays null if the second view model lookup returns null, so
                    // newIntent can receive null.
                    intent = EstateNameSelectionActivity.newIntent(estateActivity, estateId);
                    ((AccountUpdateActivity) this.target).launchActivityForResult(intent, AccountUpdateActivity.getEstateNameRequestCode((AccountUpdateActivity) this.target));
                    return;
                }
            }
            // Both launch paths use the same request code from the activity, so the result comes
            // back under one code either way.
            intent = defaultIntent;
            ((AccountUpdateActivity) this.target).launchActivityForResult(intent, AccountUpdateActivity.getEstateNameRequestCode((AccountUpdateActivity) this.target));
        }
    }

    public AccountUpdateClickListener2(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }
}
