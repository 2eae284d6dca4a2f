/*
 * Handles the delete button revealed by swiping an inbox row. It closes the row's swipe layout,
 * then posts an InboxDeleteRunnable on a Handler with a 10 ms delay.
 */
package app.distributor;

import android.os.Handler;
import android.view.View;

import app.core.ViewIds;

import com.daimajia.swipe.SwipeLayout;
import com.pelsania.hklpg.http.repository.InboxList;

public final class InboxSwipeClickListener implements android.view.View.OnClickListener {
    public final InboxAdapter.ViewHolder holder;
    public final InboxList.Inbox inbox;

    @Override
    public final void onClick(View v) {
        View itemView = this.holder.itemView;
        // new Handler() binds to the calling thread's looper, here the UI thread, so the confirm
        // step runs on a later pass after the close call.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ((SwipeLayout) itemView.findViewById(ViewIds.swipeLayout)).close();
        (new Handler()).postDelayed(new InboxDeleteRunnable(this), 10L);
    }

    public InboxSwipeClickListener(InboxAdapter.ViewHolder holder, InboxList.Inbox inbox) {
        this.holder = holder;
        this.inbox = inbox;
    }
}
