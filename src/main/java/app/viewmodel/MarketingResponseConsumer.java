/*
 * Success handler for the marketing-promotion toggle request. It stores the requested on/off value
 * at construction and writes it to the marketing LiveData only after ResponseValidator accepts the
 * response. The LiveData therefore changes only on server confirmation, and a rejected response
 * becomes an ApiException.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.http.ApiException;
import app.response.ResponseValidator;

import io.reactivex.functions.Consumer;

public final class MarketingResponseConsumer<T> implements Consumer {
    public final PushNotificationViewModel viewModel;

    /**
     * The value that was sent to the server, published only if the request succeeds.
     */
    public final boolean enabled;

    public MarketingResponseConsumer(PushNotificationViewModel pushNotificationViewModel, boolean pushStatus) {
        this.viewModel = pushNotificationViewModel;
        this.enabled = pushStatus;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse it = (BaseResponse) object;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), it)) {
            this.viewModel.getMarketingLiveData().setValue(Boolean.valueOf(enabled));
            return;
        } else {
            throw new ApiException(PushNotificationViewModel.contextOf(this.viewModel), it.getReturn_code(), it.getMsg());
        }
    }
}
