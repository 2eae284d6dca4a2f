/*
 * Refreshes the estate selection list when a new estate list arrives. The adapter receives the
 * items and the activity's selected estate id, is then told to redraw, and the sort option dialog
 * is reset to its first entry. Setting both items and selection before notifyDataSetChanged lets a
 * single redraw show both. Each step re-reads the adapter from the activity and is skipped if it
 * is null.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SheetOptionDialog;
import app.distributor.EstateNameAdapter;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;

import java.util.ArrayList;

public final class EstateNameListObserver<T> implements Observer<ArrayList> {
    public final EstateNameSelectionActivity activity;

    public EstateNameListObserver(EstateNameSelectionActivity estateNameSelectionActivity) {
        this.activity = estateNameSelectionActivity;
    }

    @Override
    public final void onChanged(ArrayList arrayList) {
        EstateNameAdapter estateNameAdapter = EstateNameSelectionActivity
                .getEstateNameAdapter(this.activity);
        if (estateNameAdapter != null) {
            estateNameAdapter.setItems(arrayList);
        }
        EstateNameAdapter estateNameAdapter2 = EstateNameSelectionActivity
                .getEstateNameAdapter(this.activity);
        if (estateNameAdapter2 != null) {
            Integer selectedEstateId = EstateNameSelectionActivity
                    .getSelectedEstateId(this.activity);
            // No saved selection is stored as -1; otherwise the id is stored unchanged, for
            // example 12 stays 12.
            estateNameAdapter2.selected = selectedEstateId != null ? selectedEstateId.intValue() : -1;
        }
        RecyclerView.Adapter estateNameAdapter3 = EstateNameSelectionActivity
                .getEstateNameAdapter(this.activity);
        if (estateNameAdapter3 != null) {
            estateNameAdapter3.notifyDataSetChanged();
        }
        SheetOptionDialog sortOptionDialog = EstateNameSelectionActivity
                .getSortOptionDialog(this.activity);
        if (sortOptionDialog != null) {
            sortOptionDialog.setSelection(0);
        }
    }
}
