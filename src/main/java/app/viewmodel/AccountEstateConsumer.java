/*
 * Handles the estate-list response for the account update screen and starts a location lookup. The
 * lookup runs only when ResponseValidator accepts the response, location permission is granted,
 * location is available and the cached GPS setting is on. The estate list is then passed to a
 * NearestEstateListener, which picks the closest estate once a fix arrives. A rejected response
 * becomes an ApiException.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

import app.http.ApiException;
import app.response.ResponseValidator;
import app.ui.contract.AppUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class AccountEstateConsumer<T> implements Consumer {
    public final AccountUpdateViewModel viewModel;

    public AccountEstateConsumer(AccountUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse it = (BaseResponse) object;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), it)) {
            if (AppUtils.hasLocationPermission(AccountUpdateViewModel.contextOf(this.viewModel)) &&
                    AppUtils.isLocationAvailable(AccountUpdateViewModel.contextOf(this.viewModel)) &&
                    AccountUpdateViewModel.getSettingCache(this.viewModel).isGpsEnabled()) {
                Ref.ObjectRef estates = new Ref.ObjectRef();

                // A null result leaves the holder empty, so the listener later publishes a null
                // nearest estate.
                estates.element = (((Estate) it.getResult()) != null ? ((Estate) it.getResult()).getEstate_list() : null);

                // The progress flag stays on until NearestEstateListener clears it in its location
                // callback.
                this.viewModel.getProgress().set(Boolean.valueOf(true));

                this.viewModel.getLocationHelper().start(new NearestEstateListener(this, estates));
            }
            // If any location check fails, no lookup starts and the nearest estate is left
            // unchanged.
            return;
        } else {
            throw new ApiException(AccountUpdateViewModel.contextOf(this.viewModel), it.getReturn_code(), it.getMsg());
        }
    }
}
