/*
 * Binds the settings screen layout to a settings view model and a fragment, and turns taps on its
 * rows and switch into actions on that fragment. Setters store the view model, two option dialogs
 * and the fragment, set a dirty bit and request a rebind. executeBindings then reads the view
 * model's progress flag and version LiveData to drive the included loading view and the version
 * text, and attaches the click listeners on a full rebind. Each row's ClickListener carries a
 * source id that comes back to onItemClick, which picks the action by id and reads the stored
 * dialogs and fragment at tap time. The progress flag, the view model and the version LiveData are
 * watched as local fields 0, 1 and 2, whose change callbacks set dirty bits 1, 2 and 4.
 */
package app.core.base.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewIds;
import app.ui.contract.ActivityNavigator;
import app.ui.contract.AppUtils;
import app.dialog.AnalyticsHelper;
import app.dialog.SettingsCache;
import app.dialog.SheetOptionDialog;
import app.account.ui.SettingFragment;
import app.ui.listener.ClickListener;
import app.databinding.ToggleSettingBindingBase;
import app.databinding.VisibilityBinding;
import app.viewmodel.SettingsViewModel;

import com.pelsania.hklpg.activity.FaqActivity;
import com.pelsania.hklpg.activity.MarketPromoActivity;
import com.pelsania.hklpg.activity.ReminderActivity;
import com.pelsania.hklpg.http.repository.DefaultSetting;
import com.pelsania.lpg.hk.R;

import java.util.ArrayList;

import unnamed.LocationSettingsAction;

/**
 * Implements ClickHandler so that every ClickListener built in the constructor calls back into
 * onItemClick with its own source id.
 */
public class SettingBinding extends ToggleSettingBindingBase implements ClickListener.ClickHandler {

    /**
     * Describes the one included layout: layout_loading, held in slot 12 of the 14-slot binding
     * array and included under the view at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot; here only tvLang, at
     * slot 13, which the constructor passes to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 progress flag, 2 view model, 4 version LiveData, 8 and 16 the two dialogs, 32
     * the fragment, 64 a full rebind. It starts at -1 with all bits set, but the constructor's
     * invalidateAll replaces it with 64.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Binding of the included loading layout; its visibility follows the view model's progress
     * flag, and invalidation, pending checks, the lifecycle owner and executeBindings are all
     * passed on to it.
     */
    @Nullable
    public final VisibilityBinding loadingView;
    @NonNull
    public final LinearLayout rowLanguage;
    @NonNull
    public final LinearLayout rowAbout;
    /**
     * Shows the app_version string, a space and the view model's version value, set in
     * executeBindings.
     */
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final LinearLayout rowPromotion;
    @NonNull
    public final LinearLayout rowReminder;
    /**
     * Tapping this row sends source 5, which shows the dialog stored by setFirstItem.
     */
    @NonNull
    public final LinearLayout rowPrivacy;
    @NonNull
    public final LinearLayout rowTerms;
    @NonNull
    public final LinearLayout rowWebsite;
    @NonNull
    public final LinearLayout rowFaq;
    /**
     * Tapping this row sends source 9, which onItemClick hands to the fragment's goPrivacyPolicy.
     */
    @NonNull
    public final LinearLayout rowFeedback;
    /**
     * Attached to the switch; source 2 saves the switch state and may ask for location permission
     * or location settings.
     */
    @Nullable
    public final android.view.View.OnClickListener gpsClickListener;

    @Nullable
    public final android.view.View.OnClickListener promoClickListener;

    @Nullable
    public final android.view.View.OnClickListener languageClickListener;

    @Nullable
    public final android.view.View.OnClickListener feedbackClickListener;

    @Nullable
    public final android.view.View.OnClickListener websiteClickListener;

    @Nullable
    public final android.view.View.OnClickListener privacyClickListener;

    @Nullable
    public final android.view.View.OnClickListener termsClickListener;


    @Nullable
    public final android.view.View.OnClickListener aboutClickListener;

    @Nullable
    public final android.view.View.OnClickListener faqClickListener;
    @Nullable
    public final android.view.View.OnClickListener reminderClickListener;

