package com.pelsania.hklpg.activity;

import app.base.BaseAlertActivity;
import app.core.ViewIds;
import app.dialog.AlertDialogBuilder;
import app.dialog.SettingsCache;
import app.dialog.VersionChecker;
import app.login.BaseViewModel;
import app.meter.callbacks.SplashErrorObserver;
import app.meter.callbacks.SplashInitAction;
import app.meter.callbacks.SplashObservableProvider;
import app.meter.callbacks.SplashSettingsObserver;
import app.meter.callbacks.SplashViewModelProvider;
import app.ui.contract.ActivityNavigator;
import app.viewmodel.SettingsViewModel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.pelsania.hklpg.http.repository.AppSettings;

import kotlin.Lazy;
import kotlin.Metadata;

import java.util.HashMap;

import unnamed.VersionUrlLambda;

@Metadata(d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\u0012\u0010\u0013\u001a\u00020\u000e2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0014J\b\u0010\u0016\u001a\u00020\u000eH\u0014J\b\u0010\u0017\u001a\u00020\u000eH\u0014J\b\u0010\u0018\u001a\u00020\u000eH\u0002R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e¢\u0006\u0002\n\u0000R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\n¨\u0006\u0019"}, d2 = {"Lcom/pelsania/hklpg/activity/SplashActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "()V", "appViewModel", "Lcom/pelsania/hklpg/viewmodel/AppViewModel;", "dialogHelper", "Lcom/pelsania/hklpg/tools/DialogHelper;", "settingCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "getSettingCache", "()Lcom/pelsania/hklpg/tools/SettingsCache;", "settingCache$delegate", "Lkotlin/Lazy;", "checkAppState", "", "appSettings", "Lcom/pelsania/hklpg/http/repository/AppSettings;", "getLayoutId", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "startApp", "app_prodRelease"}, mv = {1, 1, 15})
public final class SplashActivity extends BaseAlertActivity {
    public SettingsViewModel2 appViewModel;
    public AlertDialogBuilder dialogHelper;
    public HashMap _$_findViewCache;
    public final Lazy settingCache$delegate = kotlin.LazyKt.lazy(new SplashViewModelProvider(this));

    public static final void access$checkAppState(SplashActivity activity, AppSettings appSettings) {
        activity.checkAppState(appSettings);
    }

    public static final AlertDialogBuilder access$getDialogHelper$p(SplashActivity activity) {
        return activity.dialogHelper;
    }

    public static final void access$startApp(SplashActivity activity) {
        activity.startApp();
    }

    /*
    Called when the activity is first created.
    */

    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appViewModel = new ViewModelProvider(this).get(SettingsViewModel2.class);
        Glide.with(this).load(Integer.valueOf(com.pelsania.lpg.hk.R.mipmap.ic_splash_screen))
                .into((ImageView) _$_findCachedViewById(ViewIds.ivIcon));
        AlertDialogBuilder helper = new AlertDialogBuilder(this);
        helper.cancelable = false;
        dialogHelper = helper;
        BaseViewModel baseViewModel = this.appViewModel;
        if (baseViewModel != null) {
            LiveData errorData = baseViewModel.getError();
            if (errorData != null) {
                errorData.observe(this, new SplashErrorObserver<>(this));
            }
        }
        SettingsViewModel2 viewModel = this.appViewModel;
        if (viewModel != null) {
            LiveData settingsData = viewModel.getAppSettings();
            if (settingsData != null) {
                settingsData.observe(this, new SplashSettingsObserver<>(this));
            }
        }
    }

    @java.lang.Override()
    public void onResume() {
        super.onResume();
        SettingsViewModel2 viewModel = this.appViewModel;
        if (viewModel != null) {
            viewModel.ensureAuthenticated(new SplashObservableProvider(this));
        }
    }

    @java.lang.Override()
    public void onPause() {
        super.onPause();
        AlertDialogBuilder helper = this.dialogHelper;
        if (helper != null) {
            helper.dismiss();
        }
        BaseViewModel baseViewModel = this.appViewModel;
        if (baseViewModel != null) {
            baseViewModel.clear();
        }
    }

    public final void checkAppState(AppSettings appSettings) {
        AppSettings.AppVersion.Version version = appSettings.getApp_version().getVersion();
        AppSettings.AppVersion.Version.Android android;
        String softVersion;
        if (version == null || (android = version.getAndroid()) == null
                || (softVersion = android.getSoft_version()) == null) {
            softVersion = "1.0.4";
        }
        AppSettings.AppVersion.Version hardVersionInfo = appSettings.getApp_version().getVersion();
        AppSettings.AppVersion.Version.Android hardAndroid;
        String hardVersion;
        if (hardVersionInfo == null || (hardAndroid = hardVersionInfo.getAndroid()) == null
                || (hardVersion = hardAndroid.getHard_version()) == null) {
            hardVersion = "1.0.4";
        }
        if (Boolean.TRUE.equals(appSettings.getApp_version().is_maintenance())) {
            AlertDialogBuilder helper = this.dialogHelper;
            if (helper != null) {
                helper.showMaintenance(appSettings.getApp_version());
            }
        } else if (VersionChecker.isVersionNewer("1.0.4", hardVersion)) {
            // Mandatory update: no way to skip it
            AlertDialogBuilder helper = this.dialogHelper;
            if (helper != null) {
                String title = getString(com.pelsania.lpg.hk.R.string.title_app_update_remind);
                String content = getString(com.pelsania.lpg.hk.R.string.app_update_remind_content_hard);
                helper.showAppUpdate(title, content, new VersionUrlLambda(0, this, appSettings), null);
            }
        } else if (VersionChecker.isVersionNewer("1.0.4", softVersion)) {
            // Optional update: the user may continue without updating
            AlertDialogBuilder helper = this.dialogHelper;
            if (helper != null) {
                String title = getString(com.pelsania.lpg.hk.R.string.title_app_update_remind);
                String content = getString(com.pelsania.lpg.hk.R.string.app_update_remind_content_soft);
                helper.showAppUpdate(title, content, new VersionUrlLambda(1, this, appSettings),
                        new SplashInitAction(this));
            }
        } else {
            startApp();
        }
    }

    @java.lang.Override()
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_splash;
    }

    public final void startApp() {
        if (((SettingsCache) settingCache$delegate.getValue()).prefs.getBoolean("isFirstLaunch", true)) {
            launchActivity(new Intent(this, TutorialActivity.class), true);
        } else if (getIntent().getBundleExtra("pushData") != null) {
            Bundle pushData = getIntent().getBundleExtra("pushData");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("pushNotifyId", pushData != null ? pushData.getString("pushNotifyId") : null);
            launchActivity(intent, true);
        } else if (getIntent().hasExtra("selfReminder") && getIntent().getBooleanExtra("selfReminder", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("selfReminder", getIntent().getBooleanExtra("selfReminder", false));
            launchActivity(intent, true);
        } else {
            launchActivity(new Intent(this, MainActivity.class), true);
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public SplashActivity() {
        super();
    }
}
