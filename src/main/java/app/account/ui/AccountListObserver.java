/*
 * Pushes each new account list from LiveData into the fragment's adapter, then has the whole list
 * redrawn.
 */
package app.account.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.distributor.MyAccountAdapter;

import java.util.ArrayList;

public final class AccountListObserver<T>
implements Observer<ArrayList> {
    public final ManageAccountFragment fragment;

    @Override
    public final void onChanged(ArrayList arrayList) {
        // The adapter is read from the fragment on each change, so while it is null both the list
        // swap and the refresh are skipped.
        MyAccountAdapter myAccountAdapter = ManageAccountFragment.access$getMyAccountAdapter$p(this.fragment);
        if (myAccountAdapter != null) {
            myAccountAdapter.accounts = arrayList;
        }
        RecyclerView.Adapter adapter = ManageAccountFragment.access$getMyAccountAdapter$p(this.fragment);
        if (adapter != null) {
            // notifyDataSetChanged rebinds every row because no per-item difference is computed.
            adapter.notifyDataSetChanged();
        }
    }

    public AccountListObserver(ManageAccountFragment manageAccountFragment) {
        this.fragment = manageAccountFragment;
    }
}
