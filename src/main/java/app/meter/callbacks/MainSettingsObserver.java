/*
 * Shows the maintenance dialog when the fetched app settings mark the app as under maintenance.
 * The flag is compared with true through areEqual, so false or null leave the screen alone.
 * appSettings and its app version must be non-null, and nothing happens if the activity has no
 * dialog helper.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.dialog.AlertDialogBuilder;
import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.http.repository.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class MainSettingsObserver<T> implements Observer<AppSettings> {
    public final MainActivity activity;

    public MainSettingsObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(AppSettings appSettings) {
        if (Intrinsics.areEqual(appSettings.getApp_version().is_maintenance(), (Object) true)) {
            AlertDialogBuilder dialogHelper = MainActivity.getDialogHelper(activity);
            if (dialogHelper != null) {
                dialogHelper.showMaintenance(appSettings.getApp_version());
            }
        }
    }
}
