/*
 * Binds one meter-history row. The constructor gets five views from mapBindings. setMeterHistory
 * stores a MeterHistory and marks bit 0x1. executeBindings then copies its created time, estate
 * name, name and reported reading into four text views. Bit 0x2 stands for a full invalidation,
 * and both bits fall in mask 0x3, so any change rewrites all four texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeterHistoryBinding extends BaseMeterHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is located by tag: slot 0 is the root and slots 1 to 4 are the
     * text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MeterHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeterHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to the base order: 3 is the created time, 2 the estate name, 1 the name and
        // 4 the reading.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createdAtText.setTag(null);
        this.estateNameText.setTag(null);
        this.nameText.setTag(null);
        this.readingText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes null to all four texts until a MeterHistory is set.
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
        // 22 matches the id setMeterHistory notifies with; other ids return false.
        if (22 == variableId) {
            setMeterHistory((com.pelsania.hklpg.http.repository.MeterHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change only in executeBindings, after requestRebind schedules it.
     */
    public void setMeterHistory(@Nullable com.pelsania.hklpg.http.repository.MeterHistory MeterHistory) {
        this.mMeterHistory = MeterHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter racing with this pass marks its bit again
        // and is picked up later.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meterHistoryGetReported_reading = null;
        java.lang.String meterHistoryGetEstate_name = null;
        com.pelsania.hklpg.http.repository.MeterHistory meterHistory = mMeterHistory;
        java.lang.String meterHistoryGetCreated_at = null;
        java.lang.String meterHistoryGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null meterHistory leaves all four strings null, so the text views are cleared
                // rather than keeping their old values.
                if (meterHistory != null) {
                    // read meterHistory.reported_reading
                    meterHistoryGetReported_reading = meterHistory.getReported_reading();
                    // read meterHistory.name
                    meterHistoryGetName = meterHistory.getName();
                    // read meterHistory.estate_name
                    meterHistoryGetEstate_name = meterHistory.getEstate_name();
                    // read meterHistory.created_at
                    meterHistoryGetCreated_at = meterHistory.getCreated_at();
                }
        }
        // Example: setMeterHistory sets 0x1; 0x1 & 0x3 is nonzero, so all four setText calls run,
        // even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, meterHistoryGetCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estateNameText, meterHistoryGetEstate_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, meterHistoryGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingText, meterHistoryGetReported_reading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meterHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
