/*
 * Ties two Boolean LiveData values to a ReminderActivity. Id 0 enables or disables its time views.
 * Id 1 refreshes the time display when the value is true and then starts the count timer either
 * way. A null value throws at the not-null check, and other ids throw.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelsania.hklpg.activity.ReminderActivity;

public final class ReminderObserver<T> implements Observer<T> {
    public final int classId;
    public final Object target;

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                Boolean bool = (Boolean) t;
                ReminderActivity activity = (ReminderActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) bool, "it");
                activity.setTimeViewsEnabled(bool.booleanValue());
                return;
            case 1:
                Boolean isChecked = (Boolean) t;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) isChecked, "it");
                // startCountTime runs for false values too; only the display refresh depends on
                // the flag.
                if (isChecked.booleanValue()) {
                    ((ReminderActivity) this.target).updateTimeDisplay();
                }
                ((ReminderActivity) this.target).startCountTime();
                return;
            default:
                throw null;
        }
    }

    public ReminderObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }
}
