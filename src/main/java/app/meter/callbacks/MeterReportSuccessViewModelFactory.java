/*
 * Supplies a SettingsCache bound to the meter report success activity when invoked as a
 * no-argument Kotlin function. It builds only a SettingsCache, and each invoke call constructs a
 * fresh instance.
 */
package app.meter.callbacks;

import app.dialog.SettingsCache;

import com.pelsania.hklpg.activity.MeterReportSuccessActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportSuccessViewModelFactory extends Lambda<SettingsCache> implements Function0<SettingsCache> {
    public final MeterReportSuccessActivity activity;

    public MeterReportSuccessViewModelFactory(MeterReportSuccessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public SettingsCache invoke() {
        return new SettingsCache(activity);
    }
}
