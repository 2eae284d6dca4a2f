/*
 * Copies an estate picked elsewhere into the account edit form. Each emitted EstateDetail writes
 * its name into the estate-name input's text LiveData, then stores its id on the view model. The
 * name step is skipped if the view model, input or text holder is missing, but the id step still
 * runs.
 */
package app.meter.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.login.InputData;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

public final class AccountUpdateDetailObserver<T> implements Observer<Estate.EstateDetail> {
    public final AccountUpdateActivity activity;

    public AccountUpdateDetailObserver(AccountUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Estate.EstateDetail estateDetail) {
        AccountUpdateViewModel viewModel = AccountUpdateActivity.getViewModel(activity);
        if (viewModel != null) {
            InputData estateInput = viewModel.getEstateName();
            if (estateInput != null) {
                MutableLiveData<String> text = estateInput.text;
                if (text != null) {
                    Estate.EstateDetail estateDetail2 = estateDetail;
                    text.setValue(estateDetail2.getName());
                }
            }
        }
        AccountUpdateViewModel viewModel2 = AccountUpdateActivity.getViewModel(activity);
        if (viewModel2 != null) {
            // estateDetail must be non-null: the id is read here whatever happened above, so a
            // null emission throws.
            viewModel2.setEstateId(estateDetail.getId());
        }
    }
}
