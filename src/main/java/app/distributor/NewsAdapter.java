/*
 * The list is fixed at construction, and the listener is assigned afterwards. Each bind sets the
 * row's news item, flushes the binding, and puts a new NewsClickListener on the row's root with
 * the holder and that item. A null list yields an empty list view.
 */
package app.distributor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewsItemBinding;

import com.pelsania.hklpg.http.repository.HomePage;
import com.pelsania.lpg.hk.R;

import java.util.List;

/**
 * The home page's news list; a tap on a row goes to the listener (the home fragment).
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * Final, so new news needs a new adapter or an in-place change to this list followed by a
     * notify.
     */
    public final List<HomePage.News> newsList;
    /**
     * Null until the owner sets it after construction.
     */
    public OnNewsListener listener;

    public NewsAdapter(FragmentActivity activity, List<HomePage.News> newsList) {
        this.activity = activity;
        this.newsList = newsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_home_news_item, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomePage.News news = newsList.get(position);
        holder.binding.setNews(news);
        holder.binding.executePendingBindings();
        // Attached to the binding root, not holder.itemView, and replaced on each bind so the tap
        // carries the item now shown.
        holder.binding.getRoot().setOnClickListener(new NewsClickListener(holder, news));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return newsList != null ? newsList.size() : 0;
    }

    /**
     * Marker for the receiver of news taps.
     */
    public interface OnNewsListener {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final NewsAdapter this$0;
        public final NewsItemBinding binding;

        public ViewHolder(NewsAdapter adapter, NewsItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}
