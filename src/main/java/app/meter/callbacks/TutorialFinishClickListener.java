/*
 * Handles the tutorial's finish button by asking the settings view model to fetch default
 * settings. The click itself neither navigates nor applies settings, and it does nothing if the
 * view model is null.
 */
package app.meter.callbacks;

import android.view.View;

import app.viewmodel.SettingsViewModel2;
import com.pelsania.hklpg.activity.TutorialActivity;

public final class TutorialFinishClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public TutorialFinishClickListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsViewModel2 settingsViewModel = TutorialActivity.getSettingsViewModel(activity);
        if (settingsViewModel != null) {
            settingsViewModel.fetchDefaultSettings();
        }
    }
}
