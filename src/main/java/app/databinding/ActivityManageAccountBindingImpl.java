/*
 * Binds the manage-account activity layout. It maps the inflated views, gives an included toolbar
 * layout a click callback and a title string, and finishes the bound activity when that callback
 * fires. The constructor maps the views, builds the listener and calls invalidateAll, which marks
 * a full refresh and schedules a rebind. executeBindings later takes the dirty bits and clears
 * them under the lock. It pushes the listener and title to the toolbar binding only on a full
 * refresh, then runs the toolbar binding's own pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseActivity;
import com.pelsania.lpg.hk.R;

public class ActivityManageAccountBindingImpl extends ActivityManageAccountBinding implements app.ui.listener.ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills five slots: 0 the root, 1 the toolbar host, 2 the included toolbar
        // binding, 3 the sliding tab and 4 the view pager. The include sits inside the view in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default"},
            new int[] {2},
            new int[] {com.pelsania.lpg.hk.R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingTab, 3);
        sViewsWithIds.put(R.id.vpManageAccount, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final app.databinding.IconTextBase toolbarBinding;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full refresh. The field starts with all bits set
     * until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityManageAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityManageAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelsania.hklpg.widgets.SlidingTabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (app.databinding.IconTextBase) bindings[2];
        // The toolbar binding's rebind requests now go through this binding, so both run in one
        // pass.
        setContainedBinding(this.toolbarBinding);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings tests only 0x2, so the activity bit
                // adds nothing to a full refresh.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included toolbar counts as pending here, because this binding's pass
        // runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setActivity((com.pelsania.hklpg.activity.ManageAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelsania.hklpg.activity.ManageAccountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsania.hklpg.activity.ManageAccountActivity activity = this.activity;
        // A change with only 0x1 set skips this block. The click handler reads the activity at
        // click time, so no view depends on it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBinding.setClickListener(mCallback3);
            this.toolbarBinding.setText(this.getRoot().getResources().getString(R.string.my_account));
        }
        // Runs the toolbar's pending bindings right after its variables were set, in the same
        // pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        BaseActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With no activity bound, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
}
