package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.meter.callbacks.MeterReportSuccessBackClickListener;
import app.meter.callbacks.MeterReportSuccessClickListener;
import app.meter.callbacks.MeterReportSuccessViewModelFactory;
import app.ui.contract.ActivityNavigator;
import app.databinding.BaseConfirmDialogBinding;
import app.dialog.AlertDialogBuilder;
import app.dialog.AnalyticsHelper;
import app.dialog.OptionOneClickListener;
import app.dialog.OptionTwoClickListener;
import app.dialog.SettingsCache;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import kotlin.Metadata;

import java.util.HashMap;

import unnamed.OpenStoreLambda;

@Metadata(d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u000f\u001a\u00020\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u0012H\u0002J\b\u0010\u0013\u001a\u00020\u0014H\u0016J\b\u0010\u0015\u001a\u00020\u0010H\u0002J\u0012\u0010\u0016\u001a\u00020\u00102\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0014J\b\u0010\u0019\u001a\u00020\u0010H\u0014R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001b\u0010\t\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001a"}, d2 = {"Lcom/pelsania/hklpg/activity/MeterReportSuccessActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "()V", "dialogHelper", "Lcom/pelsania/hklpg/tools/DialogHelper;", "getDialogHelper", "()Lcom/pelsania/hklpg/tools/DialogHelper;", "setDialogHelper", "(Lcom/pelsania/hklpg/tools/DialogHelper;)V", "settingCache", "Lcom/pelsania/hklpg/tools/SettingsCache;", "getSettingCache", "()Lcom/pelsania/hklpg/tools/SettingsCache;", "settingCache$delegate", "Lkotlin/Lazy;", "callAppReviewPopup", "", "cancel", "Lkotlin/Function0;", "getLayoutId", "", "gotoManageAccountHistory", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "app_prodRelease"}, mv = {1, 1, 15})
public final class MeterReportSuccessActivity extends app.base.BaseAlertActivity {
    @org.jetbrains.annotations.Nullable()
    public app.dialog.AlertDialogBuilder dialogHelper;
    public final kotlin.Lazy settingCacheLazy = kotlin.LazyKt.lazy(new MeterReportSuccessViewModelFactory(this));
    public java.util.HashMap viewCache;
    
    // Accessor used by the click listener classes.
    public static final app.dialog.SettingsCache getSettingCache(MeterReportSuccessActivity activity) {
        return (SettingsCache) activity.settingCacheLazy.getValue();
    }
    
    @androidx.annotation.Nullable()
    public android.view.View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new AlertDialogBuilder(this);
        SettingsCache settingCache = (SettingsCache) settingCacheLazy.getValue();
        int successCount = settingCache.getMeterReportSuccessNum();
        settingCache.prefs.editor.putInt("MeterReportSuccessNum", successCount + 1).apply();
        TextView goHistoryBtn = (TextView) findCachedView(ViewIds.goHistoryBtn);
        if (goHistoryBtn != null) {
            goHistoryBtn.setOnClickListener(new MeterReportSuccessClickListener(this));
        }
        Button closeBtn = (Button) findCachedView(ViewIds.closeBtn);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new MeterReportSuccessBackClickListener(this));
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        AnalyticsHelper.companion.getInstance().logScreen(this, "Meter_Reading_Success");
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_meter_report_success;
    }
    
    public static final void gotoManageAccountHistory(MeterReportSuccessActivity activity) {
        activity.finish();
        activity.launchActivity(ManageAccountActivity.createIntent(activity, "history"), false);
    }
    
    public static final void callAppReviewPopup(MeterReportSuccessActivity activity, kotlin.jvm.functions.Function0<kotlin.Unit> cancel) {
        String title = activity.getString(com.pelsania.lpg.hk.R.string.alert_app_review_title);
        AlertDialogBuilder dialogHelper = activity.dialogHelper;
        if (dialogHelper != null) {
            String content = activity.getString(com.pelsania.lpg.hk.R.string.alert_app_review_content);
            // Case 0 acts on the activity, case 1 runs the cancel callback.
            OpenStoreLambda openStore = new OpenStoreLambda(0, activity);
            OpenStoreLambda onCancel = new OpenStoreLambda(1, cancel);
            dialogHelper.setLayout(com.pelsania.lpg.hk.R.layout.alert_app_review);
            View dialogView = dialogHelper.rootView;
            if (dialogView != null) {
                BaseConfirmDialogBinding dialogBinding = (BaseConfirmDialogBinding) DataBindingUtil.bind(dialogView);
                Context context = dialogHelper.context;
                if (context != null) {
                    context.getString(com.pelsania.lpg.hk.R.string.apps_name);
                }
                if (dialogBinding != null) {
                    TextView titleText = dialogBinding.titleText;
                    if (titleText != null) {
                        titleText.setText(title);
                    }
                }
                if (dialogBinding != null) {
                    TextView contentText = dialogBinding.messageText;
                    if (contentText != null) {
                        contentText.setText(content);
                    }
                }
                if (dialogBinding != null) {
                    Button optionOneButton = dialogBinding.yesButton;
                    if (optionOneButton != null) {
                        optionOneButton.setOnClickListener(new OptionOneClickListener(dialogBinding, dialogHelper, title, content, openStore, onCancel));
                    }
                }
                if (dialogBinding != null) {
                    Button optionTwoButton = dialogBinding.noButton;
                    if (optionTwoButton != null) {
                        optionTwoButton.setOnClickListener(new OptionTwoClickListener(dialogBinding, dialogHelper, title, content, openStore, onCancel));
                    }
                }
            }
            dialogHelper.show();
        }
    }
    
    public MeterReportSuccessActivity() {
        super();
    }
}
