/*
 * Binds the marketing-promotion settings screen. Two switches reflect two Boolean LiveData values
 * from the view model, an included loading layout follows the view model's progress flag, and an
 * included toolbar sends its left and right clicks to the activity. Observers registered in
 * executeBindings call onFieldChange, which sets one dirty bit per source: 0x1 the progress flag,
 * 0x2 the view model, 0x4 the marketing LiveData and 0x8 the push LiveData. setActivity sets 0x10
 * and invalidateAll sets 0x20. executeBindings takes the bits and clears them, recomputes only the
 * values whose masks overlap them, then runs both included bindings. Switch and toolbar callbacks
 * return through _internalCallbackOnCheckedChanged and onItemClick, which forward to whatever view
 * model or activity is set at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ui.listener.CheckedChangeListener;
import app.ui.listener.ClickListener;
import app.viewmodel.PushNotificationViewModel;
import com.pelsania.hklpg.activity.MarketPromoActivity;
import com.pelsania.lpg.hk.R;

public class ActivityMarketPromoBinding extends MarketPromoBinding implements CheckedChangeListener.CheckedHandler, ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills eight slots: 0 the root, 1 the toolbar, 2 and 3 the switches, 4 the
        // included toolbar binding, 5 the included loading binding, and 6 and 7 the views looked
        // up by id. The loading layout is included in the root (slot 0) and the toolbar layout
        // inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {5},
            new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_back_remark"},
            new int[] {4},
            new int[] {R.layout.toolbar_back_remark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPushBox, 6);
        sViewsWithIds.put(R.id.tvLocationlabel, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final app.databinding.VisibilityBinding loadingBinding;
    @Nullable
    public final app.databinding.ToolbarBase toolbarBinding;
    @NonNull
    public final android.widget.Switch pushSwitch;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityMarketPromoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMarketPromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observer slots, matching the onFieldChange cases: 0 the loading flag, 1
        // the view model, 2 the marketing LiveData and 3 the push LiveData.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (app.databinding.VisibilityBinding) bindings[5];
        setContainedBinding(this.loadingBinding);
        this.toolbarBinding = (app.databinding.ToolbarBase) bindings[4];
        setContainedBinding(this.toolbarBinding);
        // pushSwitch is slot 2; the promoSwitch field from the superclass holds slot 3.
        this.pushSwitch = (android.widget.Switch) bindings[2];
        this.pushSwitch.setTag(null);
        this.promoSwitch.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.ui.listener.CheckedChangeListener(this, 3);
        mCallback7 = new app.ui.listener.CheckedChangeListener(this, 4);
        mCallback4 = new app.ui.listener.ClickListener(this, 1);
        mCallback5 = new app.ui.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 and drops any earlier bits. 0x20 lies in every mask executeBindings
                // tests, so every value is read again.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own views refresh in the same pass.
        toolbarBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (27 == variableId) {
            setActivity((MarketPromoActivity) variable);
        }
        else if (25 == variableId) {
            setViewModel((PushNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MarketPromoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 lies in none of executeBindings' masks. The activity is read only when a
            // toolbar click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PushNotificationViewModel ViewModel) {
        // Moves observer slot 1 to the new view model before storing it, so change events from the
        // old one no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x23, 0x26 and 0x2a, so a new view model re-reads all three sources and
            // re-registers their observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData observers registered here and in the included bindings need this owner to
        // receive updates.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true result makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((PushNotificationViewModel) object, fieldId);
            case 2 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPushChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the loading flag reports field id 0. Any other id leaves the flags alone
     * and returns false, so no rebind follows. The three handlers below use the same pattern with
     * bits 0x2, 0x4 and 0x8.
     */
    public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(PushNotificationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarketingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPushChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMarketingLiveDataGetValue = null;
        MarketPromoActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingLiveData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingFlag = null;
        boolean viewModelMarketingLiveDataAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewBoolean = false;
        java.lang.Boolean viewModelLoadingFlagGet = null;
        java.lang.Boolean viewModelPushLiveDataGetValue = null;
        PushNotificationViewModel viewModel = mViewModel;
        boolean viewModelPushLiveDataAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushLiveData = null;

        // 0x2f leaves out only the activity bit 0x10, so a pass caused solely by setActivity reads
        // nothing from the view model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: the progress flag fires and sets 0x1. 0x1 & 0x23 is nonzero, while 0x1 &
            // 0x26 and 0x1 & 0x2a are zero, so only the loading visibility is recomputed.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        viewModelLoadingFlag = viewModel.getProgress();
                    }
                    // Registering even when the flag is null drops the observer on any previous
                    // flag.
                    updateRegistration(0, viewModelLoadingFlag);


                    if (viewModelLoadingFlag != null) {
                        // read viewModel.loadingFlag.get()
                        viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketingLiveData
                        viewModelMarketingLiveData = viewModel.getMarketingLiveData();
                    }
                    // Slot 2 follows whichever marketing LiveData the current view model returns,
                    // and is cleared when there is none.
                    updateLiveDataRegistration(2, viewModelMarketingLiveData);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false, so the switch shows unchecked.
                    if (viewModelMarketingLiveData != null) {
                        // read viewModel.marketingLiveData.getValue()
                        viewModelMarketingLiveDataGetValue = viewModelMarketingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.marketingLiveData.getValue())
                    viewModelMarketingLiveDataAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingLiveDataGetValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushLiveData
                        viewModelPushLiveData = viewModel.getPushLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPushLiveData);


                    // Same null handling as above: no LiveData or no value leaves promoSwitch
                    // unchecked.
                    if (viewModelPushLiveData != null) {
                        // read viewModel.pushLiveData.getValue()
                        viewModelPushLiveDataGetValue = viewModelPushLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pushLiveData.getValue())
                    viewModelPushLiveDataAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Passes the Boolean unchanged, so a null flag reaches the loading binding as null
            // rather than false.
            this.loadingBinding.setVisible(viewModelLoadingFlagGet);
        }
        // Toolbar text, visibility and click listeners, and both switch listeners, are set only on
        // a full refresh, since none of them depends on observed data.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbarBinding.setVisible(java.lang.Boolean.valueOf(true));
            this.toolbarBinding.setRightClick(mCallback4);
            this.toolbarBinding.setLeftClick(mCallback5);
            this.toolbarBinding.setText(this.getRoot().getResources().getString(R.string.setting_marketing_promotions));
            // The null inverse listener means switch changes flow back only through mCallback6 and
            // mCallback7, not through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushSwitch, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.promoSwitch, mCallback7, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // pushSwitch shows the marketing value and promoSwitch below shows the push value,
            // matching the callbacks that write each of them back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelMarketingLiveDataAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewBoolean);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.promoSwitch, viewModelPushLiveDataAndroidDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewBoolean);
        }
        // The included bindings run after this binding has pushed its own values to them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingBinding);
    }

    public final void _internalCallbackOnCheckedChanged(int callbackArg_0, android.widget.CompoundButton callbackArg_1, boolean callbackArg_2) {
        switch(callbackArg_0) {
            // Case 4 comes from mCallback7 on promoSwitch. It passes the new checked state and
            // that switch to the view model.
            case 4: {
                // localize variables for thread safety
                PushNotificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPushNotification(callbackArg_2, promoSwitch);
                }
                break;
            }
            // Case 3 comes from mCallback6 on pushSwitch.
            case 3: {
                // localize variables for thread safety
                PushNotificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMarketingPromotion(callbackArg_2);
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch(callbackArg_0) {
            // Case 2 is mCallback5, the toolbar's left click; case 1 below is mCallback4, the
            // right click.
            case 2: {
                BaseActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                MarketPromoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showRemark();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
