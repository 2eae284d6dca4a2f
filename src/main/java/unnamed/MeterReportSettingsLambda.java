package unnamed;

import android.content.Intent;

import com.pelsania.hklpg.activity.MeterReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 turns the app's GPS setting on and opens the system location settings. Kind 1 only turns
 * it off. Any other kind throws NullPointerException.
 */
public final class MeterReportSettingsLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                MeterReportActivity.getSettingCacheOf((MeterReportActivity)target).setGpsEnable(false);
                return Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            // The setting is written before startActivity, so it is already true once the settings screen
            // returns.
            MeterReportActivity.getSettingCacheOf((MeterReportActivity)target).setGpsEnable(true);
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            ((MeterReportActivity)target).startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object target;

    public MeterReportSettingsLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
