/*
 * Binds one inbox row. The constructor collects eight views via mapBindings. setInbox stores an
 * Inbox, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the title, push time
 * and read state to fill two text views and show or hide the image. Bit 0x2 marks a full
 * invalidation, and both bits share mask 0x3, so any change rebinds all three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsania.lpg.hk.R;

public class InboxItemBinding extends BaseInboxItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 4 to 7; slots 0 to 3 are the swipe root, the image, the title
        // and the date time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_wrapper, 4);
        sViewsWithIds.put(R.id.swipeBottomDeleteLayout, 5);
        sViewsWithIds.put(R.id.surfaceView, 6);
        sViewsWithIds.put(R.id.inboxImage, 7);
    }
    @NonNull
    public final android.widget.ImageView inboxImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView datetimeText;

    public InboxItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the SwipeLayout root and goes to the base as swipeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        this.inboxImage = (android.widget.ImageView) bindings[1];
        this.inboxImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.datetimeText = (android.widget.TextView) bindings[3];
        this.datetimeText.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass, with no inbox yet, clears both texts and leaves the image
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 4 must equal the id setInbox sends to notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setInbox((com.pelsania.hklpg.http.repository.InboxList.Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking the bit; the views update on the next executeBindings, not
     * here.
     */
    public void setInbox(@Nullable com.pelsania.hklpg.http.repository.InboxList.Inbox Inbox) {
        this.mInbox = Inbox;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setInbox arriving during the pass sets its
        // bit again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inboxIs_read = null;
        com.pelsania.hklpg.http.repository.InboxList.Inbox inbox = mInbox;
        int inboxIs_readInboxImageINVISIBLEInboxImageVISIBLE = 0;
        java.lang.String inboxGetTitle = null;
        boolean inboxIs_readSafeUnbox = false;
        java.lang.String inboxGetPush_datetime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null inbox all three reads stay null: both texts are cleared, and is_read
                // unboxes to false.
                if (inbox != null) {
                    // read inbox.is_read
                    inboxIs_read = inbox.is_read();
                    // read inbox.title
                    inboxGetTitle = inbox.getTitle();
                    // read inbox.push_datetime
                    inboxGetPush_datetime = inbox.getPush_datetime();
                }


                // read inbox.is_read()
                inboxIs_readSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(inboxIs_read);
            if((dirtyFlags & 0x3L) != 0) {
                if(inboxIs_readSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read inbox.is_read() ? INVISIBLE : VISIBLE
                if (inboxIs_readSafeUnbox) {
                    // Example: is_read true gives INVISIBLE; false or null keeps 0, View.VISIBLE,
                    // so the image shows unless is_read is true.
                    inboxIs_readInboxImageINVISIBLEInboxImageVISIBLE = View.INVISIBLE;
                }
        }
        // Uses the same mask as the block above, so both setInbox and invalidateAll reach these
        // three view updates.
        if ((dirtyFlags & 0x3L) != 0) {

            this.inboxImage.setVisibility(inboxIs_readInboxImageINVISIBLEInboxImageVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, inboxGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetimeText, inboxGetPush_datetime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inbox
        flag 1 (0x2L): null
    flag mapping end*/
}
