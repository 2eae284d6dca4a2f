package unnamed;

import android.content.Intent;

import com.pelsania.hklpg.activity.MeterReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 marks location as requested and opens the system location settings. Kind 1 only clears
 * the mark. Any other kind throws NullPointerException.
 */
public final class MeterReportSettingsLambda extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                MeterReportActivity.getSettingCacheOf((MeterReportActivity)target).setLocationRequested(false);
                return Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            // The mark is set before startActivity, so it is already true once the settings screen
            // returns.
            MeterReportActivity.getSettingCacheOf((MeterReportActivity)target).setLocationRequested(true);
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
