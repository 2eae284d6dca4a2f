package app.ui.contract;

import android.content.Intent;

/**
 * Navigation and alerts that every screen offers (implemented by BaseActivity).
 */
public interface ActivityNavigator {

    /** Starts the intent; with finishCurrent the current screen closes after it. */
    void launchActivity(Intent intent, boolean finishCurrent);

    /** Starts the intent on top of a cleared back stack. */
    void launchActivityClearTask(Intent intent);

    /** Shows an alert; a null button text keeps the default OK button. */
    void showAlert(String title, String message, String buttonText);
}
