/*
 * Logs an analytics screen view each time the fragment's boolean state flag changes: true maps to
 * the empty-account screen, false to the main list screen.
 */
package app.account.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.dialog.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateObserver<T>
implements Observer<Boolean> {
    public final ManageAccountFragment fragment;

    @Override
    public final void onChanged(Boolean bl) {
        // areEqual compares the boxed value, so a null flag matches neither branch and logs
        // nothing.
        if (Intrinsics.areEqual(bl, true)) {
            FragmentActivity activity = this.fragment.getActivity();
            // Logging needs the host activity, so when it is null the event is skipped.
            if (activity != null) {
                AnalyticsHelper.companion.getInstance().logScreen(activity, "Manage_Account_Empty");
            }
        } else if (Intrinsics.areEqual(bl, false)) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                AnalyticsHelper.companion.getInstance().logScreen(activity, "Manage_Account_Main");
            }
        }
    }

    public EmptyStateObserver(ManageAccountFragment manageAccountFragment) {
        this.fragment = manageAccountFragment;
    }
}
