/*
 * The owner assigns dataSource directly, and the count stays 0 while it is null. Each bind hands
 * that position's entry to the row binding and flushes it at once. Rows set no click listeners.
 */
package app.distributor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MeterHistoryBinding;

import com.pelsania.hklpg.http.repository.MeterHistory;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;

/**
 * The submitted readings: name, estate, date and reading per row.
 */
public final class MeterHistoryAdapter extends RecyclerView.Adapter<MeterHistoryAdapter.ViewHolder> {
    public final Context context;
    /**
     * No setter or notify, so replacing the list requires the owner to refresh the adapter.
     */
    public ArrayList<MeterHistory> dataSource;

    public MeterHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeterHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_meter_history_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setMeterHistory(dataSource.get(position));
        // Applies the new entry now rather than on the next frame, so a recycled row does not
        // briefly show its previous reading.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MeterHistoryBinding binding;

        public ViewHolder(MeterHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
