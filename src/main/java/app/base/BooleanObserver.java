/*
 * LiveData observer that passes each value, cast to Boolean, to the activity's showLoading.
 */
package app.base;

import androidx.lifecycle.Observer;

public final class BooleanObserver<T> implements Observer {
    public final BaseActivity listener;

    public BooleanObserver(BaseActivity listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Object t) {
        Boolean it = (Boolean) t;
        listener.showLoading(it);
    }
}
