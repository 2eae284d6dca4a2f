/*
 * Handles the default settings response for SettingsViewModel2. Progress is always turned off
 * first, whatever the response holds.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.http.ApiException;

import io.reactivex.functions.Consumer;

public final class ReportSuccessConsumer<T> implements Consumer {
    public final SettingsViewModel2 viewModel;

    public ReportSuccessConsumer(SettingsViewModel2 settingsViewModel2) {
        this.viewModel = settingsViewModel2;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse baseResponse = (BaseResponse) object;
        this.viewModel.getProgress().set(false);
        // A null response updates nothing and raises no error.
        if (baseResponse != null) {
            if (!baseResponse.getSuccess()) {
                // An unsuccessful response throws ApiException with the server's code and message,
                // leaving the default settings unchanged.
                throw new ApiException(SettingsViewModel2.contextOf(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
            } else {
                ((MutableLiveData) this.viewModel.getDefaultSetting()).setValue(baseResponse.getResult());
            }
        }
    }
}
