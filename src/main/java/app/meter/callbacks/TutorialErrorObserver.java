/*
 * Shows each tutorial error's message as an alert with null for the other arguments; unlike the
 * account and estate error observers, it does not check the network.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import com.pelsania.hklpg.activity.TutorialActivity;

public final class TutorialErrorObserver<T> implements Observer<Throwable> {
    public final TutorialActivity activity;

    public TutorialErrorObserver(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onChanged(Throwable th) {
        this.activity.showAlert(th.getMessage(), null, null);
    }
}
