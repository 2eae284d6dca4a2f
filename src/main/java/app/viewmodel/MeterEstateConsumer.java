/*
 * Handles the estate-list response for the meter report screen and starts a location lookup. The
 * lookup needs an accepted response, location permission, location availability and the cached GPS
 * setting. Once these hold, progress is turned on and the view model's location helper is started
 * with a MeterNearestEstateListener. That listener receives the estate list through a shared
 * Ref.ObjectRef holder and publishes the nearest estate.
 */
package app.viewmodel;

import android.content.Context;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import app.http.ApiException;
import app.response.ResponseValidator;
import app.ui.contract.AppUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class MeterEstateConsumer<T> implements Consumer {
    public final MeterReportViewModel viewModel;

    public MeterEstateConsumer(MeterReportViewModel paramMeterReportViewModel) {
        this.viewModel = paramMeterReportViewModel;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseResponse it = (BaseResponse) object;
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), it)) {
            Context context = MeterReportViewModel.getContext(this.viewModel);
            // A missing context throws NullPointerException here, before any permission check
            // runs.
            if (context == null) {
                throw new NullPointerException();
            }
            if (AppUtils.hasLocationPermission(context)) {
                Context context1 = MeterReportViewModel.getContext(this.viewModel);
                if (context1 == null) {
                    throw new NullPointerException();
                }
                // When permission, availability or GPS is missing, no lookup starts and the nearby
                // estate value is left unchanged.
                if ((AppUtils.isLocationAvailable(context1)) && (MeterReportViewModel.getSettingCache(this.viewModel).isGpsEnabled()))
                {
                    Ref.ObjectRef estates = new Ref.ObjectRef();

                    // A null result stores null, which the listener treats the same as an empty
                    // list.
                    estates.element = ((it.getResult() != null ? ((Estate) it.getResult()).getEstate_list() : null));

                    this.viewModel.getProgress().set(Boolean.valueOf(true));

                    // Progress stays on until the listener's callback resets it.
                    this.viewModel.getLocationHelper().start(new MeterNearestEstateListener(this, estates));
                }
            }
            return;
        }

        // Only a rejected response reaches this line; accepted responses return above.
        throw new ApiException(MeterReportViewModel.getContext(this.viewModel), it.getReturn_code(), it.getMsg());
    }
}
