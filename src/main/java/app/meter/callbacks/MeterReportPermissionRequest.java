/*
 * Requests the fine and coarse location permissions for the meter report activity when invoked as
 * a no-argument Kotlin function. The activity's own permission request code is passed, so the
 * outcome reaches its onRequestPermissionsResult carrying that same code.
 */
package app.meter.callbacks;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.pelsania.hklpg.activity.MeterReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportPermissionRequest extends Lambda<Unit> implements Function0<Unit> {
    public final MeterReportActivity activity;

    public MeterReportPermissionRequest(MeterReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, activity.getPermissionRequestCode());
        return Unit.INSTANCE;
    }
}
