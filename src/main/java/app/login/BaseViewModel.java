/*
 * Base Android view model that gives subclasses one place to collect Rx subscriptions, plus
 * observable fields for a one-shot completion signal, the last error and a progress flag that data
 * binding can read.
 */
package app.login;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public SingleLiveEvent<Boolean> completion = new SingleLiveEvent<>();

    public MutableLiveData<Throwable> error = new MutableLiveData<>();

    public ObservableField<Boolean> progress = new ObservableField<>();

    public BaseViewModel(Application application) {
        super(application);
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final MutableLiveData<Throwable> getError() {
        return error;
    }

    public final SingleLiveEvent<Boolean> getCompletion() {
        return completion;
    }

    public final ObservableField<Boolean> getProgress() {
        return progress;
    }

    /**
     * Disposes every subscription collected so far but keeps the container usable, so later
     * subscriptions can still be added to it.
     */
    public void clear() {
        disposables.clear();
    }
}
