/*
 * Handles the app settings response for SettingsViewModel2. Progress is cleared before the
 * response is inspected. A successful response stores its result as the app settings LiveData
 * value and then refreshes the push notification state.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.http.ApiException;

import io.reactivex.functions.Consumer;

public final class ReportResultConsumer<T> implements Consumer {
    public final SettingsViewModel2 viewModel;

    public ReportResultConsumer(SettingsViewModel2 settingsViewModel2) {
        this.viewModel = settingsViewModel2;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse baseResponse = (BaseResponse) object;
        this.viewModel.getProgress().set(false);
        // A null response is silently ignored after progress is cleared.
        if (baseResponse != null) {
            if (!baseResponse.getSuccess()) {
                // An unsuccessful response throws an ApiException, so neither the settings nor the
                // push state are updated.
                throw new ApiException(SettingsViewModel2.contextOf(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
            } else {
                ((MutableLiveData) this.viewModel.getAppSettings()).setValue(baseResponse.getResult());
                // Runs after the new settings are stored, so it works from the fresh values.
                SettingsViewModel2.updatePushNotification(this.viewModel);
            }
        }
    }
}
