/*
 * Drives the settings screen: onCreateDataBinding creates a SettingsViewModel scoped to the
 * fragment, seeds its two push flags from Session and binds it, then onViewCreated builds the
 * language and hotline option sheets, hands them to the binding and registers LiveData observers
 * for errors, push flags and the default setting. Each visible resume refreshes the language label
 * and GPS switch, then shows a network-error alert or asks the view model to load the default
 * setting, whose content the go* methods pass to WebContentActivity. Permission results come back
 * through onFragmentPermissionsResult, matched against the two static request codes.
 */
package app.account.ui;

import app.base.BaseViewFragment;
import app.databinding.ToggleSettingBindingBase;
import app.dialog.AlertDialogBuilder;
import app.dialog.AnalyticsHelper;
import app.dialog.SettingsCache;
import app.dialog.SheetOptionDialog;
import app.login.BaseViewModel;
import app.login.Session;
import app.core.ViewIds;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.ui.contract.DataBindingDelegate;
import app.ui.contract.PermissionResultListener;
import app.viewmodel.SettingsViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pelsania.hklpg.activity.MainActivity;
import com.pelsania.hklpg.activity.WebContentActivity;
import com.pelsania.hklpg.http.repository.DefaultSetting;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import unnamed.BooleanObserver;
import unnamed.LocationSettingsAction;

public final class SettingFragment extends BaseViewFragment implements DataBindingDelegate, PermissionResultListener {
    public final String TAG = "SettingFragment";
    /**
     * Created in onCreateDataBinding; until then it is null, so every use below checks it and
     * quietly skips the work when it is missing.
     */
    public SettingsViewModel viewModel;
    public ToggleSettingBindingBase binding;
    /**
     * Set in onViewCreated to the sheet whose LanguageSelectListener writes the chosen language;
     * stays null if binding was null then.
     */
    public SheetOptionDialog langDialog;
    /**
     * Label shown in tvLang, and used for the second langList entry, whenever the session language
     * is "zh-HK".
     */
    public final String langChineseString = "\u7e41\u9ad4\u4e2d\u6587";
    public final String langEnglishString = "English";
    /**
     * Built on the first getDialogHelper() call, which needs a context at that moment or throws
     * NullPointerException; onPause always triggers it.
     */
    public final Lazy dialogHelper$delegate = kotlin.LazyKt.lazy(new SettingDialogHelperFactory(this));
    public SheetOptionDialog hotLineDialog;
    /**
     * Created by CacheInitializer on the first getSettingCache() call and reused afterwards.
     */
    public final Lazy settingCache$delegate = kotlin.LazyKt.lazy(new CacheInitializer(this));
    /**
     * Number dialled once CALL_PHONE is granted; it must be non-null by then, or
     * onFragmentPermissionsResult throws NullPointerException.
     */
    public String phoneNum;
    /**
     * Order is relied on elsewhere: index 0 is "en-US" and index 1 is "zh-HK", matching the
     * initial selection computed in onViewCreated and the position LanguageSelectListener looks
     * up.
     */
    public ArrayList<SheetOptionDialog.SheetItem> langList = kotlin.collections.CollectionsKt.arrayListOf(new SheetOptionDialog.SheetItem[]{
            new SheetOptionDialog.SheetItem(langEnglishString, "en-US", false, 4, null),
            new SheetOptionDialog.SheetItem(langChineseString, "zh-HK", false, 4, null)});
    public ArrayList<SheetOptionDialog.SheetItem> hotlineList = new ArrayList<>();
    public static final Companion Companion = new Companion();
    /**
     * Static and mutable; onFragmentPermissionsResult tells the two requests apart only by these
     * values, so 100 and 200 must stay different.
     */
    public static int gpsRequestCode = 100;
    public static int callPhoneRequestCode = 200;
    /**
     * Maps view ids to views found under getView(); filled lazily by _$_findCachedViewById and
     * emptied by clearViewCache and onDestroyView.
     */
    public HashMap _$_findViewCache;
    
    public final SettingsCache getSettingCache() {
        return (SettingsCache) settingCache$delegate.getValue();
    }
    
    /**
     * Launches MainActivity in a new task with extra "request" set to 0; the current activity is
     * not finished here, and nothing happens when getActivity() is null.
     */
    public final void restart() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("request", 0);
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
    
    public final AlertDialogBuilder getDialogHelper() {
        return (AlertDialogBuilder) dialogHelper$delegate.getValue();
    }
    
