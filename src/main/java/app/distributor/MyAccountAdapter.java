/*
 * The owner assigns accounts and sets itemListener. Each bind gives the row its account and a flag
 * that is true except on the last position, and flushes the binding. It then sets a new
 * AccountUpdateClickListener holding the holder and that account.
 */
package app.distributor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountItemBinding;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;

/**
 * The saved accounts: each row shows the estate and account number; a tap opens the account.
 */
public final class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.ViewHolder> {
    public final Context context;
    public ItemListener itemListener;
    /**
     * Assigned directly, with no notify; a null list counts as empty.
     */
    public ArrayList<Account> accounts;

    public MyAccountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_my_account_list_item, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Account account = accounts.get(position);
        holder.binding.setAccount(account);
        // The divider shows under every row but the last.
        holder.binding.setEditVisible(position < getItemCount() - 1);
        holder.binding.executePendingBindings();
        // Rebuilt on each bind so a recycled row opens the account it now shows, not an earlier
        // one.
        holder.itemView.setOnClickListener(new AccountUpdateClickListener(holder, account));
    }

    @Override
    public int getItemCount() {
        // Also used above to find the last row.
        return accounts != null ? accounts.size() : 0;
    }

    /** Marker for the owner of the list; AccountUpdateClickListener reaches the fragment through it. */
    public interface ItemListener {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MyAccountAdapter this$0;
        public final AccountItemBinding binding;

        public ViewHolder(MyAccountAdapter adapter, AccountItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}
