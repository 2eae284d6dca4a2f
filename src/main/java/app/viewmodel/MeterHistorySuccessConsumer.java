/*
 * Handles a meter-history response for AccountMeterViewModel. Progress is cleared first. A
 * successful response with at least one entry is published, and refreshingFlag is set false. A
 * successful response with a null or empty list publishes null and sets refreshingFlag true.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import java.util.ArrayList;

import app.http.ApiException;
import io.reactivex.functions.Consumer;

public final class MeterHistorySuccessConsumer<T> implements Consumer<BaseResponse> {
    public final AccountMeterViewModel viewModel;

    public MeterHistorySuccessConsumer(AccountMeterViewModel accountMeterViewModel) {
        this.viewModel = accountMeterViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        if (baseResponse.getSuccess()) {
            int i;
            // A null result is treated as size 0, so it takes the empty branch.
            ArrayList arrayList = (ArrayList) baseResponse.getResult();
            if (arrayList != null) {
                i = arrayList.size();
            } else {
                i = 0;
            }
            if (i > 0) {
                ((MutableLiveData) this.viewModel.getMeterHistoryLive()).setValue(baseResponse.getResult());
                this.viewModel.getRefreshingFlag().setValue(Boolean.valueOf(false));
                return;
            }
            this.viewModel.getMeterHistoryLive().setValue(null);
            this.viewModel.getRefreshingFlag().setValue(Boolean.valueOf(true));
            return;
        }
        // Unsuccessful responses are thrown as ApiException, which RxJava routes to
        // MeterHistoryErrorConsumer on the same subscription.
        throw new ApiException(AccountMeterViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
    }
}
