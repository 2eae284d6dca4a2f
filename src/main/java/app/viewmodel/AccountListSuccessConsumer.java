/*
 * Handles an account-list response for AccountMeterViewModel. Progress is cleared first. A
 * successful response with a non-empty list is published, and loadingFlag is set false. A
 * successful response with an empty or null list publishes null and sets loadingFlag true.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import java.util.ArrayList;

import app.http.ApiException;
import io.reactivex.functions.Consumer;

public final class AccountListSuccessConsumer<T> implements Consumer<BaseResponse> {
    public final AccountMeterViewModel viewModel;

    public AccountListSuccessConsumer(AccountMeterViewModel accountMeterViewModel) {
        this.viewModel = accountMeterViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        if (baseResponse.getSuccess()) {
            int i;
            // A null result counts as size 0, so it takes the empty-list branch below.
            ArrayList arrayList = (ArrayList) baseResponse.getResult();
            if (arrayList != null) {
                i = arrayList.size();
            } else {
                i = 0;
            }
            if (i > 0) {
                ((MutableLiveData) this.viewModel.getAccountListLive()).setValue(baseResponse.getResult());
                this.viewModel.getLoadingFlag().setValue(Boolean.valueOf(false));
                return;
            }
            this.viewModel.getAccountListLive().setValue(null);
            this.viewModel.getLoadingFlag().setValue(Boolean.valueOf(true));
            return;
        }
        // An unsuccessful response becomes an ApiException. RxJava routes an exception thrown from
        // this consumer to the same subscription's error consumer, AccountListErrorConsumer.
        throw new ApiException(AccountMeterViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
    }
}
