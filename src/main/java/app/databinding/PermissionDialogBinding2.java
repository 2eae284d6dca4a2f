/*
 * Binds a permission dialog whose only data-driven step is setting a fixed image on the icon.
 * mapBindings fills 5 slots: the three ids below, the root at 0, and the icon at 1, which is found
 * by its layout tag. invalidateAll in the constructor raises flag 0x1 and requests a rebind, and
 * the next executeBindings sees that flag and loads the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsania.lpg.hk.R;

public class PermissionDialogBinding2 extends DialogActionBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is left out of this map because the icon view is located through its binding tag
        // instead of an id.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.allowBtn, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    public PermissionDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PermissionDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Must come after super, which assigns iconView; the tag is cleared because mapBindings
        // already matched it.
        this.iconView.setTag(null);
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Triggers the first bind, which is what sets the icon image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Flag 0x1 is raised only by invalidateAll, so the image is set on the first bind and
        // after each full invalidation, and otherwise skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            this.iconView.setImageResource(R.mipmap.tutorial_meter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): null
    flag mapping end*/
}
