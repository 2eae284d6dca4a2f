/*
 * Drives the visibility of an account list screen from an AccountMeterViewModel. Setters and
 * observer callbacks OR bits into mDirtyFlags under the instance lock. executeBindings then takes
 * and clears that mask, re-reads only the observables whose bits are set, and updates two
 * containers plus the included loading layout. The model sits in observer slot 2, its progress
 * ObservableField in slot 0, the loading-flag LiveData in slot 1 and the account-list LiveData in
 * slot 3, so onFieldChange can route each change to its bit. The list container appears only when
 * the list value is non-null and the loading flag is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelsania.lpg.hk.R;

public class AccountListBinding extends AccountListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound views (indexes 0–9) are mapped; index 0, the root FrameLayout, hosts the
        // layout_loading include, whose binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        // Views found by id are tied to fixed indexes that the private constructor reads back from
        // bindings[], e.g. rvMyAccountList at 4 and emptyNewAccountBtn at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMyAccountList, 4);
        sViewsWithIds.put(R.id.addNewAccountBtn, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.emptyNewAccountBtn, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included loading layout; invalidation, pending state, lifecycle owner and
     * execution are all forwarded to it from this binding.
     */
    @Nullable
    public final VisibilityBinding mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // status bit value for later use
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewState.loadingObservable
        flag 1 (0x2L): viewState.loadingFlag
        flag 2 (0x4L): viewState
        flag 3 (0x8L): viewState.accountList
        flag 4 (0x10L): null
        flag 5 (0x20L): viewState.loadingFlag is false
        flag 6 (0x40L): viewState.loadingFlag is true
        flag 7 (0x80L): viewState.accountList == null
        flag 8 (0x100L): viewState.accountList != null
        flag 9 (0x200L): viewState.accountList != null && !viewState.loadingFlag is false
        flag 10 (0x400L): viewState.accountList != null && !viewState.loadingFlag is true
    flag mapping end*/

    public AccountListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AccountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0–3, which updateRegistration and
        // updateLiveDataRegistration use below.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (app.databinding.VisibilityBinding) bindings[3];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 4 alone, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is in every mask tested by executeBindings (0x1f, 0x15, 0x16 and
                // 0x1e), so this single bit forces all three observables to be re-read and every
                // view to be refreshed.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observers since the last pass.
            // The include is checked as well, so a change there alone still reports true.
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
        // Only variable id 25 is handled. For any other id nothing is stored and false is
        // returned.
        if (25 == variableId) {
            setViewState((app.viewmodel.AccountMeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable app.viewmodel.AccountMeterViewModel ViewState) {
        // Moves slot 2's observer from the previous model to the new one, or drops it for null, so
        // model notifications reach onFieldChange with localFieldId 2.
        updateRegistration(2, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 2 lies in every inner mask, so a new model makes all three observables be
            // fetched and re-registered against it.
            mDirtyFlags |= 0x4L;
        }
        // Reports bindable property 25 as changed, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. The result says whether the change
        // marked anything dirty; an unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateLoadingObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewState((app.viewmodel.AccountMeterViewModel) object, fieldId);
            case 3 :
                return onChangeViewStateAccountList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.Account>>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that all properties changed
    public final boolean onChangeViewStateLoadingObservable(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateLoadingObservable, int fieldId) {
        // Only the whole-object notification marks bit 0; any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStateLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewStateLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewState(app.viewmodel.AccountMeterViewModel ViewState, int fieldId) {
        // Only a whole-model change marks bit 2; notifications for individual bindable properties
        // of the model return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStateAccountList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.Account>> ViewStateAccountList, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits that observers set while this
            // pass runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList viewStateAccountListGetValue = null;
        int viewStateLoadingFlagGetValueViewVISIBLEViewGONE = 0;
        int viewStateAccountListViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewStateLoadingFlagGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewStateLoadingObservable = null;
        app.viewmodel.AccountMeterViewModel viewState = mViewState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewStateLoadingFlag = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelsania.hklpg.http.repository.Account>> viewStateAccountList = null;
        boolean viewStateAccountListJavaLangObjectNull = false;
        java.lang.Boolean viewStateLoadingObservableGet = null;
        boolean viewStateLoadingFlagGetValueJavaLangBooleanTrue = false;
        boolean viewStateLoadingFlagGetValueNegated = false;
        boolean viewStateAccountListShown = false;

        // 0x1f covers bits 0–4; when none is set, no observable is read. Each inner mask combines
        // the observable's own bit, the model bit 2 and the full-rebind bit 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = bits 0, 2 and 4. A change only to the loading flag (bit 1) or to the list
            // (bit 3) skips this read.
            if ((dirtyFlags & 0x15L) != 0) {

                    viewStateLoadingObservable = null;
                if (viewState != null) {
                    // read viewState.loadingObservable
                    viewStateLoadingObservable = viewState.getProgress();
                }
                // Registering on every read moves slot 0's observer to whatever field the current
                // model returns, or drops it when the model or the field is null.
                updateRegistration(0, viewStateLoadingObservable);


                if (viewStateLoadingObservable != null) {
                    // read viewState.loadingObservable.get()
                    viewStateLoadingObservableGet = viewStateLoadingObservable.get();
                }
            }
            // 0x16 = bits 1, 2 and 4. safeUnbox turns a null LiveData or a null value into false,
            // so the second container becomes GONE in that case.
            if ((dirtyFlags & 0x16L) != 0) {


                    viewStateLoadingFlag = null;
                if (viewState != null) {
                    // read viewState.loadingFlag
                    viewStateLoadingFlag = viewState.getLoadingFlag();
                }
                updateLiveDataRegistration(1, viewStateLoadingFlag);


                if (viewStateLoadingFlag != null) {
                    // read viewState.loadingFlag.getValue()
                    viewStateLoadingFlagGetValue = viewStateLoadingFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.loadingFlag.getValue())
                viewStateLoadingFlagGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateLoadingFlagGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewStateLoadingFlagGetValueJavaLangBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.loadingFlag.getValue()) ? View.VISIBLE : View.GONE
                    viewStateLoadingFlagGetValueViewVISIBLEViewGONE = ((viewStateLoadingFlagGetValueJavaLangBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1e = bits 1–4. The list's visibility also depends on the loading flag, so a flag
            // change (bit 1) lands here as well as a list change (bit 3).
            if ((dirtyFlags & 0x1eL) != 0) {


                    viewStateAccountList = null;
                if (viewState != null) {
                    // read viewState.accountList
                    viewStateAccountList = viewState.getAccountListLive();
                }
                updateLiveDataRegistration(3, viewStateAccountList);


                if (viewStateAccountList != null) {
                    // read viewState.accountList.getValue()
                    viewStateAccountListGetValue = viewStateAccountList.getValue();
                }


                // read viewState.accountList == null
                viewStateAccountListJavaLangObjectNull = (viewStateAccountListGetValue) == (null);
                // Records in the local mask whether the list value is null (bit 7) or not (bit 8);
                // bit 8 decides whether the loading flag is read again below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewStateAccountListJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                    // Reached only with a non-null list. The flag is read again because the 0x16
                    // block may have been skipped; for example, with a mask of 0x8 (only the list
                    // changed) the flag has not been read yet.
                    if (viewState != null) {
                        // read viewState.loadingFlag
                        viewStateLoadingFlag = viewState.getLoadingFlag();
                    }
                    updateLiveDataRegistration(1, viewStateLoadingFlag);


                if (viewStateLoadingFlag != null) {
                    // read viewState.loadingFlag.getValue()
                    viewStateLoadingFlagGetValue = viewStateLoadingFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewState.loadingFlag.getValue())
                viewStateLoadingFlagGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateLoadingFlagGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewStateLoadingFlagGetValueJavaLangBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewState.loadingFlag.getValue())
                    viewStateLoadingFlagGetValueNegated = !viewStateLoadingFlagGetValueJavaLangBooleanTrue;
        }

        // Worked case: a non-null list and a false flag give a negated flag of true, so shown is
        // true and the container is VISIBLE. A null list gives false without consulting the flag,
        // and a true flag hides even a loaded list.
        if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewState.accountList == null ? false : !androidx.databinding.ViewDataBinding.safeUnbox(viewState.loadingFlag.getValue())
                    viewStateAccountListShown = ((viewStateAccountListJavaLangObjectNull) ? (false) : (viewStateLoadingFlagGetValueNegated));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewStateAccountListShown) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    viewStateAccountListViewVISIBLEViewGONE = ((viewStateAccountListShown) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the raw Boolean from the progress field, which stays null when the model or
            // the field is null.
            this.mboundView3.setVisible(viewStateLoadingObservableGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView1.setVisibility(viewStateAccountListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This container shows only while the loading flag is true. With the flag false and a
            // null list, both it and the list container are GONE.
            this.mboundView2.setVisibility(viewStateLoadingFlagGetValueViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after this binding has set its views, so both update
        // in the same pass.
        executeBindingsOn(mboundView3);
    }
}
