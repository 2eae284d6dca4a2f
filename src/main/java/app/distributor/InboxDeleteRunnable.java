/*
 * Runs shortly after the delete button of a swiped inbox row is tapped and asks the user to
 * confirm deleting that message. It reaches the inbox fragment through the adapter's listener. It
 * then hands the fragment's dialog helper an InboxItemDeleteAction that holds the fragment, the
 * message and the row position.
 */
package app.distributor;

import app.account.ui.InboxFragment;
import app.account.ui.InboxItemDeleteAction;
import app.dialog.AlertDialogBuilder;

import com.pelsania.hklpg.http.repository.InboxList;
import com.pelsania.lpg.hk.R;

public final class InboxDeleteRunnable implements Runnable {
    public final InboxSwipeClickListener clickListener;

    @Override
    public final void run() {
        InboxAdapter.OnInboxClickListener listener = this.clickListener.holder.this$0.listener;
        if (listener != null) {
            // The position is read when this runnable runs, after the posting delay, not at the
            // moment of the tap.
            int position = this.clickListener.holder.getLayoutPosition();
            InboxList.Inbox inbox = this.clickListener.inbox;
            InboxFragment instance = (InboxFragment) listener;

            // A null message fails here, using the same wording as Kotlin's parameter checks.
            if (inbox == null) {
                throw new NullPointerException("Parameter specified as non-null is null: parameter inbox");
            }

            AlertDialogBuilder dialog = instance.getDialogHelper();
            // With no dialog helper, no prompt is shown and the delete is not offered.
            if (dialog != null) {
                int i;
                i = R.string.alert_title_delete_inbox;
                String title = instance.getString(i);
                i = R.string.no;
                String noText = instance.getString(i);
                i = R.string.yes;
                String yesText = instance.getString(i);
                // The message text is empty, and the no label is passed before the yes label.
                dialog.showDeleteConfirm(title, "", noText, yesText, new InboxItemDeleteAction(instance, inbox, position));
            }
        }

    }

    public InboxDeleteRunnable(InboxSwipeClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
