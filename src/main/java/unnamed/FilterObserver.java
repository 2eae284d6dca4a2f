/*
 * Applies a LiveData string to the target LocatorFragment's store list. Kind 0 passes it as a
 * query to the StoreListAdapter's filter, and kind 1 hands it to filterServicesType. Other kinds
 * throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.distributor.StoreListAdapter;
import app.account.ui.LocatorFragment;

public final class FilterObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    public FilterObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                String type = (String) value;
                LocatorFragment.access$filterServicesType((LocatorFragment) this.target, type);
            } else {
                throw null;
            }
        } else {
            String query = (String) value;

            StoreListAdapter adapter = LocatorFragment.access$getStoreListAdapter$p((LocatorFragment) this.target);
            // The adapter may not exist yet; a query that arrives before it does is dropped, not
            // queued.
            if (adapter != null) {
                adapter.getFilter().filter(query);
            }
        }
    }
}
