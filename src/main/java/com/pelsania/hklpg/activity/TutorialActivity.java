/*
 * Runs the tutorial pager and the terms dialog, with SettingsViewModel2 as the binding's view
 * model. onCreateDataBinding creates that view model, and onCreate uses it right after
 * super.onCreate, so the base activity has to run the binding callback during its own onCreate.
 * onCreate then observes the view model's error and default-setting LiveData and sizes the page
 * indicator from the same list the adapter shows. It also hooks up the page-change callback and
 * the skip button. Static accessors hand the pages, the view model and applyDefaultSetting to
 * callers outside the activity.
 */
package com.pelsania.hklpg.activity;

import app.base.BaseAlertActivity;
import app.core.ViewIds;
import app.databinding.TermsDialogBindingBase;
import app.databinding.TutorialBinding;
import app.dialog.AlertDialogBuilder;
import app.dialog.DefaultSettingListener;
import app.meter.callbacks.TutorialErrorObserver;
import app.meter.callbacks.TutorialFinishAction;
import app.meter.callbacks.TutorialFinishClickListener;
import app.meter.callbacks.TutorialPageChangeCallback;
import app.meter.callbacks.TutorialSettingObserver;
import app.ui.contract.DataBindingDelegate;
import app.viewmodel.SettingsViewModel2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelsania.hklpg.http.repository.DefaultSetting;
import com.pelsania.lpg.hk.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * First-launch tutorial: swipes through the pages; skip (next on the last page) loads the default
 * settings and shows their terms and conditions, whose accept button opens MainActivity.
 */
public final class TutorialActivity extends BaseAlertActivity implements DataBindingDelegate<TutorialBinding> {
    /**
     * Set in onCreateDataBinding and null before that, so nothing may read it earlier.
     */
    public SettingsViewModel2 settingsViewModel;
    /**
     * Drawable ids in page order. Its size sets both the indicator count and the adapter's item
     * count, so a page added here shows up in both.
     */
    public final List<Integer> pages = new ArrayList<>(Arrays.asList(R.drawable.tutorial_page_1,
            R.drawable.tutorial_page_2, R.drawable.tutorial_page_3));
    /**
     * Map from view id to View, created on first lookup and used only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    public static final List<Integer> getPages(TutorialActivity activity) {
        return activity.pages;
    }

    public static final SettingsViewModel2 getSettingsViewModel(TutorialActivity activity) {
        return activity.settingsViewModel;
    }

    public static final void applyDefaultSetting(TutorialActivity activity, DefaultSetting setting) {
        activity.applyDefaultSetting(setting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public TutorialBinding onCreateDataBinding(TutorialBinding dataBinding) {
        // A ViewModelProvider scoped to this activity returns the same SettingsViewModel2 across
        // configuration changes instead of a fresh one.
        this.settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel2.class);
        dataBinding.setViewModel(this.settingsViewModel);
        return dataBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are bound to this activity's lifecycle, so they are delivered only while
        // it is active and are removed when it is destroyed.
        this.settingsViewModel.getError().observe(this, new TutorialErrorObserver<>(this));
        this.settingsViewModel.getDefaultSetting().observe(this, new TutorialSettingObserver<>(this));

        ((PageIndicatorView) _$_findCachedViewById(ViewIds.pageIndicator)).setCount(pages.size());
        ViewPager2 pager = (ViewPager2) _$_findCachedViewById(R.id.vpTutorial);
        pager.setAdapter(new PageAdapter(pages));
        pager.registerOnPageChangeCallback(new TutorialPageChangeCallback(this));
        _$_findCachedViewById(ViewIds.skipBtn).setOnClickListener(new TutorialFinishClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only when the activity finishes, so clear() is called each time
        // the screen leaves the foreground.
        this.settingsViewModel.clear();
    }

    /**
     * Shows the terms and conditions; accepting them closes the dialog and opens MainActivity.
     */
    public final void applyDefaultSetting(DefaultSetting setting) {
        // Uses the inherited alertHelper instead of building a new dialog.
        AlertDialogBuilder dialog = this.alertHelper;
        dialog.setLayout(R.layout.alert_tutorial_tnc);
        // Binds after setLayout so the binding works on the root view of the terms layout.
        TermsDialogBindingBase binding = (TermsDialogBindingBase) DataBindingUtil.bind(dialog.rootView);
        binding.titleText.setText(getString(R.string.setting_terms_conditions));
        DefaultSetting.Setting values = setting.getSetting();
        DefaultSetting.Setting.TncApp tnc = values != null ? values.getTnc_app() : null;
        // Any missing level (setting, tnc_app or content) leaves content null, and the text view
        // is then given null, which shows an empty body.
        String content = tnc != null ? tnc.getContent() : null;
        // the terms come as HTML
        binding.contentText.setText(content != null ? HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
        // The accept listener gets the same dialog, the whole setting and a TutorialFinishAction
        // holding this activity.
        binding.acceptButton.setOnClickListener(new DefaultSettingListener(dialog, setting, new TutorialFinishAction(this)));
        dialog.show();
    }

    /**
     * Looks a view up once and caches it by id. A null result is stored too, but since a null get
     * counts as a miss, findViewById runs again on the next call.
     */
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

    /**
     * One full-screen image per page.
     */
    public static final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
        /**
         * The same list object the activity holds, so each position indexes it directly.
         */
        public final List<Integer> pages;

        public PageAdapter(List<Integer> pages) {
            this.pages = pages;
        }

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutorial_page, parent, false));
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            ((ImageView) holder.itemView.findViewById(ViewIds.ivIcon)).setImageResource(pages.get(position));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        /**
         * Holds no view references, so onBindViewHolder finds the ImageView again on each bind.
         */
        public static final class PageHolder extends RecyclerView.ViewHolder {
            public PageHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
