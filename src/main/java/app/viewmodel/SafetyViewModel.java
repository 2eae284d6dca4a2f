package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.contract.AppUtils;
import app.response.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * View model for the safety tips: loads the page the server names and publishes its URL.
 */
public final class SafetyViewModel extends ObservableViewModel {
    public Context context;
    public MutableLiveData<String> safetyUrl = new MutableLiveData();

    public SafetyViewModel(Application application) {
        super(application);
        this.context = application.getBaseContext();
    }

    public final MutableLiveData<String> getSafetyUrl() {
        return this.safetyUrl;
    }

    /**
     * Loads the safety page's URL. A failure stops progress and goes to the error LiveData.
     */
    public final void loadSafeties() {
        ApiService api = WebServer.api();
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getSafeties()
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getSafet…scribeOn(Schedulers.io())"), this.context, null)
                .subscribe(new SafetyResultConsumer(this), new SafetyErrorConsumer(this)));
    }
}
