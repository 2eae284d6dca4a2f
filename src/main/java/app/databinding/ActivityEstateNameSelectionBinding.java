/*
 * Binds the estate-name selection screen's views to an activity, a sort dialog and a view model
 * through bit flags. Each setter records a bit and requests a rebind. executeBindings then reads
 * and clears the bits under the lock, and pushes the keyword into the search box only when bit 0,
 * bit 3 or bit 4 is set. Typing flows back through searchInputListener, and the two click
 * listeners route into onItemClick by callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SheetOptionDialog;
import app.ui.listener.ClickListener;
import com.pelsania.hklpg.activity.EstateNameSelectionActivity;
import com.pelsania.hklpg.viewmodel.EstateViewModel;
import com.pelsania.lpg.hk.R;

/**
 * Binds activity_estate_name_selection: the search box two-way to the view model's keyword, the
 * back arrow to finish and the sort button to the sort sheet.
 */
public class ActivityEstateNameSelectionBinding extends EstateSelectionActivityBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These view ids fill slots 4, 5 and 6 of the seven-slot bindings array. The private
        // constructor casts those slots to ImageView, RecyclerView and Toolbar, so the numbers
        // must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.rvEstate, 6);
    }

    @NonNull
    public final View mboundView0;
    @NonNull
    public final ImageView backButton;
    /**
     * Created when the field is initialised, before the constructor body runs. It is attached to
     * the search box only on a full-invalidation pass (bit 0x10).
     */
    public final InverseBindingListener searchInputListener = new EstateNameTextListener(this);
    /**
     * Bit 0 is the keyword LiveData, bits 1 to 3 the filter, activity and view model, bit 4 a full
     * invalidation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEstateNameSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the back arrow, 2 the search box and 3 the sort button,
        // and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEstateNameSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the keyword LiveData is observed, as local field
        // 0.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (EditText) bindings[2], (Button) bindings[3],
                (RecyclerView) bindings[6], (Toolbar) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.searchInput.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Callback 1 finishes the activity and callback 2 shows the filter sheet; onItemClick
        // splits on these ids.
        this.backButton.setOnClickListener(new ClickListener(this, 1));
        this.confirmButton.setOnClickListener(new ClickListener(this, 2));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x10 remains. executeBindings treats that bit
            // as covering both the text and the watcher.
            mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that the variable does not belong to this layout.
        if (7 == variableId) {
            setFilter((SheetOptionDialog) variable);
        } else if (27 == variableId) {
            setActivity((EstateNameSelectionActivity) variable);
        } else if (25 == variableId) {
            setViewModel((EstateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFilter(@Nullable SheetOptionDialog filter) {
        this.filter = filter;
        synchronized (this) {
            // The filter is read only in onItemClick at click time, and executeBindings never
            // tests bit 0x2. The rebind that follows therefore binds nothing new.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable EstateNameSelectionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EstateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword LiveData registered in executeBindings. A change there sets
        // bit 0x1, so the next pass copies the new value into the search box.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstateViewModel viewModel = this.viewModel;
        // 0x19 covers bits 0, 3 and 4: a keyword change, a new view model or a full invalidation.
        // For example, after setViewModel the flags hold 0x8, and 0x8 & 0x19 is 0x8, so the
        // keyword is re-read and its LiveData re-registered in slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> keyword = viewModel != null ? viewModel.getEstateKeyword() : null;
            updateLiveDataRegistration(0, keyword);
            TextViewBindingAdapter.setText(this.searchInput, keyword != null ? keyword.getValue() : null);
        }
        // Only a full invalidation attaches the watcher, and the constructor triggers one. Later
        // partial passes therefore add no extra listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputListener);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Any id other than 1 is handled as the sort button.
        if (id == 1) {
            EstateNameSelectionActivity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        } else {
            SheetOptionDialog filter = this.filter;
            if (filter != null) {
                filter.show();
            }
        }
    }
}
