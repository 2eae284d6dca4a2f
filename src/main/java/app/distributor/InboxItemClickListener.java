/*
 * Handles a tap on an inbox row. It first closes the row's swipe layout, then passes the row's
 * message to the inbox fragment behind the adapter's listener.
 */
package app.distributor;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.pelsania.hklpg.http.repository.InboxList;

import app.account.ui.InboxFragment;

public final class InboxItemClickListener implements android.view.View.OnClickListener {
    public final SwipeLayout layout;
    public final InboxAdapter.ViewHolder owner;
    public final InboxList.Inbox inbox;

    @Override
    public final void onClick(View v) {
        // The swipe layout is closed even when no listener is set.
        this.layout.close();
        InboxAdapter.OnInboxClickListener listener = this.owner.this$0.listener;
        if (listener != null) {
            InboxList.Inbox inbox = this.inbox;
            ((InboxFragment) listener).onInboxItemSelected(inbox);
        }

    }

    public InboxItemClickListener(SwipeLayout layout, InboxAdapter.ViewHolder owner, InboxList.Inbox inbox) {
        this.layout = layout;
        this.owner = owner;
        this.inbox = inbox;
    }
}
