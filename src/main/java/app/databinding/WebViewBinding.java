/*
 * Binds a web-view screen that includes a toolbar_default layout. The constructor fills five slots
 * through mapBindings and passes a progress bar, a toolbar and a WebView to ToolbarBindingBase. It
 * also registers the included toolbar's binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child, so the toolbar rebinds
 * together with this layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsania.lpg.hk.R;

public class WebViewBinding extends ToolbarBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots in all; the include sits inside the view at slot 1, and its binding, built
        // from R.layout.toolbar_default, lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default"},
            new int[] {2},
            new int[] {R.layout.toolbar_default});
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar and WebView are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.pbWebContext, 3);
        sViewsWithIds.put(R.id.wvContent, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Nullable
    public final IconTextBase toolbarBinding;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll below, because invalidateAll calls
        // toolbarBinding.invalidateAll().
        this.toolbarBinding = (IconTextBase) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also reaches the toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to bind; the pass only runs the child's pending
        // bindings.
        IconTextBase.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
