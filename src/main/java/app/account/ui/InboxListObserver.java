/*
 * Applies each inbox list delivered by the view model. It updates the unread badge on the bottom
 * menu. It then either hands a non-empty list to the adapter and checks for a pending push
 * message, or sets the loading flag to false for an empty or missing list.
 */
package app.account.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.distributor.InboxAdapter;
import app.viewmodel.InboxViewModel;

import com.pelsania.hklpg.http.repository.InboxList;
import com.pelsania.hklpg.widgets.BottomMenuBar;

import java.util.ArrayList;

public final class InboxListObserver<T> implements Observer {

    @Override
    public void onChanged(Object ts) {

        InboxList inboxList = (InboxList) ts;
        ArrayList<InboxList.Inbox> messages = inboxList.getInbox();

        int inboxUnreadNumber = 0;
        if (messages != null) {
            for (InboxList.Inbox item : messages) {
                Boolean is_read = item.is_read();
                // Only an explicit false counts as unread, and a null flag counts as read; e.g.
                // flags false, null, true give a count of 1, so the badge shows.
                if (is_read != null) {
                    if (!is_read) {
                        inboxUnreadNumber++;
                    }
                }
            }

            BottomMenuBar.OnBottomMenuBarCallback menuBar = fragment.getMenuBar();
            // The badge at menu index 2 turns on for one or more unread messages; with a null
            // message list the badge is left unchanged.
            if (menuBar != null) menuBar.onMenuBadge(2, inboxUnreadNumber > 0);
        }

        if (inboxList.getInbox() != null && inboxList.getInbox().size() > 0) {
            InboxViewModel inboxViewModel = InboxFragment.viewModelOf(fragment);
            if (inboxViewModel != null) {
                MutableLiveData<Boolean> loadingFlag = inboxViewModel.getLoadingFlag();
                if (loadingFlag != null) loadingFlag.setValue(true);
            }
            InboxAdapter inboxAdapter = InboxFragment.inboxAdapterOf(fragment);
            if (inboxAdapter != null) {
                inboxAdapter.inboxList = inboxList;
                inboxAdapter.notifyDataSetChanged();
            }
            // The push check runs after the adapter is updated and only for non-empty lists, since
            // it searches the delivered messages.
            InboxFragment.checkPushNotifyId(fragment);
        } else {
            InboxViewModel inboxViewModel = InboxFragment.viewModelOf(fragment);
            if (inboxViewModel != null) {
                MutableLiveData<Boolean> loadingFlag = inboxViewModel.getLoadingFlag();
                if (loadingFlag != null) loadingFlag.setValue(false);
            }
        }
    }

    public InboxListObserver(final InboxFragment fragment) {

        this.fragment = fragment;
    }

    public final InboxFragment fragment;
}
