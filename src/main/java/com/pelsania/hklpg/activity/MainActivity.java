/*
 * Hosts a four-tab screen whose bottom menu bar picks which fragment fills the main container, and
 * keeps a shared settings view model in step with the lifecycle. Tab changes always go through
 * onMenuClick, which shows the fragment, marks the bar and records curMenuPosition; that field is
 * saved on rotation and restored in onCreate. The launch intent can open the inbox for a pushed
 * notification id or open the meter report over the current tab. A later intent with request 0
 * tears down every fragment and the helper's bookkeeping, then rebuilds the current tab.
 */
package com.pelsania.hklpg.activity;

import app.core.ViewIds;
import app.base.BaseNavigationActivity;
import app.meter.callbacks.MainSettingsObserver;
import app.ui.contract.AppUtils;
import app.ui.contract.ViewModelHolder;
import app.login.BaseViewModel;
import app.dialog.AlertDialogBuilder;
import app.dialog.FragmentHelper;
import app.account.ui.HomeHolder;
import app.account.ui.InboxFragment;
import app.account.ui.LocatorFragment;
import app.account.ui.SettingFragment;
import app.viewmodel.AppSettingsViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pelsania.hklpg.widgets.BottomMenuBar;
import com.pelsania.lpg.hk.R;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class MainActivity extends BaseNavigationActivity implements ViewModelHolder<AppSettingsViewModel>, BottomMenuBar.OnBottomMenuBarCallback {


    private static final String TAG_FRAGMENT_HOME = "com.pelsania.fragment.home";
    private static final String TAG_FRAGMENT_LOCATOR = "com.pelsania.fragment.locator";
    private static final String TAG_FRAGMENT_INBOX = "com.pelsania.fragment.inbox";
    private static final String TAG_FRAGMENT_SETTING = "com.tag.aviation.fragment.setting";

    /**
     * Index of the selected tab, 0 to 3; written only by onMenuClick and restored from the saved
     * bundle.
     */
    public int curMenuPosition = 0;
    public AppSettingsViewModel shareViewModel;
    public AlertDialogBuilder dialogHelper2;
    /**
     * Notification id handed to the next inbox fragment; 0 means none, and onMenuClick resets it
     * after one use.
     */
    public int pushNotifyId = 0;
    /**
     * Maps view ids to views for findCachedView; created on first lookup.
     */
    public HashMap viewCache;

    public static final AlertDialogBuilder getDialogHelper(MainActivity activity) {
        AlertDialogBuilder result = activity.dialogHelper2;
        return result;
    }

    @Override
    public int getLayoutId() {
        return (R.layout.activity_main);
    }

    @Override
    public int getContainerId() {
        return (R.id.mainContent);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so fragments asking the same provider for
        // AppSettingsViewModel get this same instance.
        shareViewModel = (AppSettingsViewModel) (new ViewModelProvider(this)).get(AppSettingsViewModel.class);
        AppSettingsViewModel viewModel = shareViewModel;
        if (viewModel != null) {
            LiveData settingsLive = viewModel.getAppSettingsLive();
            if (settingsLive != null) {
                settingsLive.observe(this, new MainSettingsObserver<>(this));
            }
        }

        // A restored bundle wins over the intent extras, so a rotation keeps the chosen tab
        // instead of re-running the push or reminder path.
        if (savedInstanceState != null) {
            this.curMenuPosition = savedInstanceState.getInt("curMenuPosition");
            ((BottomMenuBar) findCachedView(ViewIds.bottomMenuBar)).setSelected(this.curMenuPosition);
        } else if (this.getIntent().hasExtra("pushNotifyId")) {
            try {
                // The id arrives as a string extra; for example "42" opens the inbox with id 42,
                // while "abc" leaves pushNotifyId at 0.
                String notifyId = this.getIntent().getStringExtra("pushNotifyId");
                this.pushNotifyId = Integer.parseInt(notifyId);
                // Removing the extra means a later read of this same intent no longer finds a
                // notification id.
                this.getIntent().removeExtra("pushNotifyId");
            } catch (NumberFormatException ignored) {
                // an unparsable id still opens the inbox
            }

            this.onMenuClick(2);
        } else if (this.getIntent().hasExtra("selfReminder") && this.getIntent().getBooleanExtra("selfReminder", false)) {
            // The current tab is shown first, then the meter report is started on top of it.
            this.onMenuClick(this.curMenuPosition);
            this.launchActivity(new Intent((Context) this, MeterReportActivity.class), false);
        } else {
            this.onMenuClick(this.curMenuPosition);
        }

        // The dialog builder is not cancelable, so its dialogs cannot be dismissed with back or an
        // outside touch.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder((Context) this);
        dialogBuilder.cancelable = false;
        this.dialogHelper2 = dialogBuilder;
        BottomMenuBar menuBar = (BottomMenuBar) this.findCachedView(ViewIds.bottomMenuBar);
        if (menuBar != null) {
            // The bar reports taps back to this activity through the callback methods below.
            menuBar.setOnBottomMenuBarCallback((BottomMenuBar.OnBottomMenuBarCallback) this);
        }

    }

    @Override
    public void onNewIntent( Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as -1 and a null intent as null, so only an explicit request of 0
        // takes the reset path.
        Integer request = intent != null ? Integer.valueOf(intent.getIntExtra("request", -1)) : null;
        // request 0 resets the menu and all fragments, then reopens the current tab
        if (request != null && request.intValue() == 0) {
            BottomMenuBar menuBar = (BottomMenuBar) this.findCachedView(ViewIds.bottomMenuBar);
            if (menuBar != null) {
                menuBar.init();
            }

            FragmentHelper fragmentHelper = this.getFragmentHelper();
            FragmentTransaction transaction = fragmentHelper.fragmentManager.beginTransaction();
            // Every attached fragment is removed in one transaction; commit schedules it rather
            // than running it at once.
            for (Fragment fragment : fragmentHelper.fragmentManager.getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commit();
            // The helper's map, stack, tags, current tag and frame id are emptied so the next
            // showFragment starts as if nothing had been shown.
            fragmentHelper.fragmentInfo.fragmentMaps = new HashMap<>();
            fragmentHelper.fragmentInfo.fragmentStack = new LinkedHashSet<>();
            fragmentHelper.fragmentInfo.setTags(new String[0]);
            FragmentHelper.FragmentInfo state = fragmentHelper.fragmentInfo;
            state.curTag = "";
            state.frameId = 0;
            // The tab index survives the reset, so the same tab is rebuilt fresh.
            this.onMenuClick(this.curMenuPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseViewModel viewModel = (BaseViewModel) this.shareViewModel;
        if (viewModel != null) {
            // Clearing the shared view model on every pause; onResume reloads settings only when
            // location is available.
            viewModel.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are reloaded only when location is available; otherwise the view model keeps
        // whatever it has after the clear in onPause.
        boolean gpsEnabled = AppUtils.isLocationAvailable((Context) this);
        if (gpsEnabled) {
            AppSettingsViewModel viewModel = this.shareViewModel;
            if (viewModel != null) {
                viewModel.loadAppSettings();
            }
        }

    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
        // The tab index is put before calling super so it is in the bundle that onCreate reads
        // back.
        outState.putInt("curMenuPosition", this.curMenuPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int settingRequestCode = SettingFragment.Companion.getCallPhoneRequestCode();
        // The two checks are separate ifs, so each result is routed only by its request code; the
        // tag passed here equals TAG_FRAGMENT_SETTING.
        if (requestCode == settingRequestCode) {
            this.dispatchPermissionResult("com.tag.aviation.fragment.setting", requestCode, permissions, grantResults);
        }

        // The locator's request code is the one onMenuClick uses for the location request; the tag
        // equals TAG_FRAGMENT_LOCATOR.
        if (requestCode == LocatorFragment.Companion.getLocationRequestCode()) {
            this.dispatchPermissionResult("com.pelsania.fragment.locator", requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onMenuBadge(int index, boolean mIsDisplay) {
        BottomMenuBar menuBar = (BottomMenuBar) this.findCachedView(ViewIds.bottomMenuBar);
        if (menuBar != null) {
            menuBar.setBadge(index, mIsDisplay);
        }

    }

    @Override
    public void onMenuNewPosition(int index) {
        BottomMenuBar menuBar = (BottomMenuBar) this.findCachedView(ViewIds.bottomMenuBar);
        if (menuBar != null) {
            menuBar.setSelected(index);
        }

    }

    @Override
    public void onMenuClick(int index) {
        // An index outside 0 to 3 shows no fragment but still selects that index on the bar and
        // stores it as the current position.
        switch (index){
            case 0:
                this.showFragment(index, HomeHolder.Companion.newInstance(), TAG_FRAGMENT_HOME);
                break;
            case 1:
                Context context = (Context) this;
                boolean load = AppUtils.hasLocationPermission(context);
                // When permission is missing the request is sent and the locator is still shown at
                // once; the answer comes back through onRequestPermissionsResult to the locator
                // tag.
                if (!load) {
                    String[] list = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    ActivityCompat.requestPermissions(this, list, LocatorFragment.Companion.getLocationRequestCode());
                }

                this.showFragment(index, LocatorFragment.Companion.newInstance(), TAG_FRAGMENT_LOCATOR);
                break;
            case 2:
                this.showFragment(index, InboxFragment.Companion.newInstance(this.pushNotifyId), TAG_FRAGMENT_INBOX);
                // Resetting after use means a later tap on the inbox opens it without the pushed
                // id.
                this.pushNotifyId = 0;
                break;
            case 3:
                this.showFragment(index, SettingFragment.Companion.newInstance(), TAG_FRAGMENT_SETTING);
                break;

        }
        ((BottomMenuBar) this.findCachedView(ViewIds.bottomMenuBar)).setSelected(index);
        this.curMenuPosition = index;
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed ids; a null from findViewById is stored too, but since get then returns
        // null the lookup simply runs again next time.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

}
