/*
 * Loads the default setting through ApiService and sends the stored push preference to the server.
 * loadDefaultSetting turns progress on and subscribes SettingResultConsumer and
 * SettingErrorConsumer. sendPushNotification reads the push token and a numeric enabled value from
 * a lazily built SettingsCache. It then enqueues a Retrofit call handled by ApiCallback.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.DefaultSetting;

import app.dialog.SettingsCache;
import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.listeners.ApiCallback;
import app.ui.contract.AppUtils;
import app.response.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;

import retrofit2.Call;

/**
 * View model for the settings screen: default settings, push and promotion toggle states and the
 * version text.
 */
public final class SettingsViewModel extends ObservableViewModel {
    public Context context;
    /**
     * Kotlin lazy around SettingContextProvider; the cache is created on the first getValue, in
     * sendPushNotification, and reused afterwards.
     */
    public final Lazy settingCache$delegate;
    public MutableLiveData<DefaultSetting> defaultSetting;
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData();
    /**
     * pushEnabled and promoPushEnabled are created and exposed here, but no method of this class
     * writes them.
     */
    public MutableLiveData<Boolean> pushEnabled = new MutableLiveData();
    public MutableLiveData<Boolean> promoPushEnabled = new MutableLiveData();
    public MutableLiveData<String> version;

    public SettingsViewModel(Application application) {
        super(application);
        this.version = new MutableLiveData();
        // A fixed version string set once at construction; nothing in this class changes it.
        this.version.setValue("1.0.4");
        this.defaultSetting = new MutableLiveData();
        // The lazy defers SettingContextProvider until getValue, so context, which is assigned on
        // the next line, is set by the time the provider runs.
        this.settingCache$delegate = kotlin.LazyKt.lazy(new SettingContextProvider(this));
        this.context = application.getBaseContext();
    }

    public static final Context getContext(SettingsViewModel settingsViewModel) {
        return settingsViewModel.context;
    }

    public final MutableLiveData<String> getVersion() {
        return this.version;
    }

    public final MutableLiveData<DefaultSetting> getDefaultSettingLive() {
        return this.defaultSetting;
    }

    public final void loadDefaultSetting() {
        ApiService api = WebServer.api();
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getDefaultSetting()
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getDefau…scribeOn(Schedulers.io())"), this.context, null)
                .subscribe(new SettingResultConsumer(this), new SettingErrorConsumer(this)));
    }

    public final MutableLiveData<Boolean> getLoadingFlag() {
        return this.loadingFlag;
    }

    public final MutableLiveData<Boolean> getPushEnabled() {
        return this.pushEnabled;
    }

    public final MutableLiveData<Boolean> getPromoPushEnabled() {
        return this.promoPushEnabled;
    }

    public final void sendPushNotification() {
        ApiService api = WebServer.api();
        SettingsCache settingCache = (SettingsCache) this.settingCache$delegate.getValue();
        // The stored enabled value is an int. Only exactly 1 sends true, so 0 or any other value
        // sends false.
        Call call = api.pushNotification(settingCache.getPushToken(), "gcm", settingCache.getPushEnabled() == 1);
        call.enqueue(new ApiCallback());
    }
}
