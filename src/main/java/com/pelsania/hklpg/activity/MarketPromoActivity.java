package com.pelsania.hklpg.activity;

import app.meter.callbacks.BooleanFlagObserver;
import app.meter.callbacks.MarketPromoViewModelProvider;
import app.ui.contract.ActivityNavigator;
import app.dialog.SettingsCache;
import app.viewmodel.PushNotificationViewModel;

import android.widget.Switch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Metadata;

import java.util.HashMap;

import unnamed.MarketPromoObserver;

@Metadata(d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u00022\b\u0012\u0004\u0012\u00020\u00050\u0004B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u0012\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\u0012\u0010\u001b\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u001c\u001a\u00020\u0003H\u0016J\b\u0010\u001d\u001a\u00020\u0018H\u0014J\u0010\u0010\u001e\u001a\u00020\u00182\u0006\u0010\u0014\u001a\u00020\u0005H\u0016J\u0006\u0010\u001f\u001a\u00020\u0018R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\f\u001a\u00020\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u000e\u0010\u000fR\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 "}, d2 = {"Lcom/pelsania/hklpg/activity/MarketPromoActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "Lcom/pelsania/hklpg/delegate/OnDataBindingDelegate;", "Lcom/pelsania/hklpg/databinding/ActivityMarketPromoBinding;", "Lcom/pelsania/hklpg/delegate/OnShareViewModelDelegate;", "Lcom/pelsania/hklpg/viewmodel/MarketPromoViewModel;", "()V", "adapter", "Lcom/pelsania/hklpg/adapter/FaqAdapter;", "binding", "layoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "settingCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "getSettingCache", "()Lcom/pelsania/hklpg/tools/SettingsCache;", "settingCache$delegate", "Lkotlin/Lazy;", "smoothScroller", "Landroidx/recyclerview/widget/LinearSmoothScroller;", "viewModel", "getLayoutId", "", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateDataBinding", "dataBinding", "onResume", "onShareViewModel", "showRemark", "app_prodRelease"}, mv = {1, 1, 15})
public final class MarketPromoActivity extends app.base.BaseAlertActivity implements app.ui.contract.DataBindingDelegate<app.databinding.MarketPromoBinding>, app.ui.contract.ViewModelHolder<app.viewmodel.PushNotificationViewModel> {
    public app.viewmodel.PushNotificationViewModel viewModel;
    public app.databinding.MarketPromoBinding binding;
    public final kotlin.Lazy settingCacheDelegate = kotlin.LazyKt.lazy(new MarketPromoViewModelProvider(this));
    public java.util.HashMap viewCache;
    
    // Accessors used by the listener and lazy-initializer classes.
    public static final app.databinding.MarketPromoBinding getBinding(MarketPromoActivity activity) {
        return activity.binding;
    }
    
    public static final app.dialog.SettingsCache getSettingCache(MarketPromoActivity activity) {
        return (SettingsCache) activity.settingCacheDelegate.getValue();
    }
    
    @androidx.annotation.Nullable()
    public android.view.View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        android.view.View view = (android.view.View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onCreate(@androidx.annotation.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        boolean isPushEnabled = getIntent().getBooleanExtra("isPushEnabled", false);
        if (viewModel != null) {
            MutableLiveData<Boolean> pushEnabled = viewModel.getPushLiveData();
            if (pushEnabled != null) {
                pushEnabled.setValue(isPushEnabled);
            }
        }
        boolean isPromotionEnabled = getIntent().getBooleanExtra("isPromotionEnabled", false);
        if (viewModel != null) {
            MutableLiveData<Boolean> promotionEnabled = viewModel.getMarketingLiveData();
            if (promotionEnabled != null) {
                promotionEnabled.setValue(isPromotionEnabled);
            }
        }
        if (viewModel != null) {
            LiveData pushEnabled = viewModel.getPushLiveData();
            if (pushEnabled != null) {
                pushEnabled.observe(this, new MarketPromoObserver<>(0, this));
            }
        }
        if (viewModel != null) {
            LiveData pushEnabled = viewModel.getPushLiveData();
            if (pushEnabled != null) {
                pushEnabled.observe(this, BooleanFlagObserver.INSTANCE);
            }
        }
        if (viewModel != null) {
            LiveData promotionEnabled = viewModel.getMarketingLiveData();
            if (promotionEnabled != null) {
                promotionEnabled.observe(this, new MarketPromoObserver<>(1, this));
            }
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        if (binding != null) {
            Switch pushSwitch = binding.promoSwitch;
            if (pushSwitch != null) {
                LiveData<Boolean> pushEnabled;
                Boolean value;
                if (viewModel != null && (pushEnabled = viewModel.getPushLiveData()) != null) {
                    value = pushEnabled.getValue();
                } else {
                    value = null;
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                pushSwitch.setChecked(value);
            }
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public app.databinding.MarketPromoBinding onCreateDataBinding(@org.jetbrains.annotations.NotNull()
    app.databinding.MarketPromoBinding dataBinding) {
        viewModel = new ViewModelProvider(this).get(PushNotificationViewModel.class);
        this.binding = dataBinding;
        if (binding != null) {
            binding.setActivity(this);
        }
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        return this.binding;
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_market_promo;
    }
    
    public final void showRemark() {
        showAlert(getString(com.pelsania.lpg.hk.R.string.alert_marketing_prmotions_title),
                getString(com.pelsania.lpg.hk.R.string.alert_marketing_prmotions_content),
                getString(com.pelsania.lpg.hk.R.string.ok));
    }
    
    public MarketPromoActivity() {
        super();
    }
}
