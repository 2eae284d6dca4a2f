/*
 * Binds a toolbar with four variables: left and right click listeners, a title string and a
 * Boolean for whether the right icon is shown. Each setter stores its value, ORs its own dirty bit
 * (0x1 left, 0x2 text, 0x4 right, 0x8 visible) and requests a rebind. executeBindings then updates
 * only the views whose bit, or the full-invalidate bit 0x10, is set. setVariable routes generic
 * variable ids to those setters, so either path works.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsania.lpg.hk.R;

public class ToolbarLayoutBinding extends ToolbarVariantBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the inner toolbar layout is found by id, in slot 4; the two icons and the title are
        // found by their layout tags in slots 1 to 3.
        sViewsWithIds.put(R.id.layoutToolbar, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ToolbarLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the views in slots 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views come from the base constructor, so their tags are cleared only after
        // super has run.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first bind applies every variable, even those never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 means all bindings are stale; each mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // The ids 3, 6, 18 and 1 must match the ids passed to notifyPropertyChanged in the
        // setters. A value of the wrong type throws ClassCastException from the cast, and an
        // unknown id returns false.
        if (3 == variableId) {
            setLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setRightClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftClick(@Nullable android.view.View.OnClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            // ORs rather than assigns, so changes made before the next bind accumulate, for
            // example 0x1 | 0x2 = 0x3 after setting both the left listener and the text.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that this variable changed before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRightClick(@Nullable android.view.View.OnClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Reads the fields once, so a setter running during the bind affects the next pass rather
        // than this one.
        android.view.View.OnClickListener leftClick = mLeftClick;
        java.lang.String text = mText;
        android.view.View.OnClickListener rightClick = mRightClick;
        java.lang.Boolean visible = mVisible;
        int visibilityVisibleGone = 0;

        boolean callbackControlLabelVisibleBoolean = false;
        // 0x18 covers the visible bit and the full invalidate. A null Boolean unboxes to false, so
        // the icon is hidden (View.GONE) until visible is set to true.
        if ((dirtyFlags & 0x18L) != 0) {



                // read visible
                callbackControlLabelVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x18L) != 0) {
                if(callbackControlLabelVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibilityVisibleGone = ((callbackControlLabelVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 is left click or full invalidate. For example, flags 0x2 from setText alone skip
        // this branch, because 0x2 & 0x11 = 0.
        if ((dirtyFlags & 0x11L) != 0) {

            this.leftIcon.setOnClickListener(leftClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rightIcon.setOnClickListener(rightClick);
        }
        // Visibility is applied to rightIcon only; the left icon and the title are never hidden
        // here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rightIcon.setVisibility(visibilityVisibleGone);
        }
        // 0x12 is text or full invalidate; a null text is passed to the adapter as is.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): leftClick
        flag 1 (0x2L): text
        flag 2 (0x4L): rightClick
        flag 3 (0x8L): visible
        flag 4 (0x10L): null
        flag 5 (0x20L): visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
