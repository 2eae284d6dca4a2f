/*
 * Binds the safety screen: a root LinearLayout, a toolbar with an included toolbar layout, a
 * progress bar and a web view. The constructor maps five view slots, registers the included
 * toolbar binding as a child and creates one click listener. The first pass after invalidateAll
 * gives the included toolbar that listener and the safety title string, then flushes the toolbar
 * binding at once. onItemClick calls the bound activity's toolbarBack only when an activity has
 * been set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsania.lpg.hk.R;

public class SafetyBindingImpl extends SafetyBinding implements app.ui.listener.ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root 0, toolbar 1, the toolbar's included binding 2, progress bar
        // 3 and web view 4. The include is declared on slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default"},
            new int[] {2},
            new int[] {com.pelsania.lpg.hk.R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelsania.lpg.hk.R.id.progressBar, 3);
        sViewsWithIds.put(com.pelsania.lpg.hk.R.id.wvSafety, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final IconTextBase toolbarBinding;
    /**
     * Built once with this binding as its ClickHandler and source id 1, then reused on each full
     * refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (IconTextBase) bindings[2];
        // Registering the include as a child lets this binding drive it. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below each forward to it.
        setContainedBinding(this.toolbarBinding);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        // This must come after mCallback1 is created, because the pass it requests installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so callers do not skip a pass it still
        // needs.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            app.viewmodel.SafetyViewModel viewModel = (app.viewmodel.SafetyViewModel) variable;
        }
        else if (27 == variableId) {
            setActivity((com.pelsania.hklpg.activity.SafetyActivity) variable);
        }
        else {
            // Unknown ids fall through to here and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelsania.hklpg.activity.SafetyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. onItemClick reads mActivity at
            // click time, so a new activity takes effect without rebinding the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this binding's lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((app.viewmodel.SafetyViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(app.viewmodel.SafetyViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.pelsania.hklpg.activity.SafetyActivity activity = this.mActivity;
        // The listener and title are set only on a full refresh, so later setter calls leave the
        // toolbar as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setClickListener(mCallback1);
            // The title string is read from the root view's resources on each full refresh.
            this.toolbarBinding.setText(getRoot().getResources().getString(R.string.nav_title_safety));
        }
        // Runs the included toolbar's pending bindings now rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelsania.hklpg.activity.SafetyActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With no activity set, the click is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.toolbarBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