    public SettingFragment() {
        super();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        TextView langView = (TextView) _$_findCachedViewById(ViewIds.tvLang);
        // Calling equals on the literal means a null language takes the English branch instead of
        // throwing; any value other than "zh-HK" shows English.
        langView.setText("zh-HK".equals(Session.getLanguage()) ? langChineseString : this.langEnglishString);
        // Analytics, the GPS switch and the settings load run only while the fragment is shown; a
        // hidden fragment refreshes just the label.
        if (!isHidden()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AnalyticsHelper.companion.getInstance().logScreen(activity, "Setting_Main");
            }
            Switch gpsSwitch = (Switch) _$_findCachedViewById(ViewIds.gpsBtn);
            Context context = getContext();
            // Starts true and is cleared by the first failed check; with short-circuiting, a
            // missing context skips the permission and cache checks entirely.
            boolean gpsOn = true;
            Context gpsContext;
            // The switch is on only with permission, GPS enabled and the saved preference set
            if (context == null || !AppUtils.hasLocationPermission(context) || (gpsContext = getContext()) == null
                    || !AppUtils.isLocationAvailable(gpsContext) || !getSettingCache().isGpsEnabled()) {
                gpsOn = false;
            }
            gpsSwitch.setChecked(gpsOn);
            Context networkContext = getContext();
            // A null context does not count as offline: the condition is false and the else branch
            // still asks the view model to load the default setting.
            if (networkContext != null && !AppUtils.isNetworkAvailable(networkContext)) {
                AlertDialogBuilder dialogHelper = getDialogHelper();
                if (dialogHelper != null) {
                    // Offline resumes skip loadDefaultSetting, so getDefaultSettingLive keeps its
                    // earlier value, which the go* methods then read.
                    AlertDialogBuilder.showAlert(dialogHelper, getString(R.string.network_network_error),
                            getString(R.string.network_network_error_content), getString(R.string.ok), null, 8);
                }
            } else {
                SettingsViewModel settingsViewModel = viewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.loadDefaultSetting();
                }
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        BaseViewModel baseViewModel = viewModel;
        if (baseViewModel != null) {
            baseViewModel.clear();
        }
        getDialogHelper().dismiss();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // One IntRef shared with LanguageSelectListener, which overwrites it with the chosen
        // position; starting at 1 for "zh-HK" and 0 otherwise matches langList order.
        Ref.IntRef selectedIndex = new Ref.IntRef();
        selectedIndex.element = "zh-HK".equals(Session.getLanguage()) ? 1 : 0;
        ToggleSettingBindingBase settingBinding = this.binding;
        if (settingBinding != null) {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            SheetOptionDialog dialog = new SheetOptionDialog(context, null, 2, null);
            // Both sheets take their height from the activity's screen height, so getActivity()
            // must be non-null here or NullPointerException is thrown.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            dialog.screenHeight = AppUtils.getScreenHeight(activity);
            dialog.setTitle(getString(R.string.setting_languages));
            dialog.onSheetOptionSelectListener = new LanguageSelectListener(this, selectedIndex);
            this.langDialog = dialog;
            SheetOptionDialog langDialog = this.langDialog;
            if (langDialog != null) {
                langDialog.setItems(langList);
            }
            SheetOptionDialog langDialog1 = this.langDialog;
            if (langDialog1 != null) {
                // Highlights the current language, e.g. selection 1 for a "zh-HK" session.
                langDialog1.setSelection(selectedIndex.element);
            }
            // The language sheet goes to the binding's second item and the hotline sheet to its
            // first.
            settingBinding.setSecondItem(dialog);
        }
        ToggleSettingBindingBase settingBinding1 = this.binding;
        if (settingBinding1 != null) {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            SheetOptionDialog dialog = new SheetOptionDialog(context, null, 2, null);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            dialog.screenHeight = AppUtils.getScreenHeight(activity);
            dialog.setTitle(getString(R.string.setting_select_hotline));
            // Unlike the language sheet, this one is given no items or selection here.
            dialog.sheetType = SheetOptionDialog.SheetType.HOTLINE;
            dialog.onSheetOptionSelectListener = new HotLineSheetListener(this);
            hotLineDialog = dialog;
            settingBinding1.setFirstItem(dialog);
        }
        // Observers are registered only when the view model exists; each is tied to
        // getViewLifecycleOwner(), so it is removed when the view is destroyed and added again on
        // the next onViewCreated.
        BaseViewModel baseViewModel = viewModel;
        if (baseViewModel != null) {
            LiveData data = baseViewModel.getError();
            if (data != null) {
                // All observers use the fragment's view lifecycle owner and deliver only while it
                // is started.
                data.observe(getViewLifecycleOwner(), new NetworkErrorObserver<>(this));
            }
        }
        SettingsViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            // pushEnabled has two observers, ToggleObserver here and
            // BooleanObserver.clearFlagInstance below, and each change reaches both.
            LiveData data = viewModel1.getPushEnabled();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new ToggleObserver<>(this));
            }
        }
        SettingsViewModel viewModel2 = viewModel;
        if (viewModel2 != null) {
            LiveData data = viewModel2.getDefaultSettingLive();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new HotLineObserver<>(this));
            }
        }
        SettingsViewModel viewModel3 = viewModel;
        if (viewModel3 != null) {
            LiveData data = viewModel3.getPushEnabled();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), BooleanObserver.clearFlagInstance);
            }
        }
        SettingsViewModel viewModel4 = viewModel;
        if (viewModel4 != null) {
            LiveData data = viewModel4.getPromoPushEnabled();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), BooleanObserver.setFlagInstance);
            }
        }
    }
    
    /**
     * Each value walks viewModel, its LiveData, the current DefaultSetting, the setting and
     * about_us, falling back to null at the first missing link, e.g. before loadDefaultSetting has
     * delivered; the intent is still built and launched with nulls.
     */
    public final void goAbout() {
        Context context = getContext();
        String pageTitle = getString(R.string.setting_about);
        SettingsViewModel viewModel1 = viewModel;
        LiveData data;
        DefaultSetting value;
        DefaultSetting.Setting setting;
        DefaultSetting.Setting.AboutUS aboutUs;
        String title;
        if (viewModel1 != null && (data = viewModel1.getDefaultSettingLive()) != null && (value = (DefaultSetting) data.getValue()) != null
                && (setting = value.getSetting()) != null && (aboutUs = setting.getAbout_us()) != null) {
            title = aboutUs.getTitle();
        } else {
            title = null;
        }
        SettingsViewModel viewModel2 = viewModel;
        LiveData data1;
        DefaultSetting value1;
        DefaultSetting.Setting setting1;
        DefaultSetting.Setting.AboutUS aboutUs1;
        String content;
        if (viewModel2 != null && (data1 = viewModel2.getDefaultSettingLive()) != null && (value1 = (DefaultSetting) data1.getValue()) != null
                && (setting1 = value1.getSetting()) != null && (aboutUs1 = setting1.getAbout_us()) != null) {
            content = aboutUs1.getContent();
        } else {
            content = null;
        }
        Intent intent = WebContentActivity.newIntent(context, pageTitle, title, content, "ABOUT");
        // Nothing is launched when activityCallback is null.
        ActivityNavigator navigator = this.activityCallback;
        if (navigator != null) {
            navigator.launchActivity(intent, false);
        }
    }
    
    /**
     * Passes no title, only the privacy_policy content, tagged "PRIVACY"; content is null under
     * the same missing-link rule as goAbout.
     */
    public final void goPrivacyPolicy() {
        Context context = getContext();
        String pageTitle = getString(R.string.setting_privacy_policy);
        SettingsViewModel viewModel1 = viewModel;
        LiveData data;
        DefaultSetting value;
        DefaultSetting.Setting setting;
        DefaultSetting.Setting.TncApp privacyPolicy;
        String content;
        if (viewModel1 != null && (data = viewModel1.getDefaultSettingLive()) != null && (value = (DefaultSetting) data.getValue()) != null
                && (setting = value.getSetting()) != null && (privacyPolicy = setting.getPrivacy_policy()) != null) {
            content = privacyPolicy.getContent();
        } else {
            content = null;
        }
        Intent intent = WebContentActivity.newIntent(context, pageTitle, null, content, "PRIVACY");
        ActivityNavigator navigator = this.activityCallback;
        if (navigator != null) {
            navigator.launchActivity(intent, false);
        }
    }
    
    /**
     * Same shape as goPrivacyPolicy but reads tnc_app and tags the page "TNC".
     */
    public final void goTnc() {
        Context context = getContext();
        String pageTitle = getString(R.string.setting_terms_conditions);
        SettingsViewModel viewModel1 = viewModel;
        LiveData data;
        DefaultSetting value;
        DefaultSetting.Setting setting;
        DefaultSetting.Setting.TncApp tncApp;
        String content;
        if (viewModel1 != null && (data = viewModel1.getDefaultSettingLive()) != null && (value = (DefaultSetting) data.getValue()) != null
                && (setting = value.getSetting()) != null && (tncApp = setting.getTnc_app()) != null) {
            content = tncApp.getContent();
        } else {
            content = null;
        }
        Intent intent = WebContentActivity.newIntent(context, pageTitle, null, content, "TNC");
        ActivityNavigator navigator = this.activityCallback;
        if (navigator != null) {
            navigator.launchActivity(intent, false);
        }
    }
    
    @Override
    public void onFragmentPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location needs at least two results with both of the first two granted (0 is
        // PERMISSION_GRANTED); e.g. {0, -1} leaves the cache and switch untouched.
        if (gpsRequestCode == requestCode && grantResults.length > 1 && grantResults[0] == 0 && grantResults[1] == 0) {
            getSettingCache().setGpsEnable(true);
            Switch gpsSwitch = (Switch) _$_findCachedViewById(ViewIds.gpsBtn);
            gpsSwitch.setChecked(true);
            Context context = getContext();
            // Permission alone is not enough: when location services are off the user is prompted
            // to open settings, while the preference and switch are already on.
            if (context != null && !AppUtils.isLocationAvailable(context)) {
                getDialogHelper().showAllowLocation(getString(R.string.open_settings), new LocationSettingsAction(0, this),
                        new LocationSettingsAction(1, this));
            }
        }
        // A granted CALL_PHONE (first result 0) re-enters phoneCall, which now passes the
        // permission check and dials.
        if (callPhoneRequestCode == requestCode && grantResults.length > 0 && grantResults[0] == 0) {
            String phoneNum = this.phoneNum;
            if (phoneNum == null) {
                throw new NullPointerException();
            }
            phoneCall(phoneNum);
        }
    }
    
    /**
     * Without CALL_PHONE it only requests the permission and returns; the call then comes from
     * onFragmentPermissionsResult, which uses the phoneNum field rather than this parameter.
     */
    public final void phoneCall(String phoneNum) {
        Activity activity = getActivity();
        if (activity != null) {
            int requestCode = SettingFragment.callPhoneRequestCode;
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != 0) {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, requestCode);
            } else {
                try {
                    // ACTION_CALL with a "tel:" URI places the call directly; a SecurityException,
                    // e.g. if the permission was revoked in between, is printed and swallowed.
                    Intent intent = new Intent("android.intent.action.CALL");
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    activity.startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Returns null without caching when there is no view; a lookup that finds nothing stores null,
     * so the next call searches the hierarchy again.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void clearViewCache() {
        // Empties the map but keeps it allocated for reuse.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @Override
    public ViewDataBinding onCreateDataBinding(ViewDataBinding dataBinding) {
        ToggleSettingBindingBase settingBinding = (ToggleSettingBindingBase) dataBinding;
        // ViewModelProvider(this) scopes the view model to this fragment, returning the existing
        // instance if one was already created for it.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        this.binding = settingBinding;
        ToggleSettingBindingBase binding1 = this.binding;
        if (binding1 != null) {
            binding1.setLoadingState(viewModel);
        }
        ToggleSettingBindingBase binding2 = this.binding;
        if (binding2 != null) {
            // Seeds the push flags through the view model held in the binding's mLoadingState:
            // pushEnabled from Session.isRememberMe() and promoPushEnabled from
            // Session.isAutoLogin(); setValue must run on the main thread.
            SettingsViewModel boundViewModel = binding2.mLoadingState;
            if (boundViewModel != null) {
                MutableLiveData<Boolean> data = boundViewModel.getPushEnabled();
                if (data != null) {
                    data.setValue(Session.isRememberMe());
                }
            }
        }
        ToggleSettingBindingBase binding3 = this.binding;
        if (binding3 != null) {
            SettingsViewModel boundViewModel = binding3.mLoadingState;
            if (boundViewModel != null) {
                MutableLiveData<Boolean> data = boundViewModel.getPromoPushEnabled();
                if (data != null) {
                    data.setValue(Session.isAutoLogin());
                }
            }
        }
        ToggleSettingBindingBase binding4 = this.binding;
        if (binding4 != null) {
            binding4.setStatusItem(this);
        }
        return this.binding;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views of the destroyed hierarchy from being returned once a new view
        // is created.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Holds accessors for the two request codes and a factory that returns a new fragment with no
     * arguments bundle.
     */
    public static final class Companion {
        
        public final int getGpsRequestCode() {
            return SettingFragment.gpsRequestCode;
        }
        
        public final int getCallPhoneRequestCode() {
            return SettingFragment.callPhoneRequestCode;
        }
        
        public final SettingFragment newInstance() {
            return new SettingFragment();
        }
        
        private Companion() {
            super();
        }
    }
}
