/*
 * Each bind reads the question at its position, loads the answer HTML into the row's WebView, then
 * shows or hides that view and flips the arrow icon according to expanded. The click listener is
 * replaced on every bind with the current holder and position, and it is what changes expanded.
 * The answer is loaded on every bind, collapsed or not.
 */
package app.distributor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.ui.contract.AppUtils;

import com.pelsania.hklpg.http.repository.DefaultSetting;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The FAQ list: each row shows a question and, while expanded, its answer in a WebView. expanded
 * holds the positions that are open; a tap toggles the row through FaqToggleClickListener.
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<DefaultSetting.Setting.QnA> faqList;
    public final OnItemClickListener listener;
    /**
     * Only whether a position has a key matters, not the stored Boolean, so an entry holding false
     * still counts as open. Keys are positions, not question ids.
     */
    public final HashMap<Integer, Boolean> expanded = new HashMap<>();

    public FaqAdapter(Context context, ArrayList<DefaultSetting.Setting.QnA> faqList, OnItemClickListener listener) {
        this.context = context;
        this.faqList = faqList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DefaultSetting.Setting.QnA qna = faqList.get(position);
        ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setText(qna.getTitle());
        WebView webView = (WebView) holder.itemView.findViewById(ViewIds.wvContent);
        // Padding 0 means the answer gets no extra space at its foot.
        AppUtils.loadContent(webView, qna.getContent(), 0);
        // Presence test: removing the key collapses the row; storing false would not.
        boolean open = expanded.get(position) != null;
        webView.setVisibility(open ? View.VISIBLE : View.GONE);
        ((ImageView) holder.itemView.findViewById(ViewIds.ivArrow)).setImageResource(open ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        // A new listener on each bind captures this position, so a recycled row never toggles the
        // position it showed before.
        holder.itemView.setOnClickListener(new FaqToggleClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return faqList != null ? faqList.size() : 0;
    }

    public interface OnItemClickListener {
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
