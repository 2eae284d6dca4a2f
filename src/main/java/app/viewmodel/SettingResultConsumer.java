package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.DefaultSetting;

import app.http.ApiException;
import app.response.ResponseValidator;
import io.reactivex.functions.Consumer;

/**
 * Publishes the loaded default settings; a rejected response goes to the error consumer as an
 * ApiException with the server code and message.
 */
public final class SettingResultConsumer<T> implements Consumer<BaseResponse> {
    public final SettingsViewModel viewModel;

    public SettingResultConsumer(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        if (!ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            throw new ApiException(SettingsViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
        }
        this.viewModel.getDefaultSettingLive().setValue((DefaultSetting) baseResponse.getResult());
    }
}
