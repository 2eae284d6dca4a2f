/*
 * Loads app and default settings and logs in when no access token is held. ensureAuthenticated
 * chooses between two paths: loginWithRetry, which calls oauth and lets OAuthTokenMapper store
 * tokens and chain into the app-settings request, and fetchAppSettings, which requests app
 * settings directly. Each request gets a CompositeDisposable from ResponseValidator.startLoading
 * and adds its subscription to it. Each call is wrapped with AppUtils.withRetry, and results are
 * delivered on the main thread to consumers that update LiveData or report errors. The settings
 * cache is created lazily from the application's base context.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.ui.contract.AppUtils;
import app.dialog.SettingsCache;
import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.login.Session;
import app.response.ResponseValidator;

import unnamed.ResponseConsumer;

import com.pelsania.hklpg.http.repository.AppSettings;
import com.pelsania.hklpg.http.repository.DefaultSetting;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SettingsViewModel2 extends ObservableViewModel {
    /**
     * Property reference for settingCache; getSettingCache reads its only entry before returning
     * the lazy value.
     */
    public static final KProperty[] delegates;
    /**
     * The application's base context, set in the constructor; it is passed to withRetry and used
     * by SettingsStoreFactory to build the cache.
     */
    public Context context;
    public MutableLiveData<AppSettings> appSettings;
    public MutableLiveData<DefaultSetting> defaultSetting;
    /**
     * The cache is built on first access through SettingsStoreFactory and reused afterwards.
     */
    public final Lazy settingCache$delegate = kotlin.LazyKt.lazy(new SettingsStoreFactory(this));

    static {
        PropertyReference1Impl prop = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsViewModel2.class), "settingCache", "getSettingCache()Lcom/pelsania/hklpg/tools/SettingsCache;");
        delegates = new KProperty[]{Reflection.property1(prop)};
    }

    public SettingsViewModel2(Application application) {
        super(application);
        Context baseContext = application.getBaseContext();
        this.context = baseContext;
        this.appSettings = new MutableLiveData();
        this.defaultSetting = new MutableLiveData();
    }

    public static final Context contextOf(SettingsViewModel2 viewModel) {
        return viewModel.context;
    }

    public static final SettingsCache settingCacheOf(SettingsViewModel2 viewModel) {
        return viewModel.getSettingCache();
    }

    /**
     * The oauth request is wrapped in withRetry, observed on the main thread, then switched to io
     * for OAuthTokenMapper. The whole chain, including the app-settings request, is wrapped in
     * withRetry again, so retryObservable may be used at either stage.
     */
    public final void loginWithRetry(Function0<? extends Observable<Boolean>> retryObservable) {
        io.reactivex.disposables.CompositeDisposable loginTask = ResponseValidator.startLoading(true, getProgress(), this);
        ApiService api = WebServer.api();
        Session session = Session.INSTANCE;
        String platform = Session.getPlatform();
        session = Session.INSTANCE;
        Observable interact = AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.oauth(platform, Session.getPassword()).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().oauth(Co\u2026scribeOn(Schedulers.io())"), this.context, retryObservable);
        // Moves OAuthTokenMapper's token writes and request setup onto the io scheduler.
        interact = interact.observeOn(Schedulers.io());
        OAuthTokenMapper oAuthTokenMapper = new OAuthTokenMapper(this);
        // Runs as a doOnNext side effect for each app-settings response, before the subscriber
        // sees it.
        ResponseConsumer consumer = new ResponseConsumer<>(0, this);
        // The final observeOn(mainThread) puts the subscriber and OAuthErrorConsumer on the main
        // thread, where OAuthErrorConsumer's setValue must run.
        loginTask.add(AppUtils.withRetry(interact.flatMap(oAuthTokenMapper).doOnNext(consumer), this.context, retryObservable).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(1, this), new OAuthErrorConsumer(this)));
    }

    public final MutableLiveData<AppSettings> getAppSettings() {
        return this.appSettings;
    }

    public final MutableLiveData<DefaultSetting> getDefaultSetting() {
        return this.defaultSetting;
    }

    public final void fetchDefaultSettings() {
        io.reactivex.disposables.CompositeDisposable disposables = ResponseValidator.startLoading(true, getProgress(), this);
        Observable call = WebServer.api().getDefaultSetting().observeOn(AndroidSchedulers.mainThread());
        Observable request = ResponseValidator.subscribeOnIo(call, "WebServer.api().getDefau\u2026scribeOn(Schedulers.io())");
        Context context = this.context;
        // withRetry receives null here, so no caller-supplied retry observable applies to default
        // settings.
        disposables.add(AppUtils.withRetry(request, context, null).subscribe(new ReportSuccessConsumer(this), new SettingsErrorConsumer(this)));
    }

    public final void fetchAppSettings(Function0<? extends Observable<Boolean>> retryObservable) {
        io.reactivex.disposables.CompositeDisposable disposables = ResponseValidator.startLoading(true, getProgress(), this);
        Observable call = WebServer.api().getAppSettings().observeOn(AndroidSchedulers.mainThread());
        Observable request = ResponseValidator.subscribeOnIo(call, "WebServer.api().getAppSe\u2026scribeOn(Schedulers.io())");
        Context context = this.context;
        // Success goes to ReportResultConsumer and failures to ReportErrorConsumer, with the
        // caller's retry observable passed to withRetry.
        disposables.add(AppUtils.withRetry(request, context, retryObservable).subscribe(new ReportResultConsumer(this), new ReportErrorConsumer(this)));
    }

    /**
     * Once OAuthTokenMapper has stored a token in Session, later calls skip login and request app
     * settings directly.
     */
    public final void ensureAuthenticated(Function0<? extends Observable<Boolean>> retryObservable) {
        Session session = Session.INSTANCE;
        // Without an access token, log in first; otherwise load the settings directly
        if (Session.getAccessToken() == null) {
            loginWithRetry(retryObservable);
        } else {
            fetchAppSettings(retryObservable);
        }
    }

    /**
     * Reading delegates[0] does not affect the result; the value comes from the lazy, which builds
     * the cache once.
     */
    public final SettingsCache getSettingCache() {
        Lazy lazy = this.settingCache$delegate;
        KProperty property = delegates[0];
        return (SettingsCache) lazy.getValue();
    }

    /**
     * Sends the push token and enabled flag from the settings cache with the fixed type "gcm". The
     * response and any error are discarded by the Ignore consumers.
     */
    public static final void updatePushNotification(SettingsViewModel2 receiver) {
        ApiService api = WebServer.api();
        String pushToken = receiver.getSettingCache().getPushToken();
        boolean pushEnabled = false;
        // Any nonzero setting counts as enabled: 1 gives true and 0 gives false.
        if (receiver.getSettingCache().getPushEnabled() != 0) {
            pushEnabled = true;
        }
        api.onOffpushNotification(pushToken, "gcm", pushEnabled).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(IgnoreResponseConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
    }
}
