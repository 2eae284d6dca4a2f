/*
 * Validates the estate-list response, sorts the estates by name, and publishes them to the estate
 * view model. It then starts location updates, whose listener records the position and passes it
 * on to update distances. A failed validation throws ApiException instead, which RxJava routes to
 * the subscription's error handler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.viewmodel.EstateViewModel;

import java.util.ArrayList;

import app.http.ApiException;
import io.reactivex.functions.Consumer;
import app.response.ResponseValidator;

public final class EstateListConsumer<T> implements Consumer {
    public final EstateViewModel viewModel;

    public EstateListConsumer(EstateViewModel estateViewModel) {
        this.viewModel = estateViewModel;
    }

    @Override
    public final void accept(Object result) throws Exception {
        BaseResponse baseResponse = (BaseResponse) result;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            Estate estate = (Estate) baseResponse.getResult();
            if (estate != null) {
                ArrayList estateList = estate.getEstate_list();
                if (estateList != null) {
                    // The response's own list is sorted in place before it is published, so
                    // observers receive it already in name order.
                    kotlin.collections.CollectionsKt.sortWith(estateList, new EstateNameComparator());
                }
            }
            MutableLiveData estateList2 = this.viewModel.getEstateList();
            Estate estate2 = (Estate) baseResponse.getResult();
            // A null result publishes null rather than an empty list.
            estateList2.setValue(estate2 != null ? estate2.getEstate_list() : null);
            // Location updates are only started after a response passes validation.
            this.viewModel.getLocationHelper().start(new EstateLocationListener(this));
            return;
        }
        throw new ApiException(EstateViewModel.getContext(this.viewModel), baseResponse.getReturn_code(), baseResponse.getMsg());
    }
}
