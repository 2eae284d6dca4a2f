/*
 * Deletes one inbox message through the fragment's view model when invoked as a Kotlin Function0
 * callback, returning Unit.
 */
package app.account.ui;

import app.viewmodel.InboxViewModel;

import com.pelsania.hklpg.http.repository.InboxList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InboxItemDeleteAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        Integer id = inboxItem.getId();
        // A message without an id is skipped, which also keeps the unboxing below from hitting
        // null.
        if (id != null) {
            InboxViewModel inboxViewModel = InboxFragment.viewModelOf(fragment);
            if (inboxViewModel != null) {
                int position = InboxItemDeleteAction.this.position;
                int messageId = inboxItem.getId();
                // Passes the list position fixed when this action was built, together with the
                // message id.
                inboxViewModel.deleteInboxMessage(position, messageId);
            }
        }

        return Unit.INSTANCE;
    }

    public InboxItemDeleteAction(final InboxFragment fragment, final InboxList.Inbox inboxItem, final int position) {

        super(0);
        this.fragment = fragment;
        this.inboxItem = inboxItem;
        this.position = position;
    }

    public final InboxFragment fragment;
    public final InboxList.Inbox inboxItem;
    public final int position;
}
