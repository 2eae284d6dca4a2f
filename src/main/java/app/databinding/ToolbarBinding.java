/*
 * Binds a toolbar layout through four setters that store a left listener, a title string, a right
 * listener and a Boolean. Each setter sets its own bit in mDirtyFlags under the lock and requests
 * a rebind. executeBindings then takes and clears the bits and updates only the affected views:
 * the listeners on the two icons, the title text, and the right icon's visibility from the
 * Boolean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsania.lpg.hk.R;

public class ToolbarBinding extends ToolbarBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ConstraintLayout gets a fixed slot, 4. Slots 0 to 3 (root, left icon, title,
        // right icon) come from binding tags.
        sViewsWithIds.put(R.id.layoutToolbar, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot contents: slots 1 and 3 are icons, slot 4 is the
        // ConstraintLayout and slot 2 is the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything, and it is part of every mask checked in
                // executeBindings: 0x11, 0x12, 0x14 and 0x18.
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
        // Ids 28, 6, 18 and 1 match the ids the setters pass to notifyPropertyChanged, and any
        // other id returns false.
        if (28 == variableId) {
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
            // Each setter owns one bit: 0x1 for the left listener, 0x2 for the text, 0x4 for the
            // right listener and 0x8 for the visibility Boolean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
    public void setRightClick(@Nullable android.view.View.OnClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
            // Reading and clearing the flags under the lock keeps any bits set by setters during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClick = mLeftClick;
        java.lang.String text = mText;
        android.view.View.OnClickListener rightClick = mRightClick;
        java.lang.Boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x18 means Boolean-changed or invalidate-all. safeUnbox maps null to false, so
        // setVisible(null) yields flags 0x8, passes this mask and gives View.GONE for the right
        // icon.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                boolean androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            // Bits 0x40 and 0x20 go only into the local copy and are not checked again in this
            // method.
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE
                visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // After setVisible alone the flags are 0x8, and 0x8 & 0x11, 0x8 & 0x14 and 0x8 & 0x12 are
        // all 0, so only the visibility line runs.
        if ((dirtyFlags & 0x11L) != 0) {

            this.leftIcon.setOnClickListener(leftClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rightIcon.setOnClickListener(rightClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The Boolean controls only the right icon, and the left icon's visibility is never
            // set here.
            this.rightIcon.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Mask 0x12 covers text changes and invalidate-all, and the text goes to the title view.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
