/*
 * Shows the account screen as two swipeable pages, account details first and meter history second,
 * with a sliding tab strip bound to the pager. The pager gets its adapter before the tab strip is
 * configured and attached to it, and the launch extra "gotoTag" can then jump to the history page.
 * createIntent builds the intent that carries that tag. A shared view model is cleared on each
 * pause, and the data binding receives this activity.
 */
package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseNavigationActivity;
import app.ui.contract.DataBindingDelegate;
import app.ui.contract.ViewModelHolder;
import app.databinding.ActivityManageAccountBinding;
import app.login.BaseViewModel;
import app.account.ui.ManageAccountFragment;
import app.account.ui.MeterHistoryFragment;
import app.viewmodel.AccountMeterViewModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelsania.hklpg.widgets.SlidingTabLayout;
import com.pelsania.lpg.hk.R;

import java.util.HashMap;

public final class ManageAccountActivity extends BaseNavigationActivity implements DataBindingDelegate<ActivityManageAccountBinding>, ViewModelHolder<AccountMeterViewModel> {


    /**
     * Binding handed in through onCreateDataBinding; set there and returned to the caller.
     */
    public ActivityManageAccountBinding binding4;
    public AccountMeterViewModel shareViewModel;
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return (R.layout.activity_manage_account);
    }

    @Override
    public int getContainerId() {
        return -1;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager and tab strip come from findCachedView, so the repeated lookups below return
        // the same cached views.
        ViewPager pager = (ViewPager) this.findCachedView(ViewIds.vpManageAccount);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        pager.setAdapter(new ManageAccountActivity.ManageAccountAdapter(fragmentManager));
        SlidingTabLayout tabLayout = (SlidingTabLayout) this.findCachedView(ViewIds.slidingTab);
        if (tabLayout != null) {
            tabLayout.setDistributeEvenly(true);
        }

        tabLayout = (SlidingTabLayout) this.findCachedView(ViewIds.slidingTab);
        if (tabLayout != null) {
            // The tab strip takes an array of indicator colors; a single entry gives every tab the
            // same color.
            tabLayout.setSelectedIndicatorColors(new int[]{Color.parseColor("#0C479D")});
        }

        tabLayout = (SlidingTabLayout) this.findCachedView(ViewIds.slidingTab);
        if (tabLayout != null) {
            tabLayout.setCustomTabView(R.layout.layout_custom_tab, R.id.tvTitle);
        }

        // The tab strip is attached last, after its layout and colors are set and the pager
        // already has its adapter.
        tabLayout = (SlidingTabLayout) this.findCachedView(ViewIds.slidingTab);
        if (tabLayout != null) {
            pager = (ViewPager) this.findCachedView(ViewIds.vpManageAccount);
            tabLayout.setViewPager(pager);
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            String gotoTag = intent.getStringExtra("gotoTag");
            if (gotoTag != null) {
                // Only the exact tag "history" opens page 1; a missing or other tag leaves the
                // pager on page 0.
                if (gotoTag.equals("history")) {
                    pager = (ViewPager) this.findCachedView(ViewIds.vpManageAccount);
                    pager.setCurrentItem(1);
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseViewModel viewModel = (BaseViewModel) this.shareViewModel;
        if (viewModel != null) {
            viewModel.clear();
        }

    }

    @Override
    public ActivityManageAccountBinding onCreateDataBinding( ActivityManageAccountBinding binding) {
        // Stores the binding and gives it this activity, then returns the same binding; a null
        // binding is stored and returned without being touched.
        this.binding4 = binding;
        ActivityManageAccountBinding current = this.binding4;
        if (current != null) {
            current.setActivity(this);
        }

        return this.binding4;
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    /**
     * Serves exactly two pages whose titles are resolved once from string resources when the
     * adapter is built.
     */
    public final class ManageAccountAdapter extends FragmentPagerAdapter {

        public String[] titles;

        public ManageAccountAdapter( FragmentManager fragmentManager) {
            // The value 1 is FragmentPagerAdapter's behavior flag for resuming only the current
            // page's fragment.
            super(fragmentManager, 1);
            String[] pageTitles = new String[2];
            String title = ManageAccountActivity.this.getString(R.string.my_account);
            pageTitles[0] = title;
            title = ManageAccountActivity.this.getString(R.string.history);
            pageTitles[1] = title;
            this.titles = pageTitles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions must be 0 or 1; getCount keeps the pager within that range.
            return titles[position];
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds the account fragment and any other position builds the history
            // fragment, so position 1 gives history.
            Fragment fragment = position != 0 ? MeterHistoryFragment.factory.create() : ManageAccountFragment.Companion.newInstance();
            return fragment;
        }
    }

    /**
     * Pass "history" as the tag to open on the history page; any other value, including null,
     * opens on the account page.
     */
    public static final Intent createIntent( Context context,  String tag) {

        Intent intent = new Intent(context, ManageAccountActivity.class);
        intent.putExtra("gotoTag", tag);
        return intent;
    }


}
