/*
 * Sets the visibility of a meter history screen from an AccountMeterViewModel. Setters and
 * observers OR bits into mDirtyFlags under the instance lock, and executeBindings takes and clears
 * that mask, re-reads only the affected observables and updates the loading include and two
 * containers. The history container is shown only when the history value is non-null and the
 * refreshing flag is false, while the second container follows the refreshing flag directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelsania.lpg.hk.R;

/**
 * Binds the meter history layout to an AccountMeterViewModel held in mItem. Dirty bits 0–3 track
 * the view model and its three observables, and bit 4 forces a full rebind.
 */
public class MeterHistoryBinding2 extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views (indexes 0–5); the root at index 0 hosts the layout_loading include,
        // whose binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        // rvMeterHistory and ivNoResult are found by id into indexes 4 and 5, which the private
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMeterHistory, 4);
        sViewsWithIds.put(R.id.ivNoResult, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final VisibilityBinding mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // status bit value for later use
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewState.loadingObservable
        flag 1 (0x2L): viewState.meterHistory
        flag 2 (0x4L): viewState.refreshingFlag
        flag 3 (0x8L): viewState
        flag 4 (0x10L): null
        flag 5 (0x20L): viewState.meterHistory != null && !viewState.refreshingFlag is false
        flag 6 (0x40L): viewState.meterHistory != null && !viewState.refreshingFlag is true
        flag 7 (0x80L): viewState.meterHistory == null
        flag 8 (0x100L): viewState.meterHistory != null
        flag 9 (0x200L): viewState.refreshingFlag is false
        flag 10 (0x400L): viewState.refreshingFlag is true
    flag mapping end*/

    public MeterHistoryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MeterHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 is the progress field, 1 the history LiveData, 2 the
        // refreshing-flag LiveData and 3 the model. Slot n sets dirty bit 1<<n.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (app.databinding.VisibilityBinding) bindings[3];
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 4 alone, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 intersects 0x1f, 0x19, 0x1e and 0x1c, so this one bit makes the next pass
                // re-read every observable and refresh every view.
                mDirtyFlags = 0x10L;
        }
        // The include tracks its own dirty bits, so it must be invalidated too.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the include itself has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted, and its value is stored through setItem into
        // mItem; any other id returns false.
        if (25 == variableId) {
            setItem((app.viewmodel.AccountMeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.viewmodel.AccountMeterViewModel Item) {
        // Moves slot 3's observer to the new model, or drops it when the model is null.
        updateRegistration(3, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 3 lies in every inner mask, so a new model forces all three observables to be
            // fetched and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change of bindable property 25, then schedules, rather than runs,
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateLoadingObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateMeterHistory((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.MeterHistory>>) object, fieldId);
            case 2 :
                return onChangeViewStateRefreshingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewState((app.viewmodel.AccountMeterViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that all properties changed
    public final boolean onChangeViewStateLoadingObservable(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateLoadingObservable, int fieldId) {
        // Only the whole-object notification marks bit 0; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStateMeterHistory(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.MeterHistory>> ViewStateMeterHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStateRefreshingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewStateRefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewState(app.viewmodel.AccountMeterViewModel ViewState, int fieldId) {
        // Only a whole-model change marks bit 3; individual property notifications from the model
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by observers during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewStateRefreshingFlagGetValue = null;
        app.viewmodel.AccountMeterViewModel viewState = mItem;
        java.util.ArrayList javaUtilArrayListViewStateMeterHistoryGetValue = null;
        java.lang.Boolean viewStateLoadingObservableGet = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.MeterHistory>> viewStateMeterHistory = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewStateLoadingObservable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewStateRefreshingFlag = null;
        boolean viewStateMeterHistoryJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue = false;
        boolean viewStateRefreshingFlagGetValueNegated = false;
        boolean viewStateMeterHistoryShown = false;
        int viewStateMeterHistoryViewVISIBLEViewViewGONE = 0;
        int viewStateRefreshingFlagGetValueViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0–4; with none of them set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = bits 0, 3 and 4. A change only to the history (bit 1) or the refreshing flag
            // (bit 2) skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                    viewStateLoadingObservable = null;
                if (viewState != null) {
                    // read viewState.loadingObservable
                    viewStateLoadingObservable = viewState.getProgress();
                }
                // Registering on each read keeps slot 0 attached to the field the current model
                // returns, or detaches it when there is none.
                updateRegistration(0, viewStateLoadingObservable);


                if (viewStateLoadingObservable != null) {
                    // read viewState.loadingObservable.get()
                    viewStateLoadingObservableGet = viewStateLoadingObservable.get();
                }
            }
            // 0x1e = bits 1–4. History visibility also depends on the refreshing flag, so a
            // refreshing change (bit 2) lands here as well.
            if ((dirtyFlags & 0x1eL) != 0) {


                    viewStateMeterHistory = null;
                if (viewState != null) {
                    // read viewState.meterHistory
                    viewStateMeterHistory = viewState.getMeterHistoryLive();
                }
                updateLiveDataRegistration(1, viewStateMeterHistory);


                if (viewStateMeterHistory != null) {
                    // read viewState.meterHistory.getValue()
                    javaUtilArrayListViewStateMeterHistoryGetValue = viewStateMeterHistory.getValue();
                }


                // read viewState.meterHistory == null
                viewStateMeterHistoryJavaLangObjectNull = (javaUtilArrayListViewStateMeterHistoryGetValue) == (null);
                // Records in the local mask whether the history value is null (bit 7) or not (bit
                // 8); bit 8 triggers the second read of the refreshing flag below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewStateMeterHistoryJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x1c = bits 2, 3 and 4. safeUnbox turns a null LiveData or value into false, which
            // gives GONE for the second container.
            if ((dirtyFlags & 0x1cL) != 0) {


                    viewStateRefreshingFlag = null;
                if (viewState != null) {
                    // read viewState.refreshingFlag
                    viewStateRefreshingFlag = viewState.getRefreshingFlag();
                }
                updateLiveDataRegistration(2, viewStateRefreshingFlag);


                if (viewStateRefreshingFlag != null) {
                    // read viewState.refreshingFlag.getValue()
                    viewStateRefreshingFlagGetValue = viewStateRefreshingFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.refreshingFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateRefreshingFlagGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.refreshingFlag.getValue()) ? View.VISIBLE : View.GONE
                    viewStateRefreshingFlagGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                    // Runs only with non-null history. With a mask of 0x2 (only the history
                    // changed) the 0x1c block was skipped, so the flag must be read here before
                    // the negation is used.
                    if (viewState != null) {
                        // read viewState.refreshingFlag
                        viewStateRefreshingFlag = viewState.getRefreshingFlag();
                    }
                    updateLiveDataRegistration(2, viewStateRefreshingFlag);


                if (viewStateRefreshingFlag != null) {
                    // read viewState.refreshingFlag.getValue()
                    viewStateRefreshingFlagGetValue = viewStateRefreshingFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.refreshingFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateRefreshingFlagGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewState.refreshingFlag.getValue())
                    viewStateRefreshingFlagGetValueNegated = !androidxDatabindingViewDataBindingSafeUnboxViewStateRefreshingFlagGetValue;
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewState.meterHistory == null ? false : !androidx.databinding.ViewDataBinding.safeUnbox(viewState.refreshingFlag.getValue())
                    viewStateMeterHistoryShown = ((viewStateMeterHistoryJavaLangObjectNull) ? (false) : (viewStateRefreshingFlagGetValueNegated));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewStateMeterHistoryShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    viewStateMeterHistoryViewVISIBLEViewViewGONE = ((viewStateMeterHistoryShown) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the raw Boolean from the progress field, null when the model or the field
            // is null.
            this.mboundView3.setVisible(viewStateLoadingObservableGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView1.setVisibility(viewStateMeterHistoryViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shown only while refreshing is true. With refreshing false and a null history, both
            // containers are GONE.
            this.mboundView2.setVisibility(viewStateRefreshingFlagGetValueViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after this binding's own views are set, in the same
        // pass.
        executeBindingsOn(mboundView3);
    }
}
