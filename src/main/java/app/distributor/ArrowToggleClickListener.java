/*
 * Toggles a list row between collapsed and expanded. It switches the row's web content view
 * between gone and visible and swaps the arrow icon to match. The current state is read from the
 * web view's visibility and is not stored anywhere, so the row's own views are the only record of
 * whether it is open.
 */
package app.distributor;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;

import com.pelsania.lpg.hk.R;

public final class ArrowToggleClickListener implements android.view.View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View v) {
        boolean isVisible;
        ImageView titleImage;

        View view = this.holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // Views are looked up again on each access, and the Kotlin check throws
        // IllegalStateException if the row layout lacks the content view.
        WebView webView = (WebView) view.findViewById(ViewIds.wvContent);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "holder.itemView.wvContent");
        // Only VISIBLE counts as expanded, so both INVISIBLE and GONE lead to the expand branch
        // below.
        isVisible = (webView.getVisibility() == View.VISIBLE) ? true : false;

        if (isVisible) {
            view = this.holder.itemView;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            titleImage = (ImageView) view.findViewById(ViewIds.titleImage);
            // The arrow image is optional: a row without it still has its content toggled.
            if (titleImage != null) {
                titleImage.setImageResource(R.mipmap.ic_arrow_down);
            }

            view = this.holder.itemView;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            webView = (WebView) view.findViewById(ViewIds.wvContent);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "holder.itemView.wvContent");
            webView.setVisibility(View.GONE);
            // The early return keeps the expand steps below from running right after the collapse
            // and undoing it.
            return;
        }

        // Reached when the content was hidden: point the arrow up and show the content.
        view = this.holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        titleImage = (ImageView) view.findViewById(ViewIds.titleImage);
        if (titleImage != null) {
            titleImage.setImageResource(R.mipmap.ic_arrow_up);
        }

        view = this.holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        webView = (WebView) view.findViewById(ViewIds.wvContent);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(webView, "holder.itemView.wvContent");
        webView.setVisibility(View.VISIBLE);
    }

    public ArrowToggleClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }
}
