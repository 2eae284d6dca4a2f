/*
 * Fetches the app settings from ApiService and exposes them as LiveData. loadAppSettings turns
 * progress on and subscribes AppSettingsSuccessConsumer and AppSettingsErrorConsumer. It hands the
 * subscription to whatever ResponseValidator.startLoading returns, and the consumers clear
 * progress and publish the result.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.AppSettings;

import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.contract.AppUtils;
import app.response.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AppSettingsViewModel extends ObservableViewModel {
    public Context context;
    public MutableLiveData<AppSettings> appSettingsLive = new MutableLiveData();

    public AppSettingsViewModel(Application application) {
        super(application);
        kotlin.LazyKt.lazy(new ContextSettingsCacheProvider(this));
        // Stored for ContextSettingsCacheProvider and other callers of the static getContext.
        this.context = application.getBaseContext();
    }

    /**
     * Static accessor used by ContextSettingsCacheProvider, which runs outside this class.
     */
    public static final Context getContext(AppSettingsViewModel appSettingsViewModel) {
        return appSettingsViewModel.context;
    }

    public final MutableLiveData<AppSettings> getAppSettingsLive() {
        return this.appSettingsLive;
    }

    /**
     * There is no in-flight guard here, unlike AccountMeterViewModel, so repeated calls start
     * overlapping requests.
     */
    public final void loadAppSettings() {
        ApiService api = WebServer.api();
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getAppSettings()
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getAppSe…scribeOn(Schedulers.io())"), this.context, null)
                .subscribe(new AppSettingsSuccessConsumer(this), new AppSettingsErrorConsumer(this)));
    }
}
