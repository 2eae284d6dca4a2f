/*
 * View model behind the push notification and marketing promotion switches. Each setter skips the
 * work when the requested value already equals the current LiveData value. setPushNotification
 * first checks that system notifications are enabled; if they are not, it opens the app's
 * notification settings instead of calling the server. Server calls run on the IO scheduler with
 * retry and are observed on the main thread. Their subscriptions go into the view model's
 * disposables, and the result handlers update the LiveData only after the server accepts the
 * change.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.widget.Switch;

import androidx.lifecycle.MutableLiveData;

import app.dialog.NotificationUtils;
import app.dialog.SettingsCache;
import app.http.WebServer;
import app.login.ObservableViewModel;
import app.response.ResponseValidator;
import app.ui.contract.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;

public final class PushNotificationViewModel extends ObservableViewModel {

    /**
     * The SettingsCache is built on first use and supplies the push token for the server call.
     */
    public final Lazy settingCache = kotlin.LazyKt.lazy(new LocatorSettingsCacheProvider(this));

    /**
     * Taken from the application's base context in the constructor, and read by the result
     * consumers through contextOf.
     */
    public Context context;

    public MutableLiveData<Boolean> pushLiveData;

    public MutableLiveData<Boolean> marketingLiveData;

    /**
     * Static accessor that lets the consumer classes in this package reach the context when they
     * build an ApiException.
     */
    public static final Context contextOf(PushNotificationViewModel viewModel) {
        return viewModel.context;
    }

    public final MutableLiveData<Boolean> getPushLiveData() {
        return pushLiveData;
    }

    public final MutableLiveData<Boolean> getMarketingLiveData() {
        return marketingLiveData;
    }

    public PushNotificationViewModel(Application application) {
        super(application);

        pushLiveData = new MutableLiveData<>();

        marketingLiveData = new MutableLiveData<>();

        context = application.getBaseContext();
    }

    public final void setPushNotification(boolean pushStatus, Switch aaa) {
        // Boolean.equals also returns false while the LiveData is still unset (null), so the first
        // request always goes ahead.
        if (!Boolean.valueOf(pushStatus).equals(pushLiveData.getValue())) {
            // With notifications disabled, the user is sent to system settings and no request is
            // made, so the push LiveData keeps its value.
            if (!NotificationUtils.INSTANCE.isNotificationEnabled(context)) {
                try {
                    Intent intent = new Intent();
                    // Newer SDK levels receive the package name under the platform extra key.
                    // Older ones get it under app_package, together with the app uid.
                    if (Build.VERSION.SDK_INT > 25) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                        Intent localIntent1 = intent;

                        Context localContext1 = context;

                        localIntent1.putExtra("android.provider.extra.APP_PACKAGE", localContext1 != null ? localContext1.getPackageName() : null);
                    } else {
                        int mm = Build.VERSION.SDK_INT;
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                        Intent localIntent2 = intent;

                        Context localContext2 = context;

                        localIntent2.putExtra("app_package", localContext2 != null ? localContext2.getPackageName() : null);

                        Intent localIntent3 = intent;

                        Context localContext3 = context;

                        ApplicationInfo applicationInfo = localContext3 != null ? localContext3.getApplicationInfo() : null;

                        localIntent3.putExtra("app_uid", applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null);
                    }
                    intent.addFlags(268435456);

                    Context localContext4 = context;

                    // With a null context the intent is built but never started.
                    if (localContext4 != null) {
                        localContext4.startActivity(intent);
                    }

                } catch (Exception e) {
                    // A failure to open settings is only printed and never reaches the error
                    // LiveData.
                    e.printStackTrace();
                }
            } else {
                // Progress is turned on here, and PushErrorConsumer turns it off again on failure.
                getProgress().set(true);

                StringBuilder sb = new StringBuilder();

                sb.append("settingCache.getPushToken() ");

                sb.append(((SettingsCache) settingCache.getValue()).getPushToken());
                Log.v("aaa", sb.toString());

                // The request sends the cached push token, the literal gcm and the requested
                // state. PushResponseConsumer publishes that state on success.
                getDisposables().add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().onOffpushNotification(((SettingsCache) settingCache.getValue()).getPushToken(), "gcm", Boolean.valueOf(pushStatus)).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().onOffpus…scribeOn(Schedulers.io())"), context, null).subscribe(new PushResponseConsumer(this, pushStatus), new PushErrorConsumer(this)));
            }
        }
    }

    public final void setMarketingPromotion(boolean pushStatus) {
        // An unchanged value makes no request, so repeated toggles to the same state send nothing.
        if (!Boolean.valueOf(pushStatus).equals(marketingLiveData.getValue())) {
            // startLoading receives the progress flag, and its result collects the subscription.
            // MarketingResponseConsumer and MarketingErrorConsumer handle the outcome.
            ResponseValidator.startLoading(true, getProgress(), this).add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(WebServer.api().onOffmarketingPromotion(Boolean.valueOf(pushStatus)).observeOn(AndroidSchedulers.mainThread()), "WebServer.api().onOffmar…scribeOn(Schedulers.io())"), context, null).subscribe(new MarketingResponseConsumer(this, pushStatus), new MarketingErrorConsumer(this)));
        }
    }
}
