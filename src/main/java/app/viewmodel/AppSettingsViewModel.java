package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.AppSettings;

import app.http.ApiClient;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.contract.AppUtils;
import common.rx.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * View model holding the app settings loaded from the server.
 */
public final class AppSettingsViewModel extends ObservableViewModel {
    public Context context;
    public MutableLiveData<AppSettings> appSettingsLive = new MutableLiveData();

    public AppSettingsViewModel(Application application) {
        super(application);
        AppUtils.Companion.lazy(new ContextSettingsCacheProvider(this));
        this.context = application.getBaseContext();
    }

    /**
     * Static accessor used by the cache provider.
     */
    public static final Context getContext(AppSettingsViewModel appSettingsViewModel) {
        return appSettingsViewModel.context;
    }

    public final MutableLiveData<AppSettings> getAppSettingsLive() {
        return this.appSettingsLive;
    }

    /**
     * Loads the app settings. A failure only stops progress and leaves appSettingsLive unchanged.
     */
    public final void loadAppSettings() {
        ApiService api = ApiClient.Companion.api$default(ApiClient.Companion, null, 1);
        ResponseValidator.startLoading(true, getProgress(), this)
                .b(AppUtils.Companion.bindLoading(ResponseValidator.requireNotNull(api.getAppSettings()
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getAppSe…scribeOn(Schedulers.io())"), this.context, null, 2)
                .subscribe(new AppSettingsSuccessConsumer(this), new AppSettingsErrorConsumer(this)));
    }
}
