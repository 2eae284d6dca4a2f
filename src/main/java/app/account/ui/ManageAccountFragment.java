package app.account.ui;

import app.core.ViewIds;
import app.dialog.AlertDialogBuilder;
import app.databinding.AccountListBindingBase;
import app.viewmodel.AccountMeterViewModel;
import app.distributor.MyAccountAdapter;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsania.lpg.hk.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001b2\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u0002:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0010\u001a\u00020\u0011H\u0014J\u0012\u0010\u0012\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0013\u001a\u00020\u0003H\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0016J\u001a\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c"}, d2 = {"Lcom/pelsania/hklpg/fragment/MyAccountFragment;", "Lcom/pelsania/hklpg/base/BaseFragment;", "Lcom/pelsania/hklpg/delegate/OnDataBindingDelegate;", "Lcom/pelsania/hklpg/databinding/FragmentMyAccountBinding;", "()V", "binding", "dialogHelper", "Lcom/pelsania/hklpg/tools/DialogHelper;", "getDialogHelper", "()Lcom/pelsania/hklpg/tools/DialogHelper;", "dialogHelper$delegate", "Lkotlin/Lazy;", "myAccountAdapter", "Lcom/pelsania/hklpg/adapter/MyAccountAdapter;", "viewModel", "Lcom/pelsania/hklpg/viewmodel/ManageAccountViewModel;", "getLayoutId", "", "onCreateDataBinding", "dataBinding", "onResume", "", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class ManageAccountFragment extends app.base.BaseViewFragment implements app.ui.contract.DataBindingDelegate {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ManageAccountFragment.class), "dialogHelper",
            "getDialogHelper()Lcom/pelsania/hklpg/tools/DialogHelper;"))};
    public final kotlin.Lazy dialogHelper$delegate = kotlin.LazyKt.lazy(new DialogHelperFactory(this));
    public app.viewmodel.AccountMeterViewModel viewModel;
    public app.distributor.MyAccountAdapter myAccountAdapter;
    public app.databinding.AccountListBindingBase binding;
    public java.util.HashMap _$_findViewCache;
    @org.jetbrains.annotations.NotNull()
    public static final app.account.ui.ManageAccountFragment.Factory Companion = new Factory(null);
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            Context context = getContext();
            // no connection: show the error dialog and the empty state
            if (context != null && !AppUtils.isNetworkAvailable(context)) {
                Lazy lazy = this.dialogHelper$delegate;
                AlertDialogBuilder dialogHelper = (AlertDialogBuilder) lazy.getValue();
                if (dialogHelper != null) {
                    AlertDialogBuilder.showAlert(dialogHelper, getString(R.string.network_network_error),
                            getString(R.string.network_network_error_content), getString(R.string.ok), null, 8);
                }
                AccountMeterViewModel model = this.viewModel;
                if (model != null) {
                    MutableLiveData<Boolean> emptyState = model.getLoadingFlag();
                    if (emptyState != null) {
                        emptyState.setValue(true);
                    }
                }
            } else {
                AccountMeterViewModel model = this.viewModel;
                if (model != null) {
                    model.loadAccountList();
                }
            }
        }
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        this.myAccountAdapter = new MyAccountAdapter(getContext());
        MyAccountAdapter adapter = this.myAccountAdapter;
        if (adapter != null) {
            adapter.itemListener = new AccountAdapterListener(this);
        }
        RecyclerView listView = (RecyclerView) findCachedView(ViewIds.rvMyAccountList);
        if (listView != null) {
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        RecyclerView adapterView = (RecyclerView) findCachedView(ViewIds.rvMyAccountList);
        if (adapterView != null) {
            adapterView.setAdapter(this.myAccountAdapter);
        }
        ((Button) findCachedView(ViewIds.addNewAccountBtn)).setOnClickListener(new unnamed.AccountUpdateClickListener(0, this));
        ((Button) findCachedView(ViewIds.emptyNewAccountBtn)).setOnClickListener(new unnamed.AccountUpdateClickListener(1, this));
        AccountMeterViewModel model = this.viewModel;
        if (model != null) {
            LiveData accounts = model.getAccountListLive();
            if (accounts != null) {
                accounts.observe(getViewLifecycleOwner(), new AccountListObserver<>(this));
            }
        }
        AccountMeterViewModel stateModel = this.viewModel;
        if (stateModel != null) {
            LiveData emptyState = stateModel.getLoadingFlag();
            if (emptyState != null) {
                emptyState.observe(getViewLifecycleOwner(), new EmptyStateObserver<>(this));
            }
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public androidx.databinding.ViewDataBinding onCreateDataBinding(@org.jetbrains.annotations.NotNull()
    androidx.databinding.ViewDataBinding dataBinding) {
        AccountListBindingBase fragmentBinding = (AccountListBindingBase) dataBinding;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        viewModel = new ViewModelProvider(activity).get(AccountMeterViewModel.class);
        binding = fragmentBinding;
        AccountListBindingBase currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.setViewState(viewModel);
        }
        return binding;
    }
    
    public ManageAccountFragment() {
        super();
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }
    
    @org.jetbrains.annotations.Nullable()
    public android.view.View findCachedView(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    public static final app.distributor.MyAccountAdapter access$getMyAccountAdapter$p(app.account.ui.ManageAccountFragment $this) {
        return $this.myAccountAdapter;
    }
    
    public static final class Factory {
        
        @org.jetbrains.annotations.NotNull()
        public final app.account.ui.ManageAccountFragment newInstance() {
            return new ManageAccountFragment();
        }
        
        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
