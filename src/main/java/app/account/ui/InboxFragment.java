/*
 * Shows the inbox list and opens the message the user picks. Data binding creates the
 * InboxViewModel and binds it. onViewCreated sets up the adapter and subscribes observer classes
 * to the view model's error, list and unread-count data. onResume loads the list, or shows a
 * network alert when offline. Each non-empty list that arrives goes to the adapter and is then
 * checked against the pushId argument, so a notification can open its message once. Observer and
 * action classes reach the fragment's state through the static accessor methods.
 */
package app.account.ui;

import app.base.BaseViewFragment;
import app.core.ViewIds;
import app.databinding.ListBinding;
import app.dialog.AlertDialogBuilder;
import app.dialog.AnalyticsHelper;
import app.distributor.InboxAdapter;
import app.message.MessageDetail;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.viewmodel.InboxViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsania.hklpg.activity.MessageDetailActivity;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.http.repository.InboxList;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.text.StringsKt;

/**
 * Fragment listing the inbox messages.
 * Use the {@link Companion#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class InboxFragment extends BaseViewFragment implements DataBindingDelegate, InboxAdapter.OnInboxClickListener {
    /**
     * Holds the newInstance factory, which packs the push id into the fragment arguments.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateDataBinding and null before it; every use below is null-checked.
     */
    public InboxViewModel inboxViewModel;
    /**
     * Created in onViewCreated with this fragment as its click listener; InboxListObserver fills
     * it with each non-empty list.
     */
    public InboxAdapter inboxAdapter;
    public ListBinding binding;
    /**
     * Maps view ids to views found under the fragment root; created on first lookup and emptied
     * when the view is destroyed.
     */
    public HashMap _$_findViewCache;

    /**
     * Built on first use by InboxDialogHelperFactory. That throws when the fragment has no context, so
     * the first access must come after attach.
     */
    public final Lazy dialogHelper = kotlin.LazyKt.lazy(new InboxDialogHelperFactory(this));

    public static final AlertDialogBuilder dialogHelperOf(InboxFragment fragment) {
        return fragment.getDialogHelper();
    }

    public static final InboxAdapter inboxAdapterOf(InboxFragment fragment) {
        return fragment.inboxAdapter;
    }

    public static final InboxViewModel viewModelOf(InboxFragment fragment) {
        return fragment.inboxViewModel;
    }

    /**
     * Reading the lazy value runs InboxDialogHelperFactory on the first successful call only, so
     * later calls return the same helper.
     */
    public final AlertDialogBuilder getDialogHelper() {
        return (AlertDialogBuilder) dialogHelper.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inbox;
    }

    @Override
    public ViewDataBinding onCreateDataBinding(ViewDataBinding dataBinding) {
        // Scoped to this fragment, so the same view model comes back when the view is recreated
        // while the fragment lives.
        inboxViewModel = new ViewModelProvider(this).get(InboxViewModel.class);
        this.binding = (ListBinding) dataBinding;
        if (this.binding != null) {
            this.binding.setViewModel(this.inboxViewModel);
        }
        return this.binding;
    }

   @Override public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views of the destroyed hierarchy, so lookups after a new view is created find
      // the new views.
      clearViewCache();
   }

    @Override
    public void onPause() {
        super.onPause();
        if (inboxViewModel != null) {
            inboxViewModel.clear();
        }
        // Dismissing goes through getDialogHelper, so a helper is built here even if no alert was
        // shown yet.
        getDialogHelper().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();

        // A hidden fragment neither alerts nor loads on resume.
        if (!isHidden()) {
            // With a null context the offline check is skipped and the list is loaded as if
            // online.
            if (context != null && !AppUtils.isNetworkAvailable(context)) {
                AlertDialogBuilder dialog = getDialogHelper();
                if (dialog != null) {
                    AlertDialogBuilder.showAlert(dialog, getString(R.string.network_network_error), getString(R.string.network_network_error_content), getString(R.string.ok), null, 8);
                }
                if (inboxViewModel != null) {
                    MutableLiveData<Boolean> loadingFlag = inboxViewModel.getLoadingFlag();
                    if (loadingFlag != null) {
                        // Offline, no load is started, so the flag gets the same false value that
                        // an empty list gives in InboxListObserver.
                        loadingFlag.setValue(false);
                    }
                }
            } else {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    AnalyticsHelper.companion.getInstance().logScreen(fragmentActivity, "Inbox_Main");
                }
                if (inboxViewModel != null) {
                    // The result arrives through the inbox list observer registered in
                    // onViewCreated.
                    inboxViewModel.loadInboxList();
                }
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        inboxAdapter = new InboxAdapter(context);
        if (inboxAdapter != null) {
            inboxAdapter.listener = this;
        }

        ((RecyclerView) findViewCached(ViewIds.rvInbox)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findViewCached(ViewIds.rvInbox)).setAdapter(inboxAdapter);

        if (inboxViewModel != null) {
            LiveData error = inboxViewModel.getError();
            if (error != null) {
                // Observers are tied to the view lifecycle, so they stop at onDestroyView and a
                // recreated view does not add a second copy next to the old ones.
                error.observe(getViewLifecycleOwner(), new InboxErrorObserver<>(this));
            }
        }

        if (inboxViewModel != null) {
            LiveData inboxListLive = inboxViewModel.getInboxListLive();
            if (inboxListLive != null) {
                inboxListLive.observe(getViewLifecycleOwner(), new InboxListObserver<>(this));
            }
        }

        if (inboxViewModel != null) {
            LiveData unreadCount = inboxViewModel.getUnreadCount();
            if (unreadCount != null) {
                // Any change in the unread count makes InboxCountObserver fetch the list again.
                unreadCount.observe(getViewLifecycleOwner(), new InboxCountObserver<>(this));
            }
        }
    }

    public void onInboxItemSelected(InboxList.Inbox inbox) {

        // A message without an id is still opened but is neither logged nor marked read.
        if (inbox.getId() != null) {
            if (getActivity() != null) {
                AnalyticsHelper.companion.getInstance().logEvent("Inbox_Click", "Inbox_ID", String.valueOf(inbox.getId()));
            }
            if (inboxViewModel != null) {
                inboxViewModel.markInboxMessageRead(inbox.getId());
            }
        }
        // The type comparison ignores case, so "Promotion" also opens the message detail; every
        // other type, including null, opens the meter report screen.
        if (StringsKt.equals(inbox.getInbox_type(), "promotion", true)) {
            String imageUrl = null;
            if (inbox.getImage() != null) {
                imageUrl = inbox.getImage().getUrl();
            }
            MessageDetail messageDetail = new MessageDetail(inbox.getTitle(), inbox.getPush_datetime(), imageUrl, inbox.getDescription(), inbox.getPush_url());

            ActivityNavigator navigator = activityCallback;
            if (navigator != null) {
                Integer id = inbox.getId();
                // A null id is sent as 0.
                navigator.launchActivity(MessageDetailActivity.newIntent(getContext(), "Inbox", id != null ? id : 0, messageDetail), false);
            }
        } else {
            ActivityNavigator navigator = activityCallback;
            if (navigator != null) {
                navigator.launchActivity(new Intent(getContext(), MeterReportActivity.class), false);
            }
        }
    }

    /**
     * Opens the message whose id was passed as "pushId" (once), unless that id is 0.
     */
    public static final void checkPushNotifyId(InboxFragment fragment) {
        Bundle data = fragment.getArguments();
        Integer pushId = (data != null) ? data.getInt("pushId", 0) : null;
        // Removed after reading, so the next list update reads the default 0 and skips the search.
        if (fragment.getArguments() != null)
            fragment.getArguments().remove("pushId");

        if (pushId == null || pushId.intValue() != 0) {
            InboxViewModel inboxViewModel = fragment.inboxViewModel;
            if (inboxViewModel != null) {
                LiveData inboxListLive = inboxViewModel.getInboxListLive();
                if (inboxListLive != null) {
                    InboxList inboxList = (InboxList) inboxListLive.getValue();
                    if (inboxList != null) {
                        ArrayList<InboxList.Inbox> inboxes = inboxList.getInbox();
                        if (inboxes != null) {
                            // Every message whose id equals pushId is opened; e.g. pushId 42
                            // against ids 41, 42 and 43 opens only the message with id 42.
                            for (InboxList.Inbox inbox : inboxes) {
                                if (Objects.equals(pushId, inbox.getId())) {
                                    fragment.onInboxItemSelected(inbox);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached view for the id, or looks it up under the fragment root and caches it.
     * Before a view exists it returns null and caches nothing. A miss is stored as null and looked
     * up again on the next call.
     */
    public View findViewCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Pass 0 when there is no message to open.
         */
        public final InboxFragment newInstance(int pushId) {
            InboxFragment fragment = new InboxFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pushId", pushId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
