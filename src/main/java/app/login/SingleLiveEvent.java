/*
 * LiveData that delivers each set value once: setValue raises a pending flag, and every observer
 * is wrapped in a SingleEventObserver, which forwards a value only while clearing that flag.
 */
package app.login;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Registration still proceeds; the warning only notes that the pending flag lets a single
        // observer receive each value.
        if (this.hasActiveObservers()) {
            Log.w(SingleLiveEvent.class.getSimpleName(), "Multiple observers registered but only one will be notified of changes.");
        }

        Observer<T> wrapper = new SingleEventObserver<>(this, observer);
        super.observe(owner, wrapper);
    }

    /**
     * Lets the wrapper reach the flag.
     */
    public static final AtomicBoolean getPending(SingleLiveEvent liveEvent) {
        return liveEvent.pending;
    }

    @Override
    @MainThread
    public void setValue(T t) {
        // The flag is raised before setting, so the wrapper finds it set when the value
        // arrives.
        this.pending.set(true);
        super.setValue(t);
    }
}
