package unnamed;

import android.content.Context;
import android.content.Intent;

import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.account.ui.LocatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 handles a positive answer to the GPS prompt, and kind 1 dismisses it. Any other kind
 * throws NullPointerException.
 */
public final class LocationSettingsLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // Both kinds clear the popup-shown flag before touching the app's GPS setting.
                LocatorFragment.access$setHasGoSettingPopup$p((LocatorFragment)target, false);
                LocatorFragment.access$getSettingCache((LocatorFragment)target).setGpsEnable(false);
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            LocatorFragment.access$setHasGoSettingPopup$p((LocatorFragment)target, false);
            Context context = ((LocatorFragment)target).getContext();
            // A null context, as when the fragment is detached, skips the settings screen and
            // falls through to the GPS-setting check, the same as location already enabled.
            if (context != null && AppUtils.isLocationAvailable(context) == false) {
                LocatorFragment.access$getSettingCache((LocatorFragment)target).setGpsEnable(true);
                // Standard Android action that opens the system location-source settings screen.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                ((LocatorFragment)target).startActivity(intent);
            } else if (!LocatorFragment.access$getSettingCache((LocatorFragment)target).isGpsEnabled()) {
                // This runs only when the app's GPS setting is off. onResume is called
                // directly here, outside the lifecycle.
                LocatorFragment.access$getSettingCache((LocatorFragment)target).setGpsEnable(true);
                ((LocatorFragment)target).onResume();
            }
        }

        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object target;

    public LocationSettingsLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
