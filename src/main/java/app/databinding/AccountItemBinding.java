/*
 * Binds an account row layout: it finds the row's views once, holds an account object and a
 * nullable Boolean, and pushes them into the views when the data binding runtime calls
 * executeBindings. The setters and invalidateAll only record change bits in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The account fills two text views, and the Boolean
 * shows or hides the divider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsania.lpg.hk.R;

public class AccountItemBinding extends BaseAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two id-only views fixed slots 4 and 5 in the six-slot array that mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAccountName, 4);
        sViewsWithIds.put(R.id.editBtn, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: each cast must match the view found at that index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding markers that mapBindings read from these views.
        this.divider.setTag(null);
        this.emailText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate-all bit,
        // so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, and executeBindings treats it as part of both
                // masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Ids 30 and 21 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (30 == variableId) {
            setAccount((com.pelsania.hklpg.http.repository.Account) variable);
        }
        else if (21 == variableId) {
            setEditVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.pelsania.hklpg.http.repository.Account Account) {
        // Bit 0x1 marks the account as changed, and only the two text views depend on it.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setEditVisible(@Nullable java.lang.Boolean editVisible) {
        // The Boolean is stored as mEnabled and marked with bit 0x2, which only the divider's
        // visibility reads.
        this.mEnabled = editVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsania.hklpg.http.repository.Account account = mAccount;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String checkBoxBaseEmailText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        java.lang.String checkBoxBaseNameText = null;
        int enabledDivideropAndroidInt1Int0 = 0;

        // Mask 0x5 means account-changed or invalidate-all. With a null account both strings stay
        // null, and both text views get null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (account != null) {
                    // read account.estate_name
                    checkBoxBaseNameText = account.getEstate_name();
                    // read account.account_number
                    checkBoxBaseEmailText = account.getAccount_number();
                }
        }
        // Mask 0x6 means Boolean-changed or invalidate-all. safeUnbox turns null into false, so
        // null hides the divider: setEditVisible(null) leaves 0x2, which passes 0x6 and gives
        // View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // Bits 0x10 and 0x8 are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? android.view.View.VISIBLE : android.view.View.GONE
                enabledDivideropAndroidInt1Int0 = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(enabledDivideropAndroidInt1Int0);
        }
        // After setEditVisible(true) alone the flags are 0x2, and 0x2 & 0x5 is 0, so the text
        // views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, checkBoxBaseEmailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, checkBoxBaseNameText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
