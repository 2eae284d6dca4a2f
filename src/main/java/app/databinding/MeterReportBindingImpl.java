/*
 * Wires the meter-report layout's views into the base binding. On each rebind it copies the view
 * model's five InputData entries, default-account flag, new-account flag and meter length into the
 * views, registering each LiveData so a change triggers another pass. The constructor attaches
 * click listeners with ids 1 and 2 and focus listeners with ids 3 to 7. These call onItemClick,
 * which routes to the activity, and onItemFocus, which routes to the view model. The variable
 * setters mark their own dirty bit and request a rebind. invalidateAll sets only the
 * full-invalidation bit, and only that bit attaches the text watchers and the check-box listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.login.InputData;
import app.ui.listener.ClickListener;
import app.ui.listener.FocusListener;
import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;
import com.pelsania.lpg.hk.R;

/**
 * Binds activity_meter_report. The five inputs are two-way bound to the view model's InputData
 * (nameInput = nickname, addressInput = estate, accountInput = account number, phoneInput =
 * contact number, readingInput = meter reading), each with its error label and edit state; the
 * check box to defaultAccount and, for a new account, shown. Focus loss validates a field.
 */
public class MeterReportBindingImpl extends MeterReportBinding implements ClickListener.ClickHandler, FocusListener.FocusHandler {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 14 to 22 are views found by id; the slots below 14 are filled from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.acNickNameBtn, 15);
        sViewsWithIds.put(R.id.estateNameBtn, 16);
        sViewsWithIds.put(R.id.estateNameRemarkBtn, 17);
        sViewsWithIds.put(R.id.acNumberRemarkBtn, 18);
        sViewsWithIds.put(R.id.meterRemarkBtn, 19);
        sViewsWithIds.put(R.id.countryCode, 20);
        sViewsWithIds.put(R.id.submitBtn, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
    }

    @NonNull
    public final View mboundView0;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView remarkButton;
    /**
     * There is one inverse listener per two-way bound view; they reach the views only in a
     * full-invalidation pass.
     */
    public final InverseBindingListener nameListener = new ReportFirstFieldListener(this);
    public final InverseBindingListener estateListener = new ReportSecondFieldListener(this);
    public final InverseBindingListener accountListener = new MeterReportFieldListener(this);
    public final InverseBindingListener phoneListener = new MeterReportSecondFieldListener(this);
    public final InverseBindingListener readingListener = new MeterReportThirdFieldListener(this);
    public final InverseBindingListener checkListener = new MeterReportCheckListener(this);
    /**
     * Bits 0 to 13 are the observed sources (local field ids), bit 14 the view model, bit 15 the
     * activity and bit 16 a full invalidation. Every view is rewritten on any change; the text
     * setter skips an unchanged text, so typing is not disturbed.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MeterReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22; mapBindings sizes its array from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Reserves 14 local field slots, matching ids 0 to 13 registered in executeBindings.
     */
    private MeterReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no camera or date button; those two slots stay null.
        super(bindingComponent, root, 14, (Button) bindings[15], null, (ImageView) bindings[18],
                (AppCompatCheckBox) bindings[13], null, (TextView) bindings[20], (Button) bindings[16],
                (ImageView) bindings[17], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[3],
                (EditText) bindings[9], (EditText) bindings[11], (ImageView) bindings[19], (Button) bindings[21],
                (Toolbar) bindings[14], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[22]);
        // Slots 0, 1 and 2 are not passed to the base constructor, so this class keeps them in its
        // own fields.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.remarkButton = (ImageView) bindings[2];
        this.remarkButton.setTag(null);
        this.checkBox.setTag(null);
        this.accountInput.setTag(null);
        this.addressInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.readingInput.setTag(null);
        this.accountLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.readingLabel.setTag(null);
        setRootTag(root);
        // Click ids 1 and 2 are what onItemClick tells apart; focus ids 3 to 7 reach onItemFocus,
        // which ignores the id and passes the view instead.
        this.backButton.setOnClickListener(new ClickListener(this, 1));
        this.remarkButton.setOnClickListener(new ClickListener(this, 2));
        this.nameInput.setOnFocusChangeListener(new FocusListener(this, 3));
        this.addressInput.setOnFocusChangeListener(new FocusListener(this, 4));
        this.accountInput.setOnFocusChangeListener(new FocusListener(this, 5));
        this.phoneInput.setOnFocusChangeListener(new FocusListener(this, 6));
        this.readingInput.setOnFocusChangeListener(new FocusListener(this, 7));
        // Sets the full-invalidation bit so the first pass also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the all-ones start value; bit 16 is the only bit
            // executeBindings tests, and the other bits just mark the binding as pending.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked because the setters and onFieldChange change the flags under the same lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so a caller setting an unknown variable learns this layout
        // lacks it.
        if (25 == variableId) {
            setViewModel((MeterReportViewModel) variable);
        } else if (27 == variableId) {
            setActivity((MeterReportActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MeterReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4000 is bit 14; since executeBindings rewrites every view whatever the bits, this
            // bit only makes the binding pending.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable MeterReportActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Each observed source sets the bit of its local id; for example, id 12, the
            // new-account flag, sets 0x1000. Returning true tells the library a rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeterReportViewModel viewModel = this.viewModel;
        // Local field 0 is the view model itself: its notifyChange refreshes errors and states.
        updateRegistration(0, viewModel);
        InputData[] inputs = viewModel != null
                ? new InputData[]{viewModel.getAccountNickName(), viewModel.getEstateName(), viewModel.getAccountNumber(), viewModel.getContactNumber(), viewModel.getMeterReadingNumber()}
                : new InputData[5];
        // The three arrays must keep one order, because index i pairs an InputData with its input
        // and label; for example, index 4 is the meter reading, readingInput and readingLabel.
        EditText[] views = {nameInput, addressInput, accountInput, phoneInput, readingInput};
        TextView[] labels = {nameLabel, addressLabel, accountLabel, phoneLabel, readingLabel};
        for (int i = 0; i < 5; i++) {
            InputData input = inputs[i];
            MutableLiveData<String> text = input != null ? input.text : null;
            MutableLiveData<Boolean> editMode = input != null ? input.editMode : null;
            // Local fields 1 to 5 are the texts and 6 to 10 the edit states, in field order.
            updateLiveDataRegistration(1 + i, text);
            // For example, index 2, the account number, registers its text as field 3 and its edit
            // state as field 8.
            updateLiveDataRegistration(6 + i, editMode);
            TextViewBindingAdapter.setText(views[i], text != null ? text.getValue() : null);
            // safeUnbox turns a missing or null edit state into false, so such an input is
            // disabled.
            views[i].setEnabled(safeUnbox(editMode != null ? editMode.getValue() : null));
            String error = input != null ? input.error : null;
            TextViewBindingAdapter.setText(labels[i], error);
            // A non-null error shows the label, even when the error is empty; null hides the label
            // and frees its space.
            labels[i].setVisibility(error != null ? View.VISIBLE : View.GONE);
        }
        MutableLiveData<Boolean> defaultAccount = viewModel != null ? viewModel.getDefaultAccount() : null;
        MutableLiveData<Boolean> isNewAccount = viewModel != null ? viewModel.isNewAccount() : null;
        MutableLiveData<Integer> meterLength = viewModel != null ? viewModel.getMeterLength4Change() : null;
        // Fields 11 to 13 complete the 14 slots reserved in the constructor.
        updateLiveDataRegistration(11, defaultAccount);
        updateLiveDataRegistration(12, isNewAccount);
        updateLiveDataRegistration(13, meterLength);
        CompoundButtonBindingAdapter.setChecked(checkBox, safeUnbox(defaultAccount != null ? defaultAccount.getValue() : null));
        checkBox.setVisibility(safeUnbox(isNewAccount != null ? isNewAccount.getValue() : null) ? View.VISIBLE : View.GONE);
        Integer maxLength = meterLength != null ? meterLength.getValue() : null;
        // With no meter length the reading input's max length is left as it was, so an earlier
        // limit stays.
        if (maxLength != null) {
            TextViewBindingAdapter.setMaxLength(readingInput, maxLength);
        }
        // Attached only on full invalidation, so ordinary passes leave the listeners in place.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, estateListener);
            TextViewBindingAdapter.setTextWatcher(accountInput, null, null, null, accountListener);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(readingInput, null, null, null, readingListener);
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkListener);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Clicks that arrive before setActivity are dropped.
        MeterReportActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        if (id == 1) {
            activity.finish();
        } else {
            activity.showRemark();
        }
    }

    @Override
    public final void onItemFocus(int id, View view, boolean focus) {
        // Read into a local so the null check and the call see the same view model.
        MeterReportViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onEditTextFocusChange(view, focus);
        }
    }
}
