/*
 * Loads the account list and meter history through ApiService and exposes them as LiveData. Each
 * load turns progress on and subscribes a success consumer and an error consumer. Both consumers
 * receive this view model and write the result, an empty-state flag or an error back through its
 * getters. Each request's Disposable is kept in a per-request field, which stops overlapping
 * calls, and also in the base class's disposables.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.http.repository.MeterHistory;

import java.util.ArrayList;

import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.contract.AppUtils;
import app.response.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class AccountMeterViewModel extends ObservableViewModel {
    /**
     * Subscription of the latest account-list request; it stays null until the first call to
     * loadAccountList.
     */
    public Disposable accountListTask;
    public Context context;
    public Disposable meterHistoryTask;
    public MutableLiveData<ArrayList<Account>> accountListLive = new MutableLiveData();
    /**
     * Set true by AccountListSuccessConsumer when the account list comes back empty or null, and
     * false when it has entries.
     */
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData();
    public MutableLiveData<ArrayList<MeterHistory>> meterHistoryLive = new MutableLiveData();
    /**
     * Plays the same empty-state role as loadingFlag, but for meter history, and is set by
     * MeterHistorySuccessConsumer.
     */
    public MutableLiveData<Boolean> refreshingFlag = new MutableLiveData();

    public AccountMeterViewModel(Application application) {
        super(application);
        // Kept so the consumer classes can pass it to ApiException through the static getContext.
        this.context = application.getBaseContext();
    }

    public static final Context getContext(AccountMeterViewModel accountMeterViewModel) {
        return accountMeterViewModel.context;
    }

    public final MutableLiveData<ArrayList<Account>> getAccountListLive() {
        return this.accountListLive;
    }

    public final MutableLiveData<ArrayList<MeterHistory>> getMeterHistoryLive() {
        return this.meterHistoryLive;
    }

    public final MutableLiveData<Boolean> getRefreshingFlag() {
        return this.refreshingFlag;
    }

    public final MutableLiveData<Boolean> getLoadingFlag() {
        return this.loadingFlag;
    }

    public final void loadMeterHistory() {
        Disposable task = this.meterHistoryTask;
        // Only start a new request when none is running
        if (task == null || (task != null && task.isDisposed())) {
            getProgress().set(Boolean.valueOf(true));
            ApiService api = WebServer.api();
            Disposable subscribe = AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getMeterHistoryList()
                    .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getMeter…scribeOn(Schedulers.io())"), this.context, null)
                    .subscribe(new MeterHistorySuccessConsumer(this), new MeterHistoryErrorConsumer(this));
            // The same Disposable is registered with getDisposables() here and stored in the guard
            // field below.
            if (subscribe != null) {
                getDisposables().add(subscribe);
            }
            this.meterHistoryTask = subscribe;
        }
    }

    public final void loadAccountList() {
        Disposable task = this.accountListTask;
        // Only start a new request when none is running
        if (task == null || (task != null && task.isDisposed())) {
            // Progress is turned on here and turned off by whichever consumer runs first.
            getProgress().set(Boolean.valueOf(true));
            ApiService api = WebServer.api();
            Disposable subscribe = AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getAccountList()
                    .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getAccou…scribeOn(Schedulers.io())"), this.context, null)
                    .subscribe(new AccountListSuccessConsumer(this), new AccountListErrorConsumer(this));
            if (subscribe != null) {
                getDisposables().add(subscribe);
            }
            this.accountListTask = subscribe;
        }
    }
}
