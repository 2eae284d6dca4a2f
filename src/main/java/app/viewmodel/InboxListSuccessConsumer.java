/*
 * Handles an inbox-list response by passing the view model's progress field and the response to
 * ResponseValidator.validate. A passing response is published on inboxListLive, and a failing one
 * is thrown as ApiException.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.http.ApiException;
import app.response.ResponseValidator;
import io.reactivex.functions.Consumer;

public final class InboxListSuccessConsumer<T> implements Consumer<BaseResponse> {
    public final InboxViewModel viewModel;

    public InboxListSuccessConsumer(InboxViewModel inboxViewModel) {
        this.viewModel = inboxViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        boolean validate = ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse);
        if (!validate) {
            // Because this is thrown inside the success consumer, RxJava hands the exception to
            // InboxListErrorConsumer on the same subscription.
            throw new ApiException(this.viewModel.context, baseResponse.getReturn_code(), baseResponse.getMsg());
        } else if (validate) {
            ((MutableLiveData) this.viewModel.getInboxListLive()).setValue(baseResponse.getResult());
        }
    }
}
