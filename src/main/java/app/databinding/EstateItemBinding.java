/*
 * Binds one estate row: a title, a distance text with a divider, and an icon, all driven by an
 * estate id, an availability flag and an estate detail. Each setter stores its value in the base
 * fields, sets one dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose inputs changed. The row counts as selected
 * when the detail's id equals the bound estate id, which shows the icon and switches the text
 * colors. The distance and divider hide when the estate is unavailable or has no distance text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EstateItemBinding extends EstateBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * mapBindings fills five slots from root, and the private constructor picks the views by
     * index, so the slot order must match the layout.
     */
    public EstateItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EstateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[3];
        this.distanceView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so
                // this rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set by a setter or by invalidateAll means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids route to the matching setter, and the same ids are later passed to
        // notifyPropertyChanged. An unknown id returns false, so the caller knows this layout has
        // no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setAvailable((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setEstateId((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setEstateDetail((com.pelsania.hklpg.http.repository.Estate.EstateDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailable(@Nullable java.lang.Boolean Available) {
        // Each setter writes its field before setting its bit under the lock, so a pass that sees
        // the bit also sees the value. The bits are: availability 0x1, estate id 0x2, estate
        // detail 0x4.
        this.mAvailable = Available;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setEstateId(@Nullable java.lang.Integer EstateId) {
        this.mEstateId = EstateId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEstateDetail(@Nullable com.pelsania.hklpg.http.repository.Estate.EstateDetail EstateDetail) {
        this.mEstateDetail = EstateDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only the setters
        // and invalidateAll can mark the row dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean available = mAvailable;
        java.lang.Integer estateId = mEstateId;
        com.pelsania.hklpg.http.repository.Estate.EstateDetail estateDetail = mEstateDetail;
        java.lang.String estateName = null;
        java.lang.String distanceToDistanceTo = null;
        int titleTextColor = 0;
        int distanceTextColor = 0;
        int iconVisibility = 0;
        int distanceToVisibility = 0;
        boolean notAvailable = false;

        // 0xd means availability, detail or a full refresh. safeUnbox turns a null Boolean into
        // false, so an unset availability counts as not available.
        if ((dirtyFlags & 0xdL) != 0) {
                // read !safeUnbox(available)
                notAvailable = !androidx.databinding.ViewDataBinding.safeUnbox(available);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means detail or a full refresh; a null detail leaves the title text null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (estateDetail != null) {
                    // read estateDetail.name
                    estateName = estateDetail.getName();
                }
            }
            // 0xe means estate id, detail or a full refresh. Equal non-null ids select the row.
            // With Objects.equals, a null detail compares as a null id, so a row with no detail
            // and no estate id is also treated as selected.
            if ((dirtyFlags & 0xeL) != 0) {
                // read estateDetail.id == estateId
                boolean estateSelected = java.util.Objects.equals((estateDetail != null ? estateDetail.getId() : null), estateId);
                if (estateSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // A selected row shows the icon and uses one color for both title and distance. An
                // unselected row hides the icon with GONE, so it takes no space, and gives title
                // and distance separate colors.
                iconVisibility = estateSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                titleTextColor = android.graphics.Color.parseColor(estateSelected ? "#0C479D" : "#000000");
                distanceTextColor = android.graphics.Color.parseColor(estateSelected ? "#0C479D" : "#B0B5B7");
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (estateDetail != null) {
                    // read estateDetail.distanceTo
                    distanceToDistanceTo = estateDetail.getDistanceTo();
                }

                // the distance is hidden when unavailable or when there is no distance text
                boolean hideDistance = notAvailable | ((distanceToDistanceTo != null ? distanceToDistanceTo.isEmpty() : false) | (distanceToDistanceTo == null));
                if (hideDistance) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // INVISIBLE, not GONE, keeps the space of the distance and divider. For example,
                // available true with distance "" gives INVISIBLE, null availability gives
                // INVISIBLE, and available true with non-empty text gives VISIBLE.
                distanceToVisibility = hideDistance ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }
        // The divider takes the same visibility as the distance text, so both hide together.
        if ((dirtyFlags & 0xdL) != 0) {
            this.distanceView.setVisibility(distanceToVisibility);
            this.divider.setVisibility(distanceToVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.distanceView.setTextColor(distanceTextColor);
            this.titleView.setTextColor(titleTextColor);
            this.iconView.setVisibility(iconVisibility);
        }
        // The distance text is rewritten only on a detail change or a full refresh (0xc). An
        // availability-only change (0x1) alters visibility but leaves the text as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, distanceToDistanceTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, estateName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): available
        flag 1 (0x2L): estateId
        flag 2 (0x4L): estateDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
