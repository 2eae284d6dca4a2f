/*
 * Handles an app-settings response. Progress is cleared for every response, and the result is
 * published on appSettingsLive only when the response is non-null and successful.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import io.reactivex.functions.Consumer;

public final class AppSettingsSuccessConsumer<T> implements Consumer<BaseResponse> {
    public final AppSettingsViewModel viewModel;

    public AppSettingsSuccessConsumer(AppSettingsViewModel appSettingsViewModel) {
        this.viewModel = appSettingsViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        // Unsuccessful or null responses are dropped silently, which leaves the previous settings
        // value in place.
        if (baseResponse != null && baseResponse.getSuccess()) {
            ((MutableLiveData) this.viewModel.getAppSettingsLive()).setValue(baseResponse.getResult());
        }
    }
}
