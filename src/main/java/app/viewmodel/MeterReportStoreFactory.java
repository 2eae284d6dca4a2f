/*
 * Lazy initializer that builds a SettingsCache from the meter report view model's context. It
 * throws NullPointerException when that context is null, so the cache can only be created once a
 * context exists.
 */
package app.viewmodel;

import android.content.Context;

import app.dialog.SettingsCache;

import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeterReportStoreFactory extends Lambda<SettingsCache> implements Function0<SettingsCache> {
    public final MeterReportViewModel viewModel;

    public MeterReportStoreFactory(MeterReportViewModel meterReportViewModel) {
        // super(0) declares the zero-argument arity that Function0 requires.
        super(0);
        this.viewModel = meterReportViewModel;
    }

    @Override
    public final SettingsCache invoke() {
        Context context = MeterReportViewModel.getContext(this.viewModel);
        if (context != null) {
            return new SettingsCache(context);
        }
        throw new NullPointerException();
    }
}
