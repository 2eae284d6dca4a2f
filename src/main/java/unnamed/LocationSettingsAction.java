/*
 * Runs one of two location actions on a settings fragment, picked by an id fixed at construction:
 * mark GPS enabled and open the system location settings, or mark it disabled and rerun the
 * fragment's resume step.
 */
package unnamed;

import android.content.Intent;
import app.account.ui.SettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsAction extends Lambda implements Function0 {
    public final int actionId;
    /**
     * Cast to SettingFragment in both branches, so invoking with any other object fails.
     */
    public final Object $context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            // The flag is set before the settings screen opens, so the cache already holds true
            // when the user returns.
            case 0:
                ((SettingFragment) this.$context).getSettingCache().setGpsEnable(true);
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                ((SettingFragment) this.$context).startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                ((SettingFragment) this.$context).getSettingCache().setGpsEnable(false);
                ((SettingFragment) this.$context).onResume();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public LocationSettingsAction(int i, Object obj) {
        // Arity 0 matches Function0; only ids 0 and 1 are handled.
        super(0);
        this.actionId = i;
        this.$context = obj;
    }
}
