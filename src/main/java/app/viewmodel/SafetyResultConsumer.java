package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.Safety;

import app.http.ApiException;
import app.response.ResponseValidator;
import io.reactivex.functions.Consumer;

/**
 * Publishes the safety page's URL; a rejected response goes to the error consumer as an
 * ApiException with the server code and message.
 */
public final class SafetyResultConsumer<T> implements Consumer<BaseResponse> {
    public final SafetyViewModel viewModel;

    public SafetyResultConsumer(SafetyViewModel safetyViewModel) {
        this.viewModel = safetyViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        if (!ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            throw new ApiException(this.viewModel.context, baseResponse.getReturn_code(), baseResponse.getMsg());
        }
        this.viewModel.getSafetyUrl().setValue(((Safety) baseResponse.getResult()).getUrl());
    }
}
