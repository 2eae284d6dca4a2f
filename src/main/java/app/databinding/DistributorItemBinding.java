/*
 * Binds a distributor list item. The constructor collects nine views through mapBindings.
 * setDistributor and setBookmarked each store a value, set one dirty bit and request a rebind.
 * executeBindings later copies the title and address into the text views and shows or hides the
 * map item layout. Bit 0x1 tracks the distributor, 0x2 the bookmarked flag and 0x4 a full
 * invalidation; each group of view updates runs only when its bits are dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsania.lpg.hk.R;

public class DistributorItemBinding extends BaseDistributorItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id into slots 4 to 8; slots 0 to 3 hold
        // the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMapItem, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.bookmarkBtn, 6);
        sViewsWithIds.put(R.id.layoutMapItemNoResult, 7);
        sViewsWithIds.put(R.id.ivNoResult, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mapItemLayout;

    public DistributorItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DistributorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: bindings[0] is the root frame, [1] the
        // title and [3] the address, while [2] is kept below as mapItemLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once they have been located.
        this.rootLayout.setTag(null);
        this.mapItemLayout = (android.widget.LinearLayout) bindings[2];
        this.mapItemLayout.setTag(null);
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x4, which lies in both masks 0x5 and 0x6, so the first pass fills both texts and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 9 must match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false to show it was not handled here.
        if (24 == variableId) {
            setDistributor((com.pelsania.hklpg.http.repository.DistributorList.Distributor) variable);
        }
        else if (9 == variableId) {
            setBookmarked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 under the lock, notifies listeners of id 24 and schedules a
     * rebind; the views change only when executeBindings runs.
     */
    public void setDistributor(@Nullable com.pelsania.hklpg.http.repository.DistributorList.Distributor Distributor) {
        this.mDistributor = Distributor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Same sequence as setDistributor, but with bit 0x2 and id 9, so only the visibility block is
     * affected.
     */
    public void setBookmarked(@Nullable java.lang.Boolean Bookmarked) {
        this.mBookmarked = Bookmarked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter called during this pass sets fresh bits
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributorAddress = null;
        java.lang.Boolean bookmarked = mBookmarked;
        java.lang.String distributorTitle = null;
        com.pelsania.hklpg.http.repository.DistributorList.Distributor distributor = mDistributor;
        boolean bookmarkedBooleanUnboxed = false;
        int mapItemLayoutVisibility = 0;

        // Mask 0x5 covers the distributor bit and the full-invalidation bit; a null distributor
        // leaves both strings null, so the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (distributor != null) {
                    // read distributor.address
                    distributorAddress = distributor.getAddress();
                    // read distributor.title
                    distributorTitle = distributor.getTitle();
                }
        }
        // Example: setBookmarked(null) sets 0x2; 0x2 & 0x6 is nonzero, safeUnbox turns null into
        // false, and the layout becomes INVISIBLE. Only true leaves the value at 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read bookmarked
                bookmarkedBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bookmarked);
            if((dirtyFlags & 0x6L) != 0) {
                if(bookmarkedBooleanUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bookmarked ? VISIBLE : INVISIBLE
                if (!bookmarkedBooleanUnboxed) {
                    mapItemLayoutVisibility = View.INVISIBLE;
                }
        }
        // Example: a call to setDistributor alone gives dirtyFlags 0x1; 0x1 & 0x5 updates the
        // texts, while 0x1 & 0x6 is zero, so the visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, distributorAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, distributorTitle);
        }
        // INVISIBLE keeps the layout's space, so the row does not change height when the bookmark
        // flag flips.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mapItemLayout.setVisibility(mapItemLayoutVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distributor
        flag 1 (0x2L): bookmarked
        flag 2 (0x4L): null
    flag mapping end*/
}
