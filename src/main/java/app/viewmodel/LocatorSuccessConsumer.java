/*
 * Handles a distributor-list response for LocatorViewModel. A response that
 * ResponseValidator.validate rejects is thrown as ApiException, which RxJava passes to the
 * subscription's error consumer. An accepted response is published, stored in the view model when
 * non-null, and followed by a refresh.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;

import app.http.ApiException;
import app.response.ResponseValidator;
import io.reactivex.functions.Consumer;

public final class LocatorSuccessConsumer<T> implements Consumer<BaseResponse> {
    public final LocatorViewModel viewModel;

    public LocatorSuccessConsumer(LocatorViewModel locatorViewModel) {
        this.viewModel = locatorViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        boolean validate = ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse);
        if (!validate) {
            throw new ApiException(LocatorViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
        } else if (validate) {
            ((MutableLiveData) this.viewModel.getDistributorList()).setValue(baseResponse.getResult());
            // A null result has already been published above, but it does not overwrite the stored
            // list.
            if ((DistributorList) baseResponse.getResult() != null) {
                LocatorViewModel.setDistributorList(this.viewModel, (DistributorList) baseResponse.getResult());
            }
            // This is called on every accepted response, including one with a null result.
            this.viewModel.refreshDistributors();
        }
    }
}
