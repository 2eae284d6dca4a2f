/*
 * Supplies a SettingsCache bound to the reminder activity when invoked as a no-argument Kotlin
 * function. It keeps no instance of its own, so each call builds a fresh one.
 */
package app.meter.callbacks;

import app.dialog.SettingsCache;

import com.pelsania.hklpg.activity.ReminderActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderViewModelFactory extends Lambda<SettingsCache> implements Function0<SettingsCache> {
    public final ReminderActivity activity;

    public ReminderViewModelFactory(ReminderActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public SettingsCache invoke() {
        return new SettingsCache(activity);
    }
}
