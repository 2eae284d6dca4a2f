/*
 * Shows a scrolling list of FAQ entries supplied by the caller. onCreate sets a vertical layout
 * manager on the list, titles the action bar and attaches a close handler to the back button. It
 * then builds a smooth scroller and a FaqListener, and passes the listener to a FaqAdapter
 * together with the list read from the "faq" extra. Each onResume logs the screen to analytics.
 */
package com.pelsania.hklpg.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.base.BaseAlertActivity;
import app.meter.callbacks.FaqCloseClickListener;
import app.meter.callbacks.FaqListener;
import app.meter.callbacks.FaqSmoothScroller;
import app.dialog.AnalyticsHelper;
import app.distributor.FaqAdapter;

import com.pelsania.lpg.hk.R;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class FaqActivity extends BaseAlertActivity {
    /**
     * Map from view id to View, created on first use and filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public LinearLayoutManager layoutManager;
    public LinearSmoothScroller smoothScroller;
    public FaqAdapter adapter;

    /**
     * Static accessors for the layout manager and the scroller built in onCreate; both return null
     * before onCreate runs.
     */
    public static final LinearLayoutManager access$getLayoutManager$p(FaqActivity faqActivity) {
        return faqActivity.layoutManager;
    }

    public static final LinearSmoothScroller access$getSmoothScroller$p(FaqActivity faqActivity) {
        return faqActivity.smoothScroller;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvFaq);
        recyclerView.setLayoutManager(this.layoutManager);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.abcTitle);
        textView.setText(getString(R.string.setting_help_faq));
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.abcBackBtn);
        if (imageView != null) {
            imageView.setOnClickListener(new FaqCloseClickListener(this));
        }
        // Both helpers receive this activity and are built before the adapter, which is handed the
        // listener.
        this.smoothScroller = new FaqSmoothScroller(this, this);
        FaqListener faqListener = new FaqListener(this);
        Serializable serializableExtra = getIntent().getSerializableExtra("faq");
        // The extra must be an ArrayList. If it is missing or of another type, no adapter is
        // attached and the list stays empty.
        if (serializableExtra instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) serializableExtra;
            this.adapter = new FaqAdapter(this, arrayList, faqListener);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.rvFaq);
            recyclerView2.setAdapter(this.adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen as Setting_Help on every resume, not only when the screen first opens.
        AnalyticsHelper.companion.getInstance().logScreen(this, "Setting_Help");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    /**
     * Reuses a found view by id; a null result reads as a miss and is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
