/*
 * Pushes each list emitted by the observed LiveData into the account option sheet of the meter
 * report screen. It assigns the list to the sheet's option adapter items and then calls
 * notifyDataSetChanged so the rows redraw. When the sheet or its adapter is null, the update is
 * dropped.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.dialog.SheetOptionDialog;

import com.pelsania.hklpg.activity.MeterReportActivity;

import java.util.ArrayList;

public final class MeterReportListObserver<T> implements Observer<ArrayList> {
    public final MeterReportActivity activity;

    public MeterReportListObserver(MeterReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList list) {
        SheetOptionDialog sheet = MeterReportActivity.getAccountSheet(activity);
        if (sheet != null) {
            SheetOptionDialog.OptionAdapter adapter = sheet.optionAdapter;
            if (adapter != null) {
                adapter.items = list;
            }
            SheetOptionDialog.OptionAdapter adapter1 = sheet.optionAdapter;
            if (adapter1 != null) {
                adapter1.notifyDataSetChanged();
            }
        }
    }
}
