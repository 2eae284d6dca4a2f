/*
 * Shows safety content in a web view and handles back navigation within it. onCreateDataBinding
 * gets a SafetyViewModel and gives the activity to the binding. onCreate warns with an alert when
 * there is no network, then observes the view model's error and safety URL LiveData. onResume logs
 * the screen and asks the view model to load safeties, and the URL observer reacts to the result.
 * The observers are attached only if viewModel is already set when onCreate reaches them.
 */
package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseAlertActivity;
import app.meter.callbacks.SafetyViewModelFactory;
import app.meter.callbacks.SafetyErrorObserver;
import app.meter.callbacks.SafetyUrlObserver;
import app.login.BaseViewModel;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.databinding.SafetyBinding;
import app.databinding.SafetyBindingImpl;
import app.dialog.AnalyticsHelper;
import app.dialog.AlertDialogBuilder;
import app.viewmodel.SafetyViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import java.util.HashMap;

public final class SafetyActivity extends BaseAlertActivity implements DataBindingDelegate<SafetyBinding> {
    public SafetyViewModel viewModel;
    public SafetyBinding binding;
    public HashMap viewCache;
    /**
     * Builds the alert helper on first use, which happens only when the network check fails.
     */
    public final Lazy<AlertDialogBuilder> dialogHelper$delegate = kotlin.LazyKt.lazy(new SafetyViewModelFactory(this));

    @Override
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_safety;
    }

    /** Goes back in the web view history when possible, otherwise closes the screen. */
    public final void toolbarBack() {
        WebView webView = (WebView) findViewCached(ViewIds.wvSafety);
        // The double negation means the web view has focus. History is walked back only while it
        // is focused and has a previous page. Otherwise the activity finishes.
        if (!(!webView.isFocused())) {
            WebView webView2 = (WebView) findViewCached(ViewIds.wvSafety);
            if (webView2.canGoBack()) {
                ((WebView) findViewCached(ViewIds.wvSafety)).goBack();
                return;
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The offline alert does not stop setup, so the observers are still attached and onResume
        // still asks for data.
        if (!AppUtils.isNetworkAvailable((Context) this)) {
            Lazy<AlertDialogBuilder> lazyHolder = this.dialogHelper$delegate;
            AlertDialogBuilder value = lazyHolder.getValue();
            if (value != null) {
                AlertDialogBuilder.showAlert(value, getString(com.pelsania.lpg.hk.R.string.network_network_error), getString(com.pelsania.lpg.hk.R.string.network_network_error_content), getString(com.pelsania.lpg.hk.R.string.ok), null, 8);
            }
        }
        BaseViewModel safetyViewModel = this.viewModel;
        if (safetyViewModel != null) {
            LiveData error = safetyViewModel.getError();
            if (error != null) {
                error.observe(this, new SafetyErrorObserver<>(this));
            }
        }
        SafetyViewModel safetyViewModel2 = this.viewModel;
        if (safetyViewModel2 != null) {
            LiveData safetyUrl = safetyViewModel2.getSafetyUrl();
            if (safetyUrl != null) {
                safetyUrl.observe(this, new SafetyUrlObserver<>(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.companion.getInstance().logScreen(this, "Homepage_Safety");
        SafetyViewModel safetyViewModel = this.viewModel;
        if (safetyViewModel != null) {
            // Runs on every resume, not only the first one, so the content reloads each time the
            // screen comes back to the front.
            safetyViewModel.loadSafeties();
        }
    }

    @Override
    public SafetyBinding onCreateDataBinding(SafetyBinding safetyBinding) {
        // The view model comes from ViewModelProvider, so it lives as long as this activity's
        // ViewModelStore.
        this.viewModel = (SafetyViewModel) new ViewModelProvider(this).get(SafetyViewModel.class);
        this.binding = safetyBinding;
        SafetyBinding safetyBinding2 = this.binding;
        if (safetyBinding2 != null) {
            SafetyViewModel safetyViewModel = this.viewModel;
            SafetyBindingImpl safetyBindingImpl = (SafetyBindingImpl) safetyBinding2;
        }
        SafetyBinding safetyBinding3 = this.binding;
        if (safetyBinding3 != null) {
            safetyBinding3.setActivity(this);
        }
        return this.binding;
    }

    /** Looks a view up once and keeps it for later calls. */
    public View findViewCached(int i) {
        // Maps a view id to its view. A null result is stored but still looked up again on the
        // next call, because get returns null for it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
