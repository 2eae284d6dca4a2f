package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.HomePage;

import app.http.ApiException;
import app.response.ResponseValidator;
import io.reactivex.functions.Consumer;

/**
 * Publishes the loaded home page; a rejected response goes to the error consumer as an
 * ApiException with the server code and message.
 */
public final class EstateResultConsumer<T> implements Consumer<BaseResponse> {
    public final HomeViewModel viewModel;

    public EstateResultConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(BaseResponse baseResponse) throws Exception {
        if (!ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            throw new ApiException(this.viewModel.context, baseResponse.getReturn_code(), baseResponse.getMsg());
        }
        this.viewModel.getHomePageState().setValue((HomePage) baseResponse.getResult());
    }
}
