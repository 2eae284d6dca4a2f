/*
 * Expands or collapses one FAQ row and records the choice in the adapter's expanded map, keyed by
 * position, so a rebound holder can restore it. Collapsing removes the entry, hides the web
 * content and points the arrow down. Expanding stores true, shows the content, points the arrow
 * up, and then asks the FAQ activity's smooth scroller and layout manager to scroll this row into
 * view.
 */
package app.distributor;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.meter.callbacks.FaqListener;

import com.pelsania.hklpg.activity.FaqActivity;
import com.pelsania.lpg.hk.R;

public final class FaqToggleClickListener implements android.view.View.OnClickListener {
    public final FaqAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The position captured when the listener was created; it is both the map key and the scroll
     * target.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        // Only the presence of an entry is checked, not its value, so any stored value counts as
        // expanded.
        if (this.adapter.expanded.get(this.position) != null) {
            this.adapter.expanded.remove(Integer.valueOf(this.position));

            View itemView = this.holder.itemView;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            WebView webView = (WebView) itemView.findViewById(ViewIds.wvContent);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "holder.itemView.wvContent");
            webView.setVisibility(View.GONE);

            itemView = this.holder.itemView;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            ((ImageView) itemView.findViewById(ViewIds.ivArrow)).setImageResource(R.mipmap.ic_arrow_down);

        } else {
            this.adapter.expanded.put(this.position, true);

            View itemView = this.holder.itemView;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            WebView webView = (WebView) itemView.findViewById(ViewIds.wvContent);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "holder.itemView.wvContent");
            webView.setVisibility(View.VISIBLE);

            itemView = this.holder.itemView;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            ((ImageView) itemView.findViewById(ViewIds.ivArrow)).setImageResource(R.mipmap.ic_arrow_up);


            // The cast assumes the adapter's listener is a FaqListener, which gives access to the
            // hosting activity.
            FaqListener listener = (FaqListener) adapter.listener;

            RecyclerView.SmoothScroller smoothScroller = FaqActivity.access$getSmoothScroller$p(listener.activity);
            // The target is set before the scroll starts, because startSmoothScroll then receives
            // this same scroller, read again from the activity.
            if (smoothScroller != null) {
                smoothScroller.setTargetPosition(position);
            }

            RecyclerView.LayoutManager layoutManager = FaqActivity.access$getLayoutManager$p(listener.activity);
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(FaqActivity.access$getSmoothScroller$p(listener.activity));
            }
        }
    }

    public FaqToggleClickListener(FaqAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
