/*
 * Logs an analytics screen view each time the observed Boolean changes. MeterHistoryFragment
 * attaches it to the view model's refreshing flag: true logs the empty-history screen and false
 * logs the regular history screen.
 */
package app.account.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.dialog.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEmptyObserver<T> implements Observer
{
    public final MeterHistoryFragment fragment;

    @Override public void onChanged(Object booleanObj) {
        AnalyticsHelper analyticsHelperBox = null;
        // A null value matches neither branch, so nothing is logged; a detached fragment with no
        // activity is skipped the same way.
        if (Intrinsics.areEqual((Object)(Boolean)booleanObj, (Object)true)) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                analyticsHelperBox = AnalyticsHelper.companion.getInstance();
                analyticsHelperBox.logScreen(activity, "Manage_Account_History_Empty");
                return;
            }
        }
        if (Intrinsics.areEqual((Object)(Boolean)booleanObj, (Object)false)) {
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                analyticsHelperBox = AnalyticsHelper.companion.getInstance();
                analyticsHelperBox.logScreen(activity2, "Manage_Account_History");
                return;
            }
        }
    }

    public HistoryEmptyObserver(final MeterHistoryFragment meterHistoryFragment) {
        this.fragment = meterHistoryFragment;
    }

}
