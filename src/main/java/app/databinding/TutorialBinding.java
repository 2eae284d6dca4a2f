/*
 * Binds the tutorial screen: a root FrameLayout holding an included loading layout, a ViewPager2,
 * a page indicator and a skip text. The only data path is the view model's progress
 * ObservableField, whose Boolean value is passed to the loading binding's setVisible. Two
 * observations feed it. Slot 1 watches the view model set through setViewModel, and slot 0 watches
 * the progress field, which is re-registered on each pass. A new view model or a new value in the
 * field therefore triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TutorialBinding extends TutorialBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The loading include sits on the root (slot 0) and its binding goes in slot 1; the pager,
        // indicator and skip button fill slots 2 to 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {com.pelsania.lpg.hk.R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelsania.lpg.hk.R.id.vpTutorial, 2);
        sViewsWithIds.put(com.pelsania.lpg.hk.R.id.pageIndicator, 3);
        sViewsWithIds.put(com.pelsania.lpg.hk.R.id.skipBtn, 4);
    }
    // views
    @Nullable
    public final VisibilityBinding loadingBinding;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TutorialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the progress field, 1 for the view model.
        super(bindingComponent, root, 2
            , (com.rd.PageIndicatorView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.loadingBinding = (VisibilityBinding) bindings[1];
        // Makes the loading binding a child, so the overrides below forward invalidation, pending
        // checks and the lifecycle owner to it.
        setContainedBinding(this.loadingBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the 0x7 mask in executeBindings combines it with
                // both observed bits.
                mDirtyFlags = 0x4L;
        }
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
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is known; any other id returns false.
        if (25 == variableId) {
            setViewModel((app.viewmodel.SettingsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.SettingsViewModel2 ViewModel) {
        // Registration on slot 1 moves the observer to the new view model, or drops it on null,
        // before the field is replaced.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((app.viewmodel.SettingsViewModel2) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        // Only field id 0 counts here and in onViewModelChanged; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(app.viewmodel.SettingsViewModel2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.Boolean flagVisible = null;
        // The view model is read through app.login.BaseViewModel, whose getProgress supplies the
        // ObservableField.
        app.login.BaseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.getProgress();
                }
                // Re-registered on every pass, so slot 0 always tracks the field the current view
                // model returns. A null view model passes null, which drops the old observation.
                updateRegistration(0, viewModelFlag);


                // A null field leaves flagVisible null; a field holding true gives
                // setVisible(true).
                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    flagVisible = viewModelFlag.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A change to the view model, its field or a full refresh (0x7) rewrites
                // visibility, even when the value is the same.
                this.loadingBinding.setVisible(flagVisible);
        }
        // Flushes the loading binding now, so the new visibility is applied in this same pass.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
