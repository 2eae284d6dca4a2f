/*
 * Holds two Boolean LiveData flags, progress and loading, for screens to observe. Both hold null
 * until something sets them.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.login.ObservableViewModel;

public final class ProgressViewModel extends ObservableViewModel {
    public MutableLiveData<Boolean> progressFlag = new MutableLiveData();
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData();

    public ProgressViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> getLoadingFlag() {
        return this.loadingFlag;
    }

    public final MutableLiveData<Boolean> getProgressFlag() {
        return this.progressFlag;
    }
}
