/*
 * Manages the inbox: loading the message list, marking a message read and deleting a message. The
 * list and delete requests turn progress on and hand their subscriptions to what
 * ResponseValidator.startLoading returns. Consumer classes then write the results or errors back.
 * Marking a message read is a plain Retrofit call enqueued with ApiCallback.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelsania.hklpg.http.repository.InboxList;

import retrofit2.Call;

import app.http.WebServer;
import app.http.ApiService;
import app.login.ObservableViewModel;
import app.ui.listeners.ApiCallback;
import app.ui.contract.AppUtils;
import app.response.ResponseValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InboxViewModel extends ObservableViewModel {
    public Context context;
    public MutableLiveData<InboxList> inboxListLive = new MutableLiveData();
    /**
     * Set true in the constructor and never changed by this class.
     */
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData();
    /**
     * Receives the list position of a successfully deleted message from
     * InboxDeleteSuccessConsumer.
     */
    public MutableLiveData<Integer> unreadCount = new MutableLiveData();

    public InboxViewModel(Application application) {
        super(application);
        this.loadingFlag.setValue(Boolean.valueOf(true));
        this.context = application.getBaseContext();
    }

    public final MutableLiveData<Boolean> getLoadingFlag() {
        return this.loadingFlag;
    }

    public final MutableLiveData<InboxList> getInboxListLive() {
        return this.inboxListLive;
    }

    public final void loadInboxList() {
        ApiService api = WebServer.api();
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.getInboxMessageList()
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api().getInbox…scribeOn(Schedulers.io())"), this.context, null)
                .subscribe(new InboxListSuccessConsumer(this), new InboxListErrorConsumer(this)));
    }

    public final MutableLiveData<Integer> getUnreadCount() {
        return this.unreadCount;
    }

    public final void markInboxMessageRead(int i) {
        ApiService api = WebServer.api();
        // enqueue runs the call asynchronously; only ApiCallback handles the response, and no
        // LiveData here is updated.
        Call readInboxMessage = api.readInboxMessage(i);
        readInboxMessage.enqueue(new ApiCallback());
    }

    /**
     * i is the list position, which is passed to the success consumer; i2 is the message id sent
     * to the server.
     */
    public final void deleteInboxMessage(int i, int i2) {
        ApiService api = WebServer.api();
        ResponseValidator.startLoading(true, getProgress(), this)
                .add(AppUtils.withRetry(ResponseValidator.subscribeOnIo(api.deleteInboxMessage(Integer.valueOf(i2))
                .observeOn(AndroidSchedulers.mainThread()), "WebServer.api()\n        …scribeOn(Schedulers.io())"), this.context, null)
                .subscribe(new InboxDeleteSuccessConsumer(this, i), new InboxDeleteErrorConsumer(this)));
    }
}
