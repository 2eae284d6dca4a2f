/*
 * Opens the account-update screen when an account row is tapped. The tap goes from the view holder
 * to its adapter's item listener, then to the fragment behind that listener, whose navigator
 * launches an intent built from the row's account.
 */
package app.distributor;

import android.content.Intent;
import android.view.View;

import app.account.ui.AccountAdapterListener;
import app.account.ui.ManageAccountFragment;
import app.ui.contract.ActivityNavigator;

import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.http.repository.Account;

public final class AccountUpdateClickListener implements android.view.View.OnClickListener {
    public final MyAccountAdapter.ViewHolder owner;
    public final Account account;

    @Override
    public final void onClick(View view) {
        MyAccountAdapter.ItemListener listener = this.owner.this$0.itemListener;
        if (listener != null) {
            Account account = this.account;
            // The cast assumes the adapter's listener is an AccountAdapterListener; any other
            // implementation throws ClassCastException here.
            ManageAccountFragment instance = ((AccountAdapterListener) listener).fragment;

            ActivityNavigator navigator;
            Intent intent;
            navigator = instance.activityCallback;
            // If the fragment has no navigator attached, the tap is dropped without any feedback.
            if (navigator != null) {
                intent = AccountUpdateActivity.createIntent(instance.getContext(), account);
                navigator.launchActivity(intent, false);
            }
        }

    }

    public AccountUpdateClickListener(MyAccountAdapter.ViewHolder owner, Account account) {
        this.owner = owner;
        this.account = account;
    }
}
