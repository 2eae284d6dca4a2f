/*
 * Success handler for the push notification toggle request. It keeps the requested state and
 * publishes it to the push LiveData once ResponseValidator accepts the response. The switch state
 * therefore follows the server, and a rejection becomes an ApiException instead.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.http.ApiException;
import app.response.ResponseValidator;

import io.reactivex.functions.Consumer;

public final class PushResponseConsumer<T> implements Consumer {
    public final PushNotificationViewModel viewModel;

    /**
     * The state sent to the server, written to the LiveData only on success.
     */
    public final boolean enabled;

    public PushResponseConsumer(PushNotificationViewModel pushNotificationViewModel, boolean pushStatus) {
        this.viewModel = pushNotificationViewModel;
        this.enabled = pushStatus;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse it = (BaseResponse) object;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), it)) {
            this.viewModel.getPushLiveData().setValue(Boolean.valueOf(enabled));
            return;
        } else {
            throw new ApiException(PushNotificationViewModel.contextOf(this.viewModel), it.getReturn_code(), it.getMsg());
        }
    }
}