    static {
        // 14 slots: views 0 to 11 tagged in the layout, 12 the included loading binding, 13
        // tvLang.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{12}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLang, 13);
    }

    public SettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 14-slot array that the private
        // constructor then unpacks by index.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, so they can be handed to the super constructor.
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] warr) {
        // 3 is the count of observable local fields, ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3, (Switch) warr[2]
                ,
                (TextView) warr[13]);
        // The binding tags that mapBindings used to find each view are cleared once the view is
        // stored in its field.
        this.toggleSwitch.setTag(null);
        this.rootFrame = (FrameLayout) warr[0];
        this.rootFrame
                .setTag(null);
        this.loadingView = (VisibilityBinding) warr[12];
        // Links the included binding as a child of this one, so it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.loadingView);
        this.rowLanguage = (LinearLayout) warr[1];
        this.rowLanguage
                .setTag(null);
        this.rowAbout = (LinearLayout) warr[10];
        this.rowAbout
                .setTag(null);
        this.tvAppVersion = (TextView) warr[11];
        this.tvAppVersion
                .setTag(null);
        this.rowPromotion = (LinearLayout) warr[3];
        this.rowPromotion
                .setTag(null);
        this.rowReminder = (LinearLayout) warr[4];
        this.rowReminder.setTag(null);
        this.rowPrivacy = (LinearLayout) warr[5];
        this.rowPrivacy
                .setTag(null);
        this.rowTerms = (LinearLayout) warr[6];
        this.rowTerms
                .setTag(null);
        this.rowWebsite = (LinearLayout) warr[7];
        this.rowWebsite
                .setTag(null);
        this.rowFaq = (LinearLayout) warr[8];
        this.rowFaq
                .setTag(null);
        this.rowFeedback = (LinearLayout) warr[9];
        this.rowFeedback
                .setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);

        // Each number is the source id handled in onItemClick: 1 language, 2 GPS switch, 3
        // promotion, 4 reminder, 5 hotline, 6 terms, 7 website, 8 FAQ, 9 privacy, 10 about.
        this.promoClickListener = new ClickListener(this, 3);
        this.languageClickListener = new ClickListener(this, 1);
        this.feedbackClickListener = new ClickListener(this, 9);
        this.websiteClickListener = new ClickListener(this, 7);
        this.privacyClickListener = new ClickListener(this, 5);
        this.termsClickListener = new ClickListener(this, 6);
        this.gpsClickListener = new ClickListener(this, 2);
        this.aboutClickListener = new ClickListener(this, 10);
        this.faqClickListener = new ClickListener(this, 8);
        this.reminderClickListener = new ClickListener(this, 4);

        // Sets bit 64 and requests the first bind; the click listeners are attached only when bit
        // 64 is set, so without this call the rows would not respond until a later full
        // invalidation.
        invalidateAll();
    }

    @Override
    public void setLoadingState(@Nullable SettingsViewModel loadingState) {
        // Registering the view model as local field 1 makes onViewModelChanged run when it reports
        // a change; a new view model replaces the previous registration.
        updateRegistration(1, loadingState);
        this.mLoadingState = loadingState;
        synchronized (this) {
            // Bit 2 is in masks 67 and 70, so both the loading visibility and the version text are
            // recomputed, and the progress flag and version LiveData are registered again from the
            // new view model.
            mDirtyFlags |= 2;
        }
        // 25 is the same variable id that setVariable routes here.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSecondItem(@Nullable SheetOptionDialog b) {
        // Stores into mFirstItem, which onItemClick shows for the language row (source 1).
        this.mFirstItem = b;
        synchronized (this) {
            // Bit 8 is in none of executeBindings' masks, because the dialog is read only when a
            // row is tapped; the rebind changes no view.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel loadingState = this.mLoadingState;
        SheetOptionDialog secondItemString = this.mFirstItem;
        SheetOptionDialog thirdItemString = this.mSecondItem;
        SettingFragment status = this.mStatusItem;

        java.lang.Boolean loadingVisible = null;
        java.lang.String appversionLoadingStateValueAppendAppVersionTvAppVersionAndroidStringAppVersion = null;
        java.lang.String loadingStateAppVersionValue = null;

        androidx.databinding.ObservableField<java.lang.Boolean> loadingFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loadingStateAppVersion = null;

        // 71 is 64|4|2|1, so any change that touches the progress flag or the version text enters
        // this block.
        if ((dirtyFlags & 71) != 0) {

            // 67 is 64|2|1: a full rebind, a new view model or a change of the progress flag.
            if ((dirtyFlags & 67) != 0) {


                if (loadingState != null) {
                    // read loadingState.loadingFlag
                    loadingFlag = loadingState.getProgress();
                }
                // Registering as local field 0, even with null, drops any watch on a previous view
                // model's flag; later changes set bit 1 through onSwitchChanged.
                updateRegistration(0, loadingFlag);


                // loadingVisible stays null when there is no view model or no flag, and that null
                // is what reaches setVisible.
                if (loadingFlag != null) {
                    // read loadingState.loadingFlag.get()
                    loadingVisible = loadingFlag.get();
                }
            }

            // 70 is 64|4|2: a full rebind, a new view model or a new version value.
            if ((dirtyFlags & 70) != 0) {


                if (loadingState != null) {
                    // read loadingState.appVersion
                    loadingStateAppVersion = loadingState.getVersion();
                }
                // The LiveData is observed through the lifecycle owner set on this binding; its
                // changes set bit 4 through onVersionChanged.
                updateLiveDataRegistration(2, loadingStateAppVersion);


                // A null value is appended by string concatenation as the text null, so with a
                // version of 2.3 the label is the app_version string, a space and 2.3, and with no
                // value it ends in null.
                if (loadingStateAppVersion != null) {
                    // read loadingState.appVersion.getValue()
                    loadingStateAppVersionValue = loadingStateAppVersion.getValue();
                }


                // read (@string/app_version) + (" ") + (loadingState.appVersion.getValue())
                appversionLoadingStateValueAppendAppVersionTvAppVersionAndroidStringAppVersion = tvAppVersion.getResources().getString(R.string.app_version) + " " + loadingStateAppVersionValue;
            }
        }
        // Bit 64 is set only by invalidateAll, so the final listeners are attached once per full
        // invalidation and not on every data change.
        if ((dirtyFlags & 64) != 0) {

            this.toggleSwitch.setOnClickListener(gpsClickListener);
            this.rowLanguage.setOnClickListener(languageClickListener);
            this.rowAbout.setOnClickListener(aboutClickListener);
            this.rowPromotion.setOnClickListener(promoClickListener);
            this.rowReminder.setOnClickListener(reminderClickListener);
            this.rowPrivacy.setOnClickListener(privacyClickListener);
            this.rowTerms.setOnClickListener(termsClickListener);
            this.rowWebsite.setOnClickListener(websiteClickListener);
            this.rowFaq.setOnClickListener(faqClickListener);
            this.rowFeedback.setOnClickListener(feedbackClickListener);
        }
        if ((dirtyFlags & 67) != 0) {

            this.loadingView.setVisible(loadingVisible);
        }
        if ((dirtyFlags & 70) != 0) {

            TextViewBindingAdapter.setText(this.tvAppVersion, appversionLoadingStateValueAppendAppVersionTvAppVersionAndroidStringAppVersion);
        }
        // Runs the included binding's pending work in the same pass, after its visibility has been
        // set above.
        executeBindingsOn(loadingView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts, so callers that wait for a settled
            // layout wait for both bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 64; because 64 is in every mask in executeBindings,
            // every bound value is recomputed anyway.
            mDirtyFlags = 64;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 progress flag, 1 view model, 2
        // version LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onViewModelChanged((SettingsViewModel) object, fieldId);
            case 2:
                return onVersionChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }


    public final boolean onSwitchChanged(ObservableField<Boolean> switchField, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; any other property id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewModelChanged(SettingsViewModel viewModel, int fieldId) {
        // Same rule as onSwitchChanged, setting bit 2 so the view model's flag and version are
        // read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onVersionChanged(MutableLiveData<String> appVersion, int fieldId) {
        // Same rule again, setting bit 4 so only the version text is rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable; id 13
        // fills mFirstItem and id 14 fills mSecondItem through their setters.
        boolean variableSet = true;
        if (25 == variableId) {
            setLoadingState((SettingsViewModel) variable);
        } else if (13 == variableId) {
            setSecondItem((SheetOptionDialog) variable);
        } else if (14 == variableId) {
            setFirstItem((SheetOptionDialog) variable);
        } else if (27 == variableId) {
            setStatusItem((SettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusItem(@Nullable SettingFragment d) {
        this.mStatusItem = d;
        synchronized (this) {
            // Bit 32 appears in no mask either; the fragment is read only by onItemClick.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setFirstItem(@Nullable SheetOptionDialog c) {
        // Stores into mSecondItem, which onItemClick shows for the hotline row (source 5).
        this.mSecondItem = c;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceView, android.view.View callbackArg_0) {
        // All three targets are read once per tap, so a setter called later affects the next tap,
        // not one already in progress.
        SettingFragment status = mStatusItem;
        SheetOptionDialog secondItemString = mFirstItem;
        SheetOptionDialog thirdItemString = mSecondItem;
        // status != null
        boolean statusJavaLangObjectNull = false;
        // secondItemString != null
        boolean secondItemStringJavaLangObjectNull = false;
        // thirdItemString != null
        boolean thirdItemStringJavaLangObjectNull = false;


        switch (sourceView) {
            // Source 2 is the switch. The saved state comes from the fragment's cached view with
            // id ViewIds.gpsBtn and is written to the settings cache before any permission check,
            // so a checked state is kept even if permission is then refused.
            case 2:
                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {


                    SettingsCache language = status.getSettingCache();
                    Switch switch_ = (Switch) status._$_findCachedViewById(ViewIds.gpsBtn);


                    language.setGpsEnable(switch_.isChecked());
                    Switch switch_2 = ((Switch) status._$_findCachedViewById(ViewIds.gpsBtn));

                    if (switch_2.isChecked()) {
                        Context context3 = status.getContext();
                        // With a context but no location permission, fine and coarse location are
                        // requested with the fragment's gpsRequestCode; a fragment with a context
                        // but no activity throws NullPointerException here.
                        if (context3 != null && !AppUtils.hasLocationPermission(context3)) {
                            FragmentActivity activity = status.getActivity();
                            if (activity == null) {
                                throw new NullPointerException();
                            }
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, SettingFragment.gpsRequestCode);
                        } else {
                            // Reached when permission is held or the context is null; in the null
                            // case this lookup is also null and nothing happens. Otherwise, if
                            // location is unavailable, a dialog offers two LocationSettingsAction
                            // callbacks built with codes 0 and 1 on the fragment.
                            Context context4 = status.getContext();
                            if (context4 != null && !AppUtils.isLocationAvailable(context4)) {
                                status.getDialogHelper().showAllowLocation(status.getString(R.string.open_settings), new LocationSettingsAction(0, status), new LocationSettingsAction(1, status));
                            }
                        }
                    }
                }
                break;
            case 1:
                // Source 1 shows the dialog stored by setSecondItem; with none stored, the tap
                // does nothing.
                secondItemStringJavaLangObjectNull = (secondItemString) != (null);
                if (secondItemStringJavaLangObjectNull) {
                    secondItemString.show();
                }
                break;
            case 5:
                // Source 5 shows the dialog stored by setFirstItem, with the same null rule.
                thirdItemStringJavaLangObjectNull = (thirdItemString) != (null);
                if (thirdItemStringJavaLangObjectNull) {
                    thirdItemString.show();
                }
                break;

            case 7:

                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {
                    // The analytics event is logged only while the fragment has an activity, but
                    // the URL lookup below runs either way.
                    if (status.getActivity() != null) {

                        AnalyticsHelper companion = AnalyticsHelper.companion.getInstance();
                        companion.logEvent("Setting_Click", "Button", "Setting_Website");

                    }
                    // The website comes from the current value of the view model's default-setting
                    // LiveData; a null at any step, or no activity, ends the tap silently, and the
                    // return here has the same effect as the break.
                    DefaultSetting.Setting setting = null;
                    SettingsViewModel viewModel = status.viewModel;
                    if (viewModel != null) {
                        LiveData settingLive = viewModel.getDefaultSettingLive();
                        DefaultSetting data = settingLive != null ? (DefaultSetting) settingLive.getValue() : null;
                        if (data != null) {
                            setting = data.getSetting();
                        }
                        if (setting != null) {
                            String url = setting.getWebsite();
                            if (url != null) {
                                FragmentActivity activity2 = status.getActivity();
                                if (activity2 != null) {
                                    AppUtils.openUrl(activity2, url);
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 8:
                // status != null
                boolean statusJavaLangObjectNull_1 = (status) != (null);
                if (statusJavaLangObjectNull_1) {
                    if (status.getActivity() != null) {

                        AnalyticsHelper companion = AnalyticsHelper.companion.getInstance();
                        companion.logEvent("Setting_Click", "Button", "Setting_Help");

                    }
                    ActivityNavigator callback2 = status.activityCallback;
                    if (callback2 != null) {
                        // The FAQ list goes in as a Serializable extra under faq and is null when
                        // the setting is not loaded; without an activityCallback the whole branch
                        // is skipped.
                        Intent intent = new Intent(status.getContext(), FaqActivity.class);
                        SettingsViewModel viewModel = status.viewModel;
                        ArrayList<DefaultSetting.Setting.QnA> questionsAndAnswers = null;
                        if (viewModel != null) {
                            LiveData data2 = viewModel.getDefaultSettingLive();
                            if (data2 != null) {
                                DefaultSetting defaultSetting = (DefaultSetting) data2.getValue();
                                if (defaultSetting != null) {
                                    DefaultSetting.Setting setting2 = defaultSetting.getSetting();
                                    if (setting2 != null) {
                                        questionsAndAnswers = setting2.getQuestions_and_answers();
                                    }
                                }
                            }
                        }
                        intent.putExtra("faq", questionsAndAnswers);
                        callback2.launchActivity(intent, false);
                    }
                }
                break;
            case 4:
                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {
                    ActivityNavigator callback = status.activityCallback;
                    if (callback != null) {
                        // Launches ReminderActivity through activityCallback; without a callback
                        // the tap does nothing.
                        callback.launchActivity(new Intent(status.getContext(), ReminderActivity.class), false);
                        return;
                    }
                    return;
                }
                break;
            case 9:

                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {
                    // Source 9 hands the tap to the fragment's goPrivacyPolicy.
                    status.goPrivacyPolicy();
                }
                break;
            case 10:

                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {
                    // Source 10 hands the tap to the fragment's goAbout.
                    status.goAbout();
                }
                break;
            case 6:

                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {
                    // Source 6 hands the tap to the fragment's goTnc.
                    status.goTnc();
                }
                break;
            case 3:

                statusJavaLangObjectNull = (status) != (null);
                if (statusJavaLangObjectNull) {
                    if (status.getActivity() != null) {

                        AnalyticsHelper companion = AnalyticsHelper.companion.getInstance();
                        companion.logEvent("Setting_Click", "Button", "Setting_Help");

                    }
                    ActivityNavigator callback3 = status.activityCallback;
                    if (callback3 != null) {
                        Intent intent2 = new Intent(status.getContext(), MarketPromoActivity.class);
                        SettingsViewModel viewModel2 = status.viewModel;
                        // Each Boolean goes in as a Serializable extra rather than being unboxed,
                        // so a missing view model or unset value is stored as null instead of
                        // throwing; a set value of true is carried as true.
                        LiveData pushLive = viewModel2 != null ? viewModel2.getPushEnabled() : null;
                        intent2.putExtra("isPushEnabled", pushLive != null ? (Boolean) pushLive.getValue() : null);
                        SettingsViewModel viewModel3 = status.viewModel;
                        LiveData promotionLive = viewModel3 != null ? viewModel3.getPromoPushEnabled() : null;
                        intent2.putExtra("isPromotionEnabled", promotionLive != null ? (Boolean) promotionLive.getValue() : null);
                        // Launched through activityCallback; without one the tap does nothing.
                        callback3.launchActivity(intent2, false);
                        return;
                    }
                    return;
                }
                break;
        }

    }
}
