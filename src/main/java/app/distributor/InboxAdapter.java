/*
 * The owner assigns inboxList, and rows read its getInbox() by position; the count is 0 while
 * either is null. Each bind sets two click listeners: one on the surface view with the swipe
 * layout, holder and message, and one on the delete layout behind it. Each holder adds a
 * SwipeCloseListener once when it is built.
 */
package app.distributor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InboxItemBinding;

import com.pelsania.hklpg.http.repository.InboxList;
import com.pelsania.lpg.hk.R;

/**
 * The inbox list: one swipeable row per message. A tap on the row opens it; swiping reveals the
 * delete button.
 */
public final class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {
    public final Context context;
    public OnInboxClickListener listener;
    /**
     * Set directly by the owner with no notify, so the owner must refresh the list after replacing
     * it.
     */
    public InboxList inboxList;

    public InboxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InboxItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_inbox_item, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No null checks here: binding only happens when getItemCount is above 0, which requires
        // both inboxList and its inbox list.
        InboxList.Inbox inbox = inboxList.getInbox().get(position);
        holder.binding.setInbox(inbox);
        holder.binding.executePendingBindings();
        // The surface listener also gets the swipe layout, unlike the delete listener.
        holder.itemView.findViewById(R.id.surfaceView).setOnClickListener(new InboxItemClickListener(holder.binding.swipeLayout, holder, inbox));
        holder.itemView.findViewById(R.id.swipeBottomDeleteLayout).setOnClickListener(new InboxSwipeClickListener(holder, inbox));
    }

    @Override
    public int getItemCount() {
        return inboxList != null && inboxList.getInbox() != null ? inboxList.getInbox().size() : 0;
    }

    /** Implemented by InboxFragment, which the row listeners call. */
    public interface OnInboxClickListener {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final InboxAdapter this$0;
        public final InboxItemBinding binding;

        public ViewHolder(InboxAdapter adapter, InboxItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
            // Added once per holder, so recycled rows keep this one listener and do not gain
            // another on each bind.
            binding.swipeLayout.addSwipeListener(new SwipeCloseListener());
        }
    }
}
