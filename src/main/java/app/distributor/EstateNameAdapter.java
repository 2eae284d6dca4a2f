/*
 * Rows are drawn from filteredList, not estateList: setItems fills both, and getFilter hands out a
 * new StoreListFilter over this adapter on each call. Each bind passes the row its estate, the
 * current selected value and a location-availability flag, then flushes the binding at once. Taps
 * are handled by an EstateItemClickListener fixed to each holder when it is created.
 */
package app.distributor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SettingsCache;
import app.ui.contract.AppUtils;
import app.databinding.EstateItemBinding;

import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * The estate picker's list: shows the filtered estates, marks the selected one and reports a tap.
 */
public final class EstateNameAdapter extends RecyclerView.Adapter<EstateNameAdapter.ViewHolder> implements Filterable {
    public final Context context;
    public OnEstateNameListener listener;
    /**
     * The full list from the last setItems; filteredList starts as a separate copy of it, so
     * changing the shown list leaves this one untouched.
     */
    public ArrayList<Estate.EstateDetail> estateList = new ArrayList<>();
    public ArrayList<Estate.EstateDetail> filteredList = new ArrayList<>();
    /**
     * -1 until a row is chosen; every row receives the same value as its estateId.
     */
    public int selected = -1;
    /**
     * The SettingsCache is built by ContextFactoryLambda on the first getValue, and
     * onBindViewHolder casts the result back to SettingsCache.
     */
    public final Lazy settingCache$delegate = kotlin.LazyKt.lazy(new ContextFactoryLambda(this));

    public EstateNameAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor so helpers outside the adapter can reach its context.
     */
    public static Context getContext(EstateNameAdapter adapter) {
        return adapter.context;
    }

    public void setItems(ArrayList<Estate.EstateDetail> items) {
        estateList = items;
        // Nothing is notified here, so the caller must refresh the list after calling setItems.
        filteredList = new ArrayList<>(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EstateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_estate_name_item, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Worked out again for every bound row, and true only when all three hold: GPS enabled in
        // the app's settings, a location permission granted, and a system location provider on.
        boolean available = ((SettingsCache) settingCache$delegate.getValue()).isGpsEnabled()
                && AppUtils.hasLocationPermission(context) && AppUtils.isLocationAvailable(context);
        holder.binding.setEstateDetail(filteredList.get(position));
        holder.binding.setEstateId(selected);
        holder.binding.setAvailable(available);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return filteredList != null ? filteredList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new StoreListFilter(this);
    }

    public interface OnEstateNameListener {
        void onEstateSelected(Estate.EstateDetail estateDetail);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final EstateNameAdapter this$0;
        public final EstateItemBinding binding;

        public ViewHolder(EstateNameAdapter adapter, EstateItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
            // Attached once per holder rather than on each bind; the listener gets the holder, not
            // an item.
            binding.getRoot().setOnClickListener(new EstateItemClickListener(this));
        }
    }
}
