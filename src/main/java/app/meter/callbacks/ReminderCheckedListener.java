/*
 * Mirrors a compound button's checked state onto the reminder screen, enabling the time views when
 * checked and disabling them when unchecked, through setTimeViewsEnabled.
 */
package app.meter.callbacks;

import android.widget.CompoundButton;

import com.pelsania.hklpg.activity.ReminderActivity;

public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderActivity activity;

    public ReminderCheckedListener(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setTimeViewsEnabled(isChecked);
    }
}
