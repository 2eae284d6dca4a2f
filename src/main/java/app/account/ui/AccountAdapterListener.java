/*
 * Acts as the account adapter's item listener and keeps the fragment it was built for.
 */
package app.account.ui;

import app.distributor.MyAccountAdapter;

public final class AccountAdapterListener
implements MyAccountAdapter.ItemListener {
    public final ManageAccountFragment fragment;

    public AccountAdapterListener(ManageAccountFragment manageAccountFragment) {
        this.fragment = manageAccountFragment;
    }
}
