/*
 * Loads home page data and sends two settings toggles to the server. loadHomePage turns progress
 * on and subscribes EstateResultConsumer and EstateRepoErrorConsumer. The two toggle calls fire
 * requests whose results and errors are ignored by no-op consumers. The SettingsCache is built
 * lazily when setPushNotification first reads the push token.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.HomePage;

import app.dialog.SettingsCache;
import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.contract.AppUtils;
import app.response.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;

public final class HomeViewModel extends ObservableViewModel {
    public Context context;
    /**
     * Kotlin lazy wrapper around EstateContextProvider; the first getValue runs the provider once,
     * and later calls return the cached value.
     */
    public final Lazy settingCache$delegate;
    public MutableLiveData<HomePage> homePageState = new MutableLiveData();

    public HomeViewModel(Application application) {
        super(application);
        this.settingCache$delegate = kotlin.LazyKt.lazy(new EstateContextProvider(this));
        this.context = application.getBaseContext();
    }

    public static final Context getContext(HomeViewModel homeViewModel) {
        return homeViewModel.context;
    }

    public final void loadHomePage() {
        ApiService api = WebServer.api();
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getHomePage()
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getHomeP…scribeOn(Schedulers.io())"), this.context, null)
                .subscribe(new EstateResultConsumer(this), new EstateRepoErrorConsumer(this)));
    }

    public final MutableLiveData<HomePage> getHomePageState() {
        return this.homePageState;
    }

    /**
     * CheckResult is suppressed because the returned Disposable is not kept, so this request
     * cannot be cancelled from here.
     */
    @SuppressLint({"CheckResult"})
    public final void setMarketingPromotion(boolean z) {
        ApiService api = WebServer.api();
        ResponseNoOpConsumer responseNoOpConsumer = ResponseNoOpConsumer.INSTANCE;
        // The request runs on the io scheduler and delivers its result on the main thread. Passing
        // an error consumer keeps failures from reaching RxJava's global error handler.
        api.onOffmarketingPromotion(z).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(responseNoOpConsumer, ErrorNoOpConsumer.INSTANCE);
    }

    public final void setPushNotification(boolean z) {
        ApiService api = WebServer.api();
        SettingsCache settingCache = (SettingsCache) this.settingCache$delegate.getValue();
        api.onOffpushNotification(settingCache.getPushToken(), "gcm", z).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(PushResponseNoOpConsumer.INSTANCE, PushErrorNoOpConsumer.INSTANCE);
    }
}
