/*
 * Makes the base view model a data binding Observable by keeping listener callbacks in a registry;
 * subclasses call notifyChange to refresh bound views.
 */
package app.login;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ObservableViewModel extends BaseViewModel implements Observable {
    public final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public ObservableViewModel(Application application) {
        super(application);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    public final void notifyChange() {
        // Field id 0 tells every registered callback that all properties may have changed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
