/*
 * Binds the update-confirm dialog layout, which has no variables. The binding only maps views into
 * the base fields and keeps a single pending flag. mapBindings fills five slots, with the root at
 * 0 and the four views with ids at 1 to 4. The private constructor then casts them into the order
 * the base constructor takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsania.lpg.hk.R;

/**
 * Binds alert_update_confirm, a dialog with no variables: the question, a no and a yes button and
 * a cancel text, all reached through the base fields.
 */
public class AlertUpdateConfirmBinding extends DualActionBindingBase {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the casts in the private constructor. tvMessage in slot 1
        // becomes the base message field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.btn_action_no, 2);
        sViewsWithIds.put(R.id.btn_action_yes, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public AlertUpdateConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AlertUpdateConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: primary (no), title (the cancel text), secondary (yes), message.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[4], (Button) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. executeBindings clears it, so hasPendingBindings returns
            // false after the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells the caller that this layout declares no such
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so the binding reports pending work until the first pass clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
