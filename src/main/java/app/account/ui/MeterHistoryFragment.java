/*
 * Shows an account's meter history in a RecyclerView. onCreateDataBinding fetches the
 * activity-scoped AccountMeterViewModel and binds it. onViewCreated builds the adapter and
 * attaches HistoryListObserver and HistoryEmptyObserver to the view model's LiveData. The view
 * model must already be set by then, or no observers are attached. onResume either loads the
 * history or, when offline, shows a network error dialog and sets the refreshing flag. Views are
 * found through a per-fragment id cache that is cleared when the view is destroyed.
 */
package app.account.ui;

import app.core.ViewIds;
import app.databinding.RecyclerViewBinding;
import app.viewmodel.AccountMeterViewModel;

import app.base.BaseViewFragment;
import app.distributor.MeterHistoryAdapter;
import app.dialog.AlertDialogBuilder;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsania.lpg.hk.R;

import java.util.HashMap;

import kotlin.Lazy;

public final class MeterHistoryFragment extends BaseViewFragment
        implements DataBindingDelegate<RecyclerViewBinding>
{
    /**
     * Static factory; create returns a new fragment with no arguments.
     */
    public static final MeterHistoryFragmentFactory factory = new MeterHistoryFragmentFactory();

    public MeterHistoryFragment() {
        // Deferred because getContext is null until the fragment is attached; the builder is made
        // on the first getValue and reused afterwards.
        dialogHelper = kotlin.LazyKt.lazy(new DialogHelperInitializer(this));
    }

    public AccountMeterViewModel viewModel;
    public RecyclerViewBinding binding;
    public final Lazy dialogHelper;
    public MeterHistoryAdapter adapter;

    /**
     * Static accessor used by HistoryListObserver; returns null until onViewCreated has run.
     */
    public static final MeterHistoryAdapter getAdapter(MeterHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meter_history;
    }

    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped to avoid handing out
        // stale views after the view is recreated.
        if ((viewCache) != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AlertDialogBuilder dialog;
        // A hidden fragment neither loads data nor shows the offline warning.
        if (isHidden()) {
            return;
        }

        Context context = getContext();
        // A null context skips the offline check and falls through to loading.
        if ((context != null) && (!AppUtils.isNetworkAvailable(context))) {
            dialog = (AlertDialogBuilder) dialogHelper.getValue();
            if (dialog != null) {
                // Mask 8 leaves the fourth option at its default
                AlertDialogBuilder.showAlert(dialog, getString(R.string.network_network_error), getString(R.string.network_network_error_content), getString(R.string.ok), null, 8);
            }
            if (viewModel != null) {
                MutableLiveData<Boolean> refreshingFlag = viewModel.getRefreshingFlag();
                if (refreshingFlag != null) {
                    // Setting the flag to true also makes HistoryEmptyObserver log the
                    // empty-history screen.
                    refreshingFlag.setValue(true);
                }
            }
        } else {
            if (viewModel != null) {
                viewModel.loadMeterHistory();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each new view gets a new adapter, replacing any adapter from a previous view.
        adapter = new MeterHistoryAdapter(getContext());
        // findCachedView returns null when there is no view, so both setup steps are guarded.
        RecyclerView recyclerViewT = (RecyclerView)findCachedView(ViewIds.rvMeterHistory);
        if ((recyclerViewT) != null) {
            recyclerViewT.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        RecyclerView recyclerViewT2 = (RecyclerView)findCachedView(ViewIds.rvMeterHistory);
        if ((recyclerViewT2) != null) {
            recyclerViewT2.setAdapter(adapter);
        }
        if ((viewModel) != null) {
            LiveData liveDataT = viewModel.getMeterHistoryLive();
            if ((liveDataT) != null) {
                // Observers are tied to the view lifecycle, so they are removed when the view is
                // destroyed and attached again on the next onViewCreated.
                liveDataT.observe(getViewLifecycleOwner(), new HistoryListObserver(this));
            }
        }
        if ((viewModel) != null) {
            LiveData liveDataT2 = viewModel.getRefreshingFlag();
            if ((liveDataT2) != null) {
                liveDataT2.observe(getViewLifecycleOwner(), new HistoryEmptyObserver(this));
            }
        }
    }

    @Override
    public RecyclerViewBinding onCreateDataBinding(RecyclerViewBinding binding) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Needs an attached activity; the view model is scoped to that activity, so fragments
            // of the same activity share one instance.
            throw new NullPointerException();
        }
        viewModel = new ViewModelProvider(activity).get(AccountMeterViewModel.class);
        this.binding = binding;
        if (this.binding != null) {
            this.binding.setItem(viewModel);
        }
        return this.binding;
    }

    @Override
    public void clearViewCache() {
        if ((viewCache) != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a view by id and caches it. Returns null while the fragment has no view. A null
     * lookup result is stored, but it reads back as null, so it is searched again on the next
     * call.
     */
    public View findCachedView(int viewId) {
        if ((viewCache) == null) {
            viewCache = new HashMap();
        }
        View viewV = (View) viewCache.get(viewId);
        if ((viewV) == null) {
            View viewT = getView();
            if ((viewT) == null) {
                return null;
            }
            View viewT2 = viewT.findViewById(viewId);
            viewCache.put(viewId, viewT2);
            return viewT2;
        }
        return viewV;
    }

    public static final class MeterHistoryFragmentFactory
    {
        public final MeterHistoryFragment create() {
            return new MeterHistoryFragment();
        }

        /**
         * Private, so the static factory field is the only instance.
         */
        private MeterHistoryFragmentFactory() {
        }

    }
}
