/*
 * Binds the home fragment layout. Four images get fixed drawables on a full refresh, a loading
 * container shows while the view model's progress flag is true, and a news container shows only
 * while the home page LiveData holds a value. Observers on the view model, its progress field and
 * its homePageState LiveData set dirty bits through onFieldChange, and setViewModel sets one
 * directly. executeBindings takes the bits and clears them under the lock, works out each
 * visibility only when its mask overlaps them, then applies the results.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel.HomeViewModel;
import com.pelsania.lpg.hk.R;

/**
 * Home screen binding. Dirty bits: 0x1 is progress, 0x2 the view model, 0x4 homePageState and
 * 0x8 a full refresh. Bits 0x10 to 0x80 record branch results within one pass.
 */
public class FragmentHomeBinding extends HomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. The six ids below fill slots 7 to 12; slots 0 to 6 are the root and
        // the views bound in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportBtn, 7);
        sViewsWithIds.put(R.id.ivReport, 8);
        sViewsWithIds.put(R.id.safetyBtn, 9);
        sViewsWithIds.put(R.id.accountBtn, 10);
        sViewsWithIds.put(R.id.newTitle, 11);
        sViewsWithIds.put(R.id.rvNews, 12);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ImageView meterImage;
    @NonNull
    public final android.widget.ImageView safetyImage;
    @NonNull
    public final android.widget.ImageView accountImage;
    @NonNull
    public final android.widget.LinearLayout newsContainer;

    public FragmentHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root, the five bound views, the container and the six views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, matching onFieldChange cases 0 (progress), 1 (view model) and 2
        // (homePageState).
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared after mapping, so no binding tags stay on the views.
        this.mboundView0.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.meterImage = (android.widget.ImageView) bindings[2];
        this.meterImage.setTag(null);
        this.safetyImage = (android.widget.ImageView) bindings[3];
        this.safetyImage.setTag(null);
        this.accountImage = (android.widget.ImageView) bindings[4];
        this.accountImage.setTag(null);
        this.newsContainer = (android.widget.LinearLayout) bindings[5];
        this.newsContainer.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-bits starting value of the flags with 0x8 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also lies in 0xb and 0xe, so a full refresh recomputes both visibilities as
                // well as setting the images.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work means only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows the variable is not part of this layout.
        if (25 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Registration happens before the field is stored, so the old view model's changes stop
        // setting 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both 0xb and 0xe, so a new view model re-reads progress and
            // homePageState and moves both registrations to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot number. Returning true makes the binding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((HomeViewModel) object, fieldId);
            case 2 :
                return onHomePageChanged((androidx.lifecycle.MutableLiveData<com.pelsania.hklpg.http.repository.HomePage>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks dirty only for field id 0. Any other id returns false and requests no
     * rebind.
     */
    public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgress, int fieldId) {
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
    /**
     * A change event from the view model itself sets 0x2, which re-reads both progress and
     * homePageState.
     */
    public final boolean onViewModelChanged(HomeViewModel ViewModel, int fieldId) {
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
    /**
     * A new value posted to homePageState sets 0x4, which lies only in 0xe, so only the news
     * container's visibility changes.
     */
    public final boolean onHomePageChanged(androidx.lifecycle.MutableLiveData<com.pelsania.hklpg.http.repository.HomePage> ViewModelHomePageState, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits that observers set while this pass runs stay in the field for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGet = null;
        int viewModelGetHomePageStateValueVisibilityViewGONEViewVISIBLE = 0;
        boolean viewModelGetProgressGet = false;
        androidx.lifecycle.MutableLiveData<com.pelsania.hklpg.http.repository.HomePage> viewModelHomePageState = null;
        com.pelsania.hklpg.http.repository.HomePage viewModelHomePageStateValue = null;
        boolean viewModelHomePageStateValueJavaLangObjectNull = false;

        // Read once into a local, so every branch of this pass sees the same view model.
        HomeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a progress change sets 0x1, which matches 0xb but not 0xe. Only
            // container visibility is recomputed.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // With no view model or no progress field, slot 0 is cleared and the container
                    // ends up GONE, because safeUnbox of null is false.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.get())
                    viewModelGetProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelGetProgressGet) {
                            dirtyFlags |= 0x80L;
                        viewModelGetProgressGet = true;
                    } else {
                            dirtyFlags |= 0x40L;
                        viewModelGetProgressGet = false;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.get()) ? View.VISIBLE : View.GONE
                    viewModelGetProgressViewVISIBLEViewGONE = ((viewModelGetProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.homePageState
                    viewModelHomePageState = viewModel.getHomePageState();
                }
                // Slot 2 observes the LiveData only while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(2, viewModelHomePageState);


                // Example: a homePageState with no value gives null here, so newsContainer becomes
                // GONE; any non-null page makes it VISIBLE.
                if (viewModelHomePageState != null) {
                    // read viewModel.homePageState.getValue()
                    viewModelHomePageStateValue = viewModelHomePageState.getValue();
                }


                // read viewModel.homePageState.getValue() == null
                viewModelHomePageStateValueJavaLangObjectNull = (viewModelHomePageStateValue) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHomePageStateValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.homePageState.getValue() == null ? View.GONE : View.VISIBLE
                viewModelGetHomePageStateValueVisibilityViewGONEViewVISIBLE = ((viewModelHomePageStateValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Images are set only when 0x8 is in the snapshot, which happens after invalidateAll.
            // Observer changes never reassign them.
            this.logoImage.setImageResource(R.mipmap.ic_logo_esso);
            this.meterImage.setImageResource(R.mipmap.ic_meter_homepage);
            this.safetyImage.setImageResource(R.mipmap.ic_safety_homepage);
            this.accountImage.setImageResource(R.mipmap.ic_account_homepage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each visibility is applied only under the same mask that computed it, so a value
            // still at its default is never written.
            this.newsContainer.setVisibility(viewModelGetHomePageStateValueVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.container.setVisibility(viewModelGetProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
