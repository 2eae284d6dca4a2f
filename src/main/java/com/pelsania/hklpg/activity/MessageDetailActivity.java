package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.meter.callbacks.MessageDetailClickListener;
import app.message.MessageDetail;
import app.dialog.AnalyticsHelper;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.HashMap;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00132\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u0002:\u0001\u0013B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\u0007H\u0016J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014J\u0012\u0010\u0010\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0011\u001a\u00020\u0003H\u0016J\b\u0010\u0012\u001a\u00020\rH\u0014R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\bR\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"}, d2 = {"Lcom/pelsania/hklpg/activity/MessageDetailActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "Lcom/pelsania/hklpg/delegate/OnDataBindingDelegate;", "Lcom/pelsania/hklpg/databinding/ActivityMessageDetailBinding;", "()V", "binding", "id", "", "Ljava/lang/Integer;", "type", "", "getLayoutId", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateDataBinding", "dataBinding", "onResume", "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class MessageDetailActivity extends app.base.BaseAlertActivity implements app.ui.contract.DataBindingDelegate<app.databinding.MessageDetailBinding> {
    public app.databinding.MessageDetailBinding binding;
    public java.lang.String type;
    public java.lang.Integer id;
    public java.util.HashMap viewCache;
    
    // Accessors used by the link click listener.
    public static final java.lang.Integer getId(MessageDetailActivity activity) {
        return activity.id;
    }
    
    public static final java.lang.String getType(MessageDetailActivity activity) {
        return activity.type;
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
        Serializable detail = getIntent().getSerializableExtra("detail");
        if (detail != null && detail instanceof MessageDetail) {
            if (binding != null) {
                binding.setViewModel((MessageDetail) detail);
            }
            if (binding != null) {
                binding.executePendingBindings();
            }
            CharSequence link = ((MessageDetail) detail).link;
            // Hide the "more" section when the message has no link.
            if (link == null || link.length() == 0) {
                FrameLayout layoutMore = (FrameLayout) findCachedView(ViewIds.layoutMore);
                layoutMore.setVisibility(View.GONE);
            }
            Button linkBtn = (Button) findCachedView(ViewIds.linkBtn);
            if (linkBtn != null) {
                linkBtn.setOnClickListener(new MessageDetailClickListener(detail, this));
            }
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        if (getIntent().getSerializableExtra("type") != null && getIntent().getSerializableExtra("id") != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getIntExtra("id", 0);
            if (StringsKt.equals("Inbox", type, true)) {
                String screenName = String.format("Inbox_Detail_%s", String.valueOf(id));
                AnalyticsHelper.companion.getInstance().logScreen(this, screenName);
            } else {
                String screenName = String.format("Homepage_WhatsNew_Details_%s", String.valueOf(id));
                AnalyticsHelper.companion.getInstance().logScreen(this, screenName);
            }
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public app.databinding.MessageDetailBinding onCreateDataBinding(@org.jetbrains.annotations.NotNull()
    app.databinding.MessageDetailBinding dataBinding) {
        this.binding = dataBinding;
        if (binding != null) {
            binding.setActivity(this);
        }
        return dataBinding;
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_message_detail;
    }
    
    public MessageDetailActivity() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final android.content.Intent newIntent(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    java.lang.String type, int id, @org.jetbrains.annotations.NotNull()
    app.message.MessageDetail detail) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        return intent;
    }
}
