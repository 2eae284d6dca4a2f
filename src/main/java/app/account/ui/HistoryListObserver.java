/*
 * Pushes each new meter-history list from LiveData into the fragment's adapter and redraws the
 * list; if the fragment has no adapter yet, the update is dropped.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.distributor.MeterHistoryAdapter;

import java.util.ArrayList;

public final class HistoryListObserver<T> implements Observer
{
    public final MeterHistoryFragment fragment;

    @Override public void onChanged(Object obj) {
        ArrayList arrayListT = (ArrayList)obj;
        MeterHistoryAdapter meterHistoryAdapter;
        if ((meterHistoryAdapter = MeterHistoryFragment.getAdapter(fragment)) != null) {
            // The adapter stores this list reference itself, so later changes to the same list
            // object show up on the next refresh.
            meterHistoryAdapter.dataSource = arrayListT;
        }
        MeterHistoryAdapter meterHistoryAdapter2 = MeterHistoryFragment.getAdapter(fragment);
        if ((meterHistoryAdapter2) != null) {
            // Full refresh with no diffing, so every row is rebound.
            meterHistoryAdapter2.notifyDataSetChanged();
            return;
        }
    }

    public HistoryListObserver(final MeterHistoryFragment meterHistoryFragment) {
        this.fragment = meterHistoryFragment;
    }

}
