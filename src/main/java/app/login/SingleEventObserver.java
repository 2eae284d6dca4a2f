/*
 * Wraps a LiveData observer so a value reaches it only while the event's pending flag is still
 * set; because the flag is cleared atomically, only the first of several wrappers forwards each
 * value.
 */
package app.login;

import androidx.lifecycle.Observer;

public final class SingleEventObserver<T> implements Observer<T> {
    public final Observer<? super T> observer;
    public final SingleLiveEvent<T> liveEvent;

    public SingleEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(T t) {
        // Forward only a value that has not been delivered yet
        if (SingleLiveEvent.getPending(this.liveEvent).compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }

    }
}
