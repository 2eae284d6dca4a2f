/*
 * Applies each new search string to the estate-name list. For every emitted value, it builds a
 * fresh StoreListFilter over the activity's adapter and runs filter with that string. Nothing
 * happens while the adapter is null, and the query is not kept for later.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.distributor.EstateNameAdapter;
import app.distributor.StoreListFilter;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;

public final class EstateNameFilterObserver<T> implements Observer<String> {
    public final EstateNameSelectionActivity activity;

    public EstateNameFilterObserver(EstateNameSelectionActivity estateNameSelectionActivity) {
        this.activity = estateNameSelectionActivity;
    }

    @Override
    public final void onChanged(String str) {
        EstateNameAdapter estateNameAdapter = EstateNameSelectionActivity
                .getEstateNameAdapter(this.activity);
        if (estateNameAdapter != null) {
            new StoreListFilter(estateNameAdapter).filter(str);
        }
    }
}
