/*
 * Reloads the inbox list whenever the observed value changes; the value itself is ignored, so any
 * delivery triggers a fetch.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.viewmodel.InboxViewModel;

public final class InboxCountObserver<T> implements Observer {

    @Override
    public void onChanged(Object it) {

        InboxViewModel inboxViewModel = InboxFragment.viewModelOf(fragment);
        if (inboxViewModel != null) inboxViewModel.loadInboxList();
    }

    public InboxCountObserver(final InboxFragment fragment) {

        this.fragment = fragment;
    }

    public final InboxFragment fragment;
}
