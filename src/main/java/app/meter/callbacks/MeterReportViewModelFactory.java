/*
 * Supplies a SettingsCache bound to the meter report activity when invoked as a no-argument Kotlin
 * function. It builds only a SettingsCache, and each invoke call constructs a fresh instance.
 */
package app.meter.callbacks;

import app.dialog.SettingsCache;

import com.pelsania.hklpg.activity.MeterReportActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportViewModelFactory extends Lambda<SettingsCache> implements Function0<SettingsCache> {
    public final MeterReportActivity activity;

    public MeterReportViewModelFactory(MeterReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public SettingsCache invoke() {
        return new SettingsCache(activity);
    }
}
