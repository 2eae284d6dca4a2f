/*
 * Puts the account list from an update response into the account update view model. The value is
 * set only after ResponseValidator accepts the response.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

import app.http.ApiException;
import app.response.ResponseValidator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class AccountListUpdateConsumer<T> implements Consumer {
    public final AccountUpdateViewModel viewModel;

    public AccountListUpdateConsumer(AccountUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse it = (BaseResponse) object;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), it)) {
            this.viewModel.getAccountList().setValue((ArrayList) it.getResult());
            return;
        } else {
            // Rejection becomes an ApiException carrying the return code and message, and the
            // error path of the subscription receives it.
            throw new ApiException(AccountUpdateViewModel.contextOf(this.viewModel), it.getReturn_code(), it.getMsg());
        }
    }
}
