/*
 * Callbacks for a location prompt on the target SettingFragment. Kind 0 records GPS as enabled in
 * its setting cache and opens the system location settings screen. Kind 1 records GPS as disabled
 * and calls onResume directly, outside the lifecycle. Other kinds throw NullPointerException.
 */
package unnamed;

import android.content.Intent;

import app.account.ui.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsResumeLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            } else {
                ((SettingFragment)target).getSettingCache().setGpsEnable(false);
                ((SettingFragment)target).onResume();
                return Unit.INSTANCE;
            }
        } else {
            ((SettingFragment)target).getSettingCache().setGpsEnable(true);
            // This action string is the system's Settings.ACTION_LOCATION_SOURCE_SETTINGS.
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            ((SettingFragment)target).startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object target;

    public LocationSettingsResumeLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
