/*
 * Connects an account edit screen to an AccountUpdateViewModel and an AccountUpdateActivity by
 * pushing the view model's four InputData fields, account LiveData, default-account flag,
 * form-enabled flag and progress field into the views. Each observable is registered under a local
 * field id. When one changes, onFieldChange sets dirty bit 1 << id and the library schedules a
 * rebind. executeBindings then takes and clears the dirty bits under a lock, recomputes only the
 * value groups whose masks overlap them, and writes those groups to the views. Bit 18 comes from
 * invalidateAll and is part of every mask, so a full invalidate refreshes everything and also
 * attaches the text watchers, focus listeners and toolbar clicks.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapter.EditTextBindingAdapter;
import app.login.InputData;
import app.ui.listener.ClickListener;
import app.ui.listener.FocusListener;
import com.pelsania.hklpg.activity.AccountUpdateActivity;
import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;
import com.pelsania.lpg.hk.R;
import kotlin.text.StringsKt;

/**
 * Binds an account screen with four fields: name, email, phone and address. Each field is either
 * an input or a button showing its text, depending on its editable flag. confirmButton,
 * cancelButton, changeButton and deleteButton show the name, email, phone and address text.
 * subtitleText, labelText, hintText and noteText show their errors.
 */
public class AccountUpdateBinding extends AccountUpdateActivityBinding implements ClickListener.ClickHandler, FocusListener.FocusHandler {
    /**
     * Tells mapBindings which included layouts go into which binding slots. It is filled in the
     * static block before any instance is built.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array, so that
     * mapBindings can still find the two image views at slots 21 and 22.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to agreeCheckBox as its checked-state attribute listener in the first full pass
     * (bit 18). The four InverseBindingListener fields below go to the text watchers of the four
     * inputs.
     */
    public InverseBindingListener defaultAccountListener;
    /**
     * Attached to nameInput's text watcher as its after-change attribute listener.
     */
    public InverseBindingListener estateNameListener;
    /**
     * Attached to emailInput's text watcher.
     */
    public InverseBindingListener acNumberListener;
    /**
     * Attached to phoneInput's text watcher.
     */
    public InverseBindingListener accountNameListener;
    /**
     * Attached to addressInput's text watcher.
     */
    public InverseBindingListener remarkListener;
    /**
     * Root FrameLayout from slot 0. Per the static block, the loading include sits under it.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Included toolbar_report binding from slot 19. It receives the title, a false visible flag
     * and the left and right click listeners, and executeBindingsOn rebinds it at the end of each
     * pass.
     */
    @Nullable
    public final ToolbarVariantBase mboundView19;
    /**
     * Included layout_loading binding from slot 20. Its visible flag is the raw progress Boolean
     * from the view model.
     */
    @Nullable
    public final VisibilityBinding mboundView20;
    /**
     * ClickListener with id 2, set as the toolbar's right click. onItemClick routes it to
     * activity.showRemark.
     */
    @Nullable
    public final View.OnClickListener mboundView2;
    /**
     * FocusListener with id 5, attached to emailInput. onItemFocus forwards it to the view model.
     */
    @Nullable
    public final View.OnFocusChangeListener mboundView6;
    /**
     * Scroll container taken from slot 2. It is hidden with View.GONE while progress is true.
     */
    @NonNull
    public final NestedScrollView mboundView1;
    /**
     * FocusListener with id 3, attached to nameInput.
     */
    @Nullable
    public final View.OnFocusChangeListener mboundView5;
    @Nullable
    public final View.OnFocusChangeListener mboundView3Unused = null;
    /**
     * FocusListener with id 6, attached to phoneInput.
     */
    @Nullable
    public final View.OnFocusChangeListener mboundView7;
    /**
     * ClickListener with id 1, set as the toolbar's left click. onItemClick finishes the activity.
     */
    @Nullable
    public final View.OnClickListener mboundView4;
    /**
     * FocusListener with id 4, attached to addressInput.
     */
    @Nullable
    public final View.OnFocusChangeListener mboundView8;
    /**
     * Pending-change bits. Bit n for n from 0 to 16 marks the observable registered under local
     * field id n, with bit 0 being the view model itself. Bit 17 marks the activity and bit 18 a
     * full invalidate. Outside the constructor it is read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Second word of dirty bits. invalidateAll sets it to 0 and the shown code never raises it
     * afterwards. executeBindings works on a local copy that gains branch bits during the pass;
     * bit 4 of that copy (an account is present) is read when computing isDefault.
     */
    public long mDirtyFlagsExtra;

    static {
        // 23 slots in total. Indexes 0 to 18 are tagged views, 19 and 20 are the two includes, and
        // 21 and 22 are the views found by id.
        sIncludes = new IncludedLayouts(23);
        // layout_loading is included under the root (index 0), and its binding lands in slot 20.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{20}, new int[]{R.layout.layout_loading});
        // toolbar_report is included under the view at index 1, and its binding lands in slot 19.
        sIncludes.setIncludes(1, new String[]{"toolbar_report"}, new int[]{19}, new int[]{R.layout.toolbar_report});
        // estateNameRemarkBtn goes to slot 21 and acNumberRemarkBtn to slot 22. The private
        // constructor passes those slots on as the two ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.estateNameRemarkBtn, 21);
        sViewsWithIds.put(R.id.acNumberRemarkBtn, 22);
    }

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 23-element array
     * by tag, include and id. The private constructor takes every view from that array.
     */
    public AccountUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AccountUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids and matches cases 0 to 16 in onFieldChange. The
        // other arguments are the views from their slots, in the order the superclass expects.
        super(bindingComponent, root, 17, (Button) bindings[4], (Button) bindings[10], (ImageView) bindings[22],
                (AppCompatCheckBox) bindings[16], (Button) bindings[14], (TextView) bindings[12], (Button) bindings[18],
                (Button) bindings[7], (ImageView) bindings[21], (EditText) bindings[3], (EditText) bindings[9],
                (EditText) bindings[13], (EditText) bindings[6], (Button) bindings[17], (Toolbar) bindings[1],
                (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[8]);
        // The inverse listeners are created here but are attached to views only in a pass where
        // bit 18 is dirty.
        defaultAccountListener = new AccountAgreeCheckListener(this);
        estateNameListener = new AccountNameTextListener(this);
        acNumberListener = new AccountEmailTextListener(this);
        accountNameListener = new AccountPhoneTextListener(this);
        remarkListener = new AccountAddressTextListener(this);
        // All bits are set so that nothing counts as clean. The invalidateAll call at the end of
        // the constructor replaces this with bit 18 alone and resets the extra word to 0.
        mDirtyFlags = -1L;
        mDirtyFlagsExtra = -1L;
        // Clears the layout tags that mapBindings used to locate each view.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.agreeCheckBox.setTag((Object) null);
        this.changeButton.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.logoutButton.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.addressInput.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView20 = (VisibilityBinding) bindings[20];
        // Marks the include as contained by this binding, so that the include's rebind requests
        // are routed through this one.
        setContainedBinding(this.mboundView20);
        this.mboundView19 = (ToolbarVariantBase) bindings[19];
        setContainedBinding(this.mboundView19);
        // Slot 2 holds the scroll container that contentVisibility hides during loading.
        this.mboundView1 = (NestedScrollView) bindings[2];
        this.mboundView1.setTag((Object) null);
        this.updateButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        this.setRootTag(root);
        // The integer given to each listener is the id that onItemClick or onItemFocus switches
        // on. Ids 1 and 2 are toolbar clicks, and ids 3 to 6 are input focus changes.
        this.mboundView2 = new ClickListener(this, 2);
        this.mboundView6 = new FocusListener(this, 5);
        this.mboundView5 = new FocusListener(this, 3);
        this.mboundView7 = new FocusListener(this, 6);
        this.mboundView4 = new ClickListener(this, 1);
        this.mboundView8 = new FocusListener(this, 4);
        // Schedules the first full pass. Because only bit 18 is left set, that pass computes every
        // group and wires all listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // The bits are read and zeroed under one lock. A change that arrives during the pass
        // therefore sets fresh bits and causes another pass, rather than being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlagsExtra = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0L;
        }
        // The view model and activity are read once, so the whole pass works from a single view
        // model and a single activity.
        AccountUpdateViewModel viewModel = this.viewModel;
        AccountUpdateActivity activity = this.activity;
        int emailButtonVisibility;
        int emailInputVisibility;
        int hasEmailText;
        int hasPhoneText;
        boolean addressEmpty;
        int hasAccount;
        Account account;
        int agreeTint;
        int hasNameText;
        String nameText;
        String nameError;
        String emailError;
        int phoneButtonVisibility;
        int phoneErrorVisibility;
        int phoneInputVisibility;
        int errorTextColor;
        String phoneError;
        String emailText;
        String addressError;
        int addressErrorVisibility;
        int emailErrorVisibility;
        int addressButtonVisibility;
        int nameErrorVisibility;
        boolean defaultAccountChecked;
        int addressInputVisibility;
        int nameInputVisibility;
        int logoutButtonVisibility;
        int emailInputTint;
        int phoneInputTint;
        boolean agreeEnabled;
        int nameButtonVisibility;
        int nameInputTint;
        Boolean loading;
        int contentVisibility;
        String updateButtonText;
        String toolbarTitle;
        String phoneText;
        String addressText;
        // 0x5ffff covers bits 0 to 16 and bit 18, which is every source except the activity (bit
        // 17). A pass triggered only by setActivity skips all of this computation.
        if ((0x5ffffL & dirtyFlags) != 0L) {
            // 0x5e4a7 holds the email group's own bits (0, 1, 10, 15, 18) plus the text and input
            // bits of the other three fields (2, 5, 7, 13, 14, 16). The update button needs all
            // four texts together, so a change to any field's text re-reads this one too.
            if ((0x5e4a7L & dirtyFlags) != 0L) {
                InputData emailInputData;
                if (viewModel != null) {
                    emailInputData = viewModel.getAccountNumber();
                } else {
                    emailInputData = null;
                }
                // Registers the InputData from getAccountNumber under id 1, so a whole-object
                // change on it sets bit 1. Passing null drops the earlier registration.
                updateRegistration(1, emailInputData);
                // Mask 0x40003 covers the view model, this InputData or a full invalidate. The
                // error text, its visibility and the input tint depend only on these.
                long emailErrorDirty = dirtyFlags & 0x40003L;
                if (emailErrorDirty != 0L) {
                    boolean emailValid;
                    if (emailInputData != null) {
                        emailValid = emailInputData.valid;
                        emailError = emailInputData.error;
                    } else {
                        emailError = null;
                        // With no InputData the field counts as invalid, so the error line is
                        // shown with null text.
                        emailValid = false;
                    }
                    if (emailErrorDirty != 0L) {
                        // Records the chosen branch as a high bit in the local copy only. The
                        // field is untouched, so these bits do not outlive the pass.
                        dirtyFlags |= emailValid ? 4503599627370496L : 2251799813685248L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so a valid field hides its error line
                    // and an invalid one shows it.
                    if (emailValid) {
                        emailErrorVisibility = 8;
                    } else {
                        emailErrorVisibility = 0;
                    }
                    int hasEmailError;
                    if (emailError != null) {
                        hasEmailError = 1;
                    } else {
                        hasEmailError = 0;
                    }
                    if ((dirtyFlags & 0x40003L) != 0L) {
                        dirtyFlags |= hasEmailError != 0 ? 68719476736L : 34359738368L;
                    }
                    // The tint follows whether an error string exists, not the valid flag. An
                    // invalid field whose error is null therefore keeps the normal tint.
                    if (hasEmailError != 0) {
                        emailInputTint = ViewDataBinding.getColorFromResource(this.emailInput, R.color.colorInputError);
                    } else {
                        emailInputTint = ViewDataBinding.getColorFromResource(this.emailInput, R.color.colorInputNormal);
                    }
                } else {
                    // When the group is not dirty these defaults are never written, because the
                    // matching view updates test the same 0x40003 mask.
                    emailErrorVisibility = 0;
                    emailError = null;
                    emailInputTint = 0;
                }
                // 0x40403 adds bit 10, the editMode LiveData registered just below.
                long emailEditableDirty = dirtyFlags & 0x40403L;
                if (emailEditableDirty != 0L) {
                    LiveData emailEditable;
                    if (emailInputData != null) {
                        emailEditable = emailInputData.editMode;
                    } else {
                        emailEditable = null;
                    }
                    // Registers editMode under id 10. If the InputData now holds a different
                    // LiveData object, the old one is unregistered.
                    updateLiveDataRegistration(10, emailEditable);
                    // safeUnbox turns a null LiveData or a null value into false. That shows the
                    // button and hides the input.
                    boolean emailEditableValue = ViewDataBinding.safeUnbox(emailEditable != null ? (Boolean) emailEditable.getValue() : null);
                    if (emailEditableDirty != 0L) {
                        if (emailEditableValue) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlagsExtra |= 16L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlagsExtra |= 8L;
                        }
                    }
                    // Editable shows emailInput and hides cancelButton. Otherwise the button shows
                    // the text and the input is gone.
                    emailButtonVisibility = emailEditableValue ? 8 : 0;
                    emailInputVisibility = emailEditableValue ? 0 : 8;
                } else {
                    emailInputVisibility = 0;
                    emailButtonVisibility = 0;
                }
                // 0x5e0a7 gates every text read, including those of the three other fields,
                // because the update button's enabled state at the end needs all four strings at
                // once.
                if ((dirtyFlags & 0x5e0a7L) != 0L) {
                    LiveData emailTextData;
                    if (emailInputData != null) {
                        emailTextData = emailInputData.text;
                    } else {
                        emailTextData = null;
                    }
                    // The text LiveData is registered under id 15, so a new value sets bit 15
                    // through onEmailTextChanged.
                    updateLiveDataRegistration(15, emailTextData);
                    if (emailTextData != null) {
                        emailText = (String) emailTextData.getValue();
                    } else {
                        emailText = null;
                    }
                    // 0x48003 limits the email text views to changes of the view model, this
                    // InputData, its text, or a full invalidate. For example, a phone text change
                    // (bit 2) re-reads emailText here but does not rewrite the email views.
                    long emailTextDirty = dirtyFlags & 0x48003L;
                    if (emailTextDirty != 0L) {
                        if (emailText != null) {
                            hasEmailText = 1;
                        } else {
                            hasEmailText = 0;
                        }
                        if (emailTextDirty != 0L) {
                            dirtyFlags |= hasEmailText != 0 ? 4194304L : 2097152L;
                        }
                    } else {
                        hasEmailText = 0;
                    }
                } else {
                    emailText = null;
                    hasEmailText = 0;
                }
            } else {
                emailText = null;
                emailErrorVisibility = 0;
                emailError = null;
                emailInputVisibility = 0;
                emailButtonVisibility = 0;
                emailInputTint = 0;
                hasEmailText = 0;
            }
            // Phone group. 0x5e0b7 is the shared text mask 0x5e0a7 plus bit 4, the phone editMode.
            if ((dirtyFlags & 0x5e0b7L) != 0L) {
                InputData phoneInputData;
                if (viewModel != null) {
                    // getContactNumber supplies the InputData shown in phoneInput and
                    // changeButton.
                    phoneInputData = viewModel.getContactNumber();
                } else {
                    phoneInputData = null;
                }
                // Registered under id 5, so a whole-object change sets bit 5.
                updateRegistration(5, phoneInputData);
                if ((dirtyFlags & 0x5e0a7L) != 0L) {
                    LiveData phoneTextData;
                    if (phoneInputData != null) {
                        phoneTextData = phoneInputData.text;
                    } else {
                        phoneTextData = null;
                    }
                    // The phone text LiveData is registered under id 2.
                    updateLiveDataRegistration(2, phoneTextData);
                    if (phoneTextData != null) {
                        phoneText = (String) phoneTextData.getValue();
                    } else {
                        phoneText = null;
                    }
                    // 0x40025 is bits 0, 2, 5 and 18. Only these rewrite the changeButton and
                    // phoneInput text.
                    long phoneTextDirty = dirtyFlags & 0x40025L;
                    if (phoneTextDirty != 0L) {
                        if (phoneText != null) {
                            hasPhoneText = 1;
                        } else {
                            hasPhoneText = 0;
                        }
                        if (phoneTextDirty != 0L) {
                            dirtyFlags |= hasPhoneText != 0 ? 268435456L : 134217728L;
                        }
                    } else {
                        hasPhoneText = 0;
                    }
                } else {
                    hasPhoneText = 0;
                    phoneText = null;
                }
                // 0x40021 means the error text, its visibility and the tint depend on the view
                // model, this InputData and a full invalidate.
                long phoneErrorDirty = dirtyFlags & 0x40021L;
                if (phoneErrorDirty != 0L) {
                    boolean phoneValid;
                    if (phoneInputData != null) {
                        phoneValid = phoneInputData.valid;
                        phoneError = phoneInputData.error;
                    } else {
                        phoneError = null;
                        phoneValid = false;
                    }
                    if (phoneErrorDirty != 0L) {
                        dirtyFlagsExtra |= phoneValid ? 64L : 32L;
                    }
                    if (phoneValid) {
                        phoneErrorVisibility = 8;
                    } else {
                        phoneErrorVisibility = 0;
                    }
                    int hasPhoneError;
                    if (phoneError != null) {
                        hasPhoneError = 1;
                    } else {
                        hasPhoneError = 0;
                    }
                    if (phoneErrorDirty != 0L) {
                        dirtyFlags |= hasPhoneError != 0 ? 1073741824L : 536870912L;
                    }
                    if (hasPhoneError != 0) {
                        phoneInputTint = ViewDataBinding.getColorFromResource(this.phoneInput, R.color.colorInputError);
                    } else {
                        phoneInputTint = ViewDataBinding.getColorFromResource(this.phoneInput, R.color.colorInputNormal);
                    }
                } else {
                    phoneInputTint = 0;
                    phoneError = null;
                    phoneErrorVisibility = 0;
                }
                // 0x40031 adds bit 4, the phone editMode registered below.
                long phoneEditableDirty = dirtyFlags & 0x40031L;
                if (phoneEditableDirty != 0L) {
                    LiveData phoneEditable;
                    if (phoneInputData != null) {
                        phoneEditable = phoneInputData.editMode;
                    } else {
                        phoneEditable = null;
                    }
                    updateLiveDataRegistration(4, phoneEditable);
                    boolean phoneEditableValue = ViewDataBinding.safeUnbox(phoneEditable != null ? (Boolean) phoneEditable.getValue() : null);
                    if (phoneEditableDirty != 0L) {
                        if (phoneEditableValue) {
                            dirtyFlags = dirtyFlags | 0x40000000000L | 0x4000000000000000L;
                            dirtyFlagsExtra |= 256L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000000000L | 0x2000000000000000L;
                            dirtyFlagsExtra |= 128L;
                        }
                    }
                    // Editable hides changeButton and shows phoneInput, the same pattern as the
                    // email and name groups.
                    if (phoneEditableValue) {
                        phoneButtonVisibility = 8;
                    } else {
                        phoneButtonVisibility = 0;
                    }
                    if (phoneEditableValue) {
                        phoneInputVisibility = 0;
                    } else {
                        phoneInputVisibility = 8;
                    }
                    // errorText's color also follows phone editability: black when editable, gray
                    // otherwise. It is applied in the 0x40031 block.
                    if (phoneEditableValue) {
                        errorTextColor = ViewDataBinding.getColorFromResource(this.errorText, R.color.colorBlack);
                    } else {
                        errorTextColor = ViewDataBinding.getColorFromResource(this.errorText, R.color.colorGray);
                    }
                } else {
                    errorTextColor = 0;
                    phoneButtonVisibility = 0;
                    phoneInputVisibility = 0;
                }
            } else {
                errorTextColor = 0;
                phoneError = null;
                phoneText = null;
                phoneButtonVisibility = 0;
                hasPhoneText = 0;
                phoneErrorVisibility = 0;
                phoneInputTint = 0;
                phoneInputVisibility = 0;
            }
            // Address group. 0x5e0e7 is the shared text mask plus bit 6, the address editMode.
            if ((dirtyFlags & 0x5e0e7L) != 0L) {
                InputData addressInputData;
                if (viewModel != null) {
                    // getEstateName supplies the InputData shown in addressInput and deleteButton.
                    addressInputData = viewModel.getEstateName();
                } else {
                    addressInputData = null;
                }
                // Registered under id 7.
                updateRegistration(7, addressInputData);
                // 0x40081 covers the error text and its visibility. No tint is computed for
                // addressInput in this group.
                long addressErrorDirty = dirtyFlags & 0x40081L;
                if (addressErrorDirty != 0L) {
                    boolean addressValid;
                    if (addressInputData != null) {
                        addressError = addressInputData.error;
                        addressValid = addressInputData.valid;
                    } else {
                        addressValid = false;
                        addressError = null;
                    }
                    if (addressErrorDirty != 0L) {
                        dirtyFlags |= addressValid ? 1125899906842624L : 562949953421312L;
                    }
                    if (addressValid) {
                        addressErrorVisibility = 8;
                    } else {
                        addressErrorVisibility = 0;
                    }
                } else {
                    addressErrorVisibility = 0;
                    addressError = null;
                }
                // 0x400c1 adds bit 6 for editMode.
                long addressEditableDirty = dirtyFlags & 0x400c1L;
                if (addressEditableDirty != 0L) {
                    LiveData addressEditable;
                    if (addressInputData != null) {
                        addressEditable = addressInputData.editMode;
                    } else {
                        addressEditable = null;
                    }
                    updateLiveDataRegistration(6, addressEditable);
                    boolean addressEditableValue = ViewDataBinding.safeUnbox(addressEditable != null ? (Boolean) addressEditable.getValue() : null);
                    if (addressEditableDirty != 0L) {
                        if (addressEditableValue) {
                            dirtyFlags = dirtyFlags | 0x100000L | 1152921504606846976L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x80000L | 576460752303423488L;
                        }
                    }
                    // Editable shows addressInput and hides deleteButton.
                    if (addressEditableValue) {
                        addressInputVisibility = 0;
                    } else {
                        addressInputVisibility = 8;
                    }
                    if (addressEditableValue) {
                        addressButtonVisibility = 8;
                    } else {
                        addressButtonVisibility = 0;
                    }
                } else {
                    addressButtonVisibility = 0;
                    addressInputVisibility = 0;
                }
                // Uses the same shared mask 0x5e0a7 as the other text reads, because the update
                // button needs this text.
                if ((dirtyFlags & 0x5e0a7L) != 0L) {
                    LiveData addressTextData;
                    if (addressInputData != null) {
                        addressTextData = addressInputData.text;
                    } else {
                        addressTextData = null;
                    }
                    // The address text LiveData is registered under id 16.
                    updateLiveDataRegistration(16, addressTextData);
                    if (addressTextData != null) {
                        addressText = (String) addressTextData.getValue();
                    } else {
                        addressText = null;
                    }
                    // 0x50081 is bits 0, 7, 16 and 18, the set that rewrites deleteButton and
                    // addressInput.
                    long addressTextDirty = dirtyFlags & 0x50081L;
                    if (addressTextDirty != 0L) {
                        boolean isEmptyString;
                        // Null and the empty string both count as empty. Text made only of spaces
                        // does not, so it becomes the button label, while the isBlank check at the
                        // end still keeps the update button disabled.
                        if (addressText != null) {
                            isEmptyString = addressText.equals("");
                        } else {
                            isEmptyString = false;
                        }
                        addressEmpty = addressText == null | isEmptyString;
                        if (addressTextDirty != 0L) {
                            dirtyFlags |= addressEmpty ? 288230376151711744L : 144115188075855872L;
                        }
                    } else {
                        addressEmpty = false;
                    }
                } else {
                    addressText = null;
                    addressEmpty = false;
                }
            } else {
                addressText = null;
                addressEmpty = false;
                addressInputVisibility = 0;
                addressError = null;
                addressErrorVisibility = 0;
                addressButtonVisibility = 0;
            }
            // 0x40101 is bits 0, 8 and 18. The account LiveData drives the button label, logout
            // visibility, toolbar title and check box text.
            long accountDirty = dirtyFlags & 0x40101L;
            if (accountDirty != 0L) {
                LiveData accountData;
                if (viewModel != null) {
                    accountData = viewModel.getAccount();
                } else {
                    accountData = null;
                }
                // The account LiveData is registered under id 8.
                updateLiveDataRegistration(8, accountData);
                if (accountData != null) {
                    account = (Account) accountData.getValue();
                } else {
                    account = null;
                }
                if (account != null) {
                    hasAccount = 1;
                } else {
                    hasAccount = 0;
                }
                if (accountDirty != 0L) {
                    if (hasAccount != 0) {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 0x1000000000000L | 0x100000000000000L;
                        // Bit 4 of the extra copy marks that an account exists. The isDefault step
                        // after this block reads that bit before calling is_default.
                        dirtyFlagsExtra |= 4L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000L | 0x800000000000L | 0x80000000000000L;
                        dirtyFlagsExtra |= 2L;
                    }
                }
                // An existing account labels the button with the update string, and no account
                // labels it with the save string.
                if (hasAccount != 0) {
                    updateButtonText = this.updateButton.getResources().getString(R.string.update);
                } else {
                    updateButtonText = this.updateButton.getResources().getString(R.string.save);
                }
                // Logout is visible only when an account exists, and gone (8) otherwise.
                if (hasAccount != 0) {
                    logoutButtonVisibility = 0;
                } else {
                    logoutButtonVisibility = 8;
                }
                // The toolbar title is edit_account with an account and add_new_account without
                // one. It is passed to the included toolbar.
                if (hasAccount != 0) {
                    toolbarTitle = getRoot().getResources().getString(R.string.edit_account);
                } else {
                    toolbarTitle = getRoot().getResources().getString(R.string.add_new_account);
                }
            } else {
                account = null;
                updateButtonText = null;
                logoutButtonVisibility = 0;
                hasAccount = 0;
                toolbarTitle = null;
            }
            // 0x40201 is the default-account flag under id 9. A null flag leaves the box unchecked
            // through safeUnbox.
            if ((dirtyFlags & 0x40201L) != 0L) {
                LiveData defaultAccountData;
                if (viewModel != null) {
                    defaultAccountData = viewModel.getDefaultAccount();
                } else {
                    defaultAccountData = null;
                }
                updateLiveDataRegistration(9, defaultAccountData);
                defaultAccountChecked = ViewDataBinding.safeUnbox(defaultAccountData != null ? (Boolean) defaultAccountData.getValue() : null);
            } else {
                defaultAccountChecked = false;
            }
            // 0x40801 covers getIsFormEnabled, registered under id 11. It decides both the check
            // box tint and whether the box can be clicked.
            long agreeDirty = dirtyFlags & 0x40801L;
            if (agreeDirty != 0L) {
                LiveData agreeData;
                if (viewModel != null) {
                    agreeData = viewModel.getIsFormEnabled();
                } else {
                    agreeData = null;
                }
                updateLiveDataRegistration(11, agreeData);
                agreeEnabled = ViewDataBinding.safeUnbox(agreeData != null ? (Boolean) agreeData.getValue() : null);
                if (agreeDirty != 0L) {
                    if (agreeEnabled) {
                        dirtyFlagsExtra |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Enabled tints the box blue, and disabled tints it gray.
                if (agreeEnabled) {
                    agreeTint = ViewDataBinding.getColorFromResource(this.agreeCheckBox, R.color.colorBlue);
                } else {
                    agreeTint = ViewDataBinding.getColorFromResource(this.agreeCheckBox, R.color.colorGray);
                }
            } else {
                agreeEnabled = false;
                agreeTint = 0;
            }
            // 0x41001 covers progress, which is an ObservableField rather than LiveData. It is
            // therefore registered with updateRegistration under id 12.
            long loadingDirty = dirtyFlags & 0x41001L;
            if (loadingDirty != 0L) {
                ObservableField<Boolean> loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.getProgress();
                } else {
                    loadingField = null;
                }
                updateRegistration(12, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = null;
                }
                // A null field or null value counts as not loading, so the content stays visible.
                // The raw Boolean, possibly null, still goes to the loading include.
                boolean isLoading = ViewDataBinding.safeUnbox(loading);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 17179869184L : 8589934592L;
                }
                // While loading, the scroll content is hidden with GONE.
                if (isLoading) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                loading = null;
                contentVisibility = 0;
            }
            // Name group. 0x5e0af is the shared text mask plus bit 3, the name editMode.
            if ((dirtyFlags & 0x5e0afL) != 0L) {
                InputData nameInputData;
                if (viewModel != null) {
                    // getNickname supplies the InputData shown in nameInput and confirmButton.
                    nameInputData = viewModel.getNickname();
                } else {
                    nameInputData = null;
                }
                // Registered under id 14.
                updateRegistration(14, nameInputData);
                // 0x44009 is bits 0, 3, 14 and 18. It controls the nameInput and confirmButton
                // visibility pair, and editMode is registered under id 3 just below.
                long nameEditableDirty = dirtyFlags & 0x44009L;
                if (nameEditableDirty != 0L) {
                    LiveData nameEditable;
                    if (nameInputData != null) {
                        nameEditable = nameInputData.editMode;
                    } else {
                        nameEditable = null;
                    }
                    updateLiveDataRegistration(3, nameEditable);
                    boolean nameEditableValue = ViewDataBinding.safeUnbox(nameEditable != null ? (Boolean) nameEditable.getValue() : null);
                    if (nameEditableDirty != 0L) {
                        if (nameEditableValue) {
                            dirtyFlags = dirtyFlags | 0x1000000L | 17592186044416L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x800000L | 8796093022208L;
                        }
                    }
                    nameButtonVisibility = nameEditableValue ? 8 : 0;
                    if (nameEditableValue) {
                        nameInputVisibility = 0;
                    } else {
                        nameInputVisibility = 8;
                    }
                } else {
                    nameInputVisibility = 0;
                    nameButtonVisibility = 0;
                }
                // 0x44001 covers the name field's error text, its visibility and its tint.
                long nameErrorDirty = dirtyFlags & 0x44001L;
                if (nameErrorDirty != 0L) {
                    boolean nameValid;
                    if (nameInputData != null) {
                        nameValid = nameInputData.valid;
                        nameError = nameInputData.error;
                    } else {
                        nameError = null;
                        nameValid = false;
                    }
                    if (nameErrorDirty != 0L) {
                        dirtyFlags |= nameValid ? 18014398509481984L : 9007199254740992L;
                    }
                    if (nameValid) {
                        nameErrorVisibility = 8;
                    } else {
                        nameErrorVisibility = 0;
                    }
                    int hasNameError;
                    if (nameError != null) {
                        hasNameError = 1;
                    } else {
                        hasNameError = 0;
                    }
                    if ((dirtyFlags & 0x44001L) != 0L) {
                        dirtyFlags |= hasNameError != 0 ? 67108864L : 33554432L;
                    }
                    if (hasNameError != 0) {
                        nameInputTint = ViewDataBinding.getColorFromResource(this.nameInput, R.color.colorInputError);
                    } else {
                        nameInputTint = ViewDataBinding.getColorFromResource(this.nameInput, R.color.colorInputNormal);
                    }
                } else {
                    nameInputTint = 0;
                    nameError = null;
                    nameErrorVisibility = 0;
                }
                // The shared text mask again, so the name text is available for the update button.
                if ((dirtyFlags & 0x5e0a7L) != 0L) {
                    LiveData nameTextData;
                    if (nameInputData != null) {
                        nameTextData = nameInputData.text;
                    } else {
                        nameTextData = null;
                    }
                    // The name text LiveData is registered under id 13.
                    updateLiveDataRegistration(13, nameTextData);
                    if (nameTextData != null) {
                        nameText = (String) nameTextData.getValue();
                    } else {
                        nameText = null;
                    }
                    // 0x46001 is bits 0, 13, 14 and 18. Only these rewrite the confirmButton and
                    // nameInput text.
                    long nameTextDirty = dirtyFlags & 0x46001L;
                    if (nameTextDirty != 0L) {
                        if (nameText != null) {
                            hasNameText = 1;
                        } else {
                            hasNameText = 0;
                        }
                        if (nameTextDirty != 0L) {
                            dirtyFlags |= hasNameText != 0 ? 274877906944L : 137438953472L;
                        }
                    } else {
                        hasNameText = 0;
                    }
                } else {
                    nameText = null;
                    hasNameText = 0;
                }
            } else {
                nameText = null;
                nameInputVisibility = 0;
                hasNameText = 0;
                nameErrorVisibility = 0;
                nameError = null;
                nameButtonVisibility = 0;
                nameInputTint = 0;
            }
        } else {
            // Reached when nothing but the activity changed, or no bit is set at all. Every value
            // gets its default, no view write below fires because all their masks lie inside
            // 0x5ffff, and only the included bindings are still rebound.
            emailText = null;
            nameText = null;
            toolbarTitle = null;
            nameInputVisibility = 0;
            nameButtonVisibility = 0;
            defaultAccountChecked = false;
            updateButtonText = null;
            emailInputVisibility = 0;
            emailButtonVisibility = 0;
            agreeEnabled = false;
            logoutButtonVisibility = 0;
            addressEmpty = false;
            hasEmailText = 0;
            addressText = null;
            hasPhoneText = 0;
            phoneText = null;
            nameInputTint = 0;
            emailInputTint = 0;
            phoneInputTint = 0;
            hasAccount = 0;
            account = null;
            agreeTint = 0;
            hasNameText = 0;
            phoneButtonVisibility = 0;
            errorTextColor = 0;
            phoneInputVisibility = 0;
            addressButtonVisibility = 0;
            addressInputVisibility = 0;
            nameErrorVisibility = 0;
            nameError = null;
            emailErrorVisibility = 0;
            emailError = null;
            loading = null;
            contentVisibility = 0;
            phoneError = null;
            phoneErrorVisibility = 0;
            addressError = null;
            addressErrorVisibility = 0;
        }
        String emailButtonText;
        // A null text becomes an empty button label. hasEmailText carries the null check from the
        // block above.
        if ((dirtyFlags & 0x48003L) != 0L) {
            emailButtonText = hasEmailText != 0 ? emailText : "";
        } else {
            emailButtonText = null;
        }
        boolean isDefault;
        // is_default is consulted only when this pass saw an account, marked by bit 4 of the extra
        // copy. Otherwise isDefault starts as false.
        if ((dirtyFlagsExtra & 4L) != 0L && account != null) {
            isDefault = account.is_default();
        } else {
            isDefault = false;
        }
        String phoneButtonText;
        // Same null-to-empty rule for the phone button label.
        if ((dirtyFlags & 0x40025L) != 0L) {
            if (hasPhoneText != 0) {
                phoneButtonText = phoneText;
            } else {
                phoneButtonText = "";
            }
        } else {
            phoneButtonText = null;
        }
        String nameButtonText;
        // Same null-to-empty rule for the name button label.
        if ((dirtyFlags & 0x46001L) != 0L) {
            nameButtonText = hasNameText != 0 ? nameText : "";
        } else {
            nameButtonText = null;
        }
        String addressButtonText;
        // Empty or null address text shows the please_select_estate prompt on deleteButton instead
        // of a blank label.
        if ((dirtyFlags & 0x50081L) != 0L) {
            if (addressEmpty) {
                addressButtonText = this.deleteButton.getResources().getString(R.string.please_select_estate);
            } else {
                addressButtonText = addressText;
            }
        } else {
            addressButtonText = null;
        }
        long checkBoxTextDirty = dirtyFlags & 0x40101L;
        String checkBoxText;
        if (checkBoxTextDirty != 0L) {
            // Forces isDefault to false when there is no account, so a new account always reads
            // set_default_account.
            if (hasAccount == 0) {
                isDefault = false;
            }
            if (checkBoxTextDirty != 0L) {
                dirtyFlags |= isDefault ? 4294967296L : 2147483648L;
            }
            // Example: an existing account whose is_default() returns true shows default_account.
            // Every other case shows set_default_account.
            if (isDefault) {
                checkBoxText = this.agreeCheckBox.getResources().getString(R.string.default_account);
            } else {
                checkBoxText = this.agreeCheckBox.getResources().getString(R.string.set_default_account);
            }
        } else {
            checkBoxText = null;
        }
        // From here on, each group of view writes is guarded by the mask of the block that
        // computed its values, so only groups that changed touch their views.
        if ((dirtyFlags & 0x46001L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, nameButtonText);
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((0x44009L & dirtyFlags) != 0L) {
            this.confirmButton.setVisibility(nameButtonVisibility);
            this.nameInput.setVisibility(nameInputVisibility);
        }
        if ((dirtyFlags & 0x48003L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, emailButtonText);
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((0x40403L & dirtyFlags) != 0L) {
            this.cancelButton.setVisibility(emailButtonVisibility);
            this.emailInput.setVisibility(emailInputVisibility);
        }
        // setButtonTintList is only called on API 21 and later. setClickable runs on every level.
        if ((0x40801L & dirtyFlags) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.agreeCheckBox.setButtonTintList(ColorStateList.valueOf(agreeTint));
            }
            this.agreeCheckBox.setClickable(agreeEnabled);
        }
        // The binding adapter only calls setChecked when the state differs, so the attached change
        // listener is not fired again for an unchanged value.
        if ((0x40201L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, defaultAccountChecked);
        }
        // All four writes depend only on the account group.
        if ((0x40101L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.agreeCheckBox, checkBoxText);
            this.logoutButton.setVisibility(logoutButtonVisibility);
            this.mboundView19.setText(toolbarTitle);
            TextViewBindingAdapter.setText(this.updateButton, updateButtonText);
        }
        // Bit 18 alone triggers this wiring. That happens in the first pass after construction and
        // after any later invalidateAll.
        if ((0x40000L & dirtyFlags) != 0L) {
            // The inverse listener is passed as the attribute-change callback, and no plain
            // checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.defaultAccountListener);
            this.nameInput.setOnFocusChangeListener(this.mboundView5);
            // Each text watcher carries only the after-change attribute listener. The before and
            // on-change callbacks get null.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.estateNameListener);
            // Only emailInput gets bindErrorView, linked to labelText, which is also the view that
            // displays the email error.
            EditTextBindingAdapter.bindErrorView(this.emailInput, this.labelText);
            this.emailInput.setOnFocusChangeListener(this.mboundView6);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.acNumberListener);
            this.phoneInput.setOnFocusChangeListener(this.mboundView7);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.accountNameListener);
            this.addressInput.setOnFocusChangeListener(this.mboundView8);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.remarkListener);
            // The toolbar include gets a false visible flag, and ids 1 and 2 as its left and right
            // clicks.
            this.mboundView19.setVisible(Boolean.valueOf(false));
            this.mboundView19.setLeftClick(this.mboundView4);
            this.mboundView19.setRightClick(this.mboundView2);
        }
        // Phone text group, mask 0x40025.
        if ((dirtyFlags & 0x40025L) != 0L) {
            TextViewBindingAdapter.setText(this.changeButton, phoneButtonText);
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        // The phone editMode group, which also sets errorText's color.
        if ((0x40031L & dirtyFlags) != 0L) {
            this.changeButton.setVisibility(phoneButtonVisibility);
            this.errorText.setTextColor(errorTextColor);
            this.phoneInput.setVisibility(phoneInputVisibility);
        }
        if ((0x50081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.deleteButton, addressButtonText);
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }
        if ((0x400c1L & dirtyFlags) != 0L) {
            this.deleteButton.setVisibility(addressButtonVisibility);
            this.addressInput.setVisibility(addressInputVisibility);
        }
        // Name error group: the tint on API 21 and later, then the error text and its visibility
        // on subtitleText.
        if ((0x44001L & dirtyFlags) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.nameInput.setBackgroundTintList(ColorStateList.valueOf(nameInputTint));
            }
            TextViewBindingAdapter.setText(this.subtitleText, nameError);
            this.subtitleText.setVisibility(nameErrorVisibility);
        }
        // Email error group, shown on labelText.
        if ((dirtyFlags & 0x40003L) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.emailInput.setBackgroundTintList(ColorStateList.valueOf(emailInputTint));
            }
            TextViewBindingAdapter.setText(this.labelText, emailError);
            this.labelText.setVisibility(emailErrorVisibility);
        }
        // Phone error group, shown on hintText.
        if ((0x40021L & dirtyFlags) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.phoneInput.setBackgroundTintList(ColorStateList.valueOf(phoneInputTint));
            }
            TextViewBindingAdapter.setText(this.hintText, phoneError);
            this.hintText.setVisibility(phoneErrorVisibility);
        }
        // Loading group. The include gets the raw Boolean, and the scroll content gets the
        // computed visibility.
        if ((0x41001L & dirtyFlags) != 0L) {
            this.mboundView20.setVisible(loading);
            this.mboundView1.setVisibility(contentVisibility);
        }
        // Mask 0x5e0a7 re-checks the button whenever any of the four texts, their InputData
        // objects, the view model or a full invalidate changes. Example: name "a", address "b",
        // email "c" and phone " " leave the button disabled, because the phone text is blank.
        if ((dirtyFlags & 0x5e0a7L) != 0L) {
            // Enabled only when all four inputs hold non-blank text
            this.updateButton.setEnabled(nameText != null && !StringsKt.isBlank(nameText)
                    && addressText != null && !StringsKt.isBlank(addressText)
                    && emailText != null && !StringsKt.isBlank(emailText)
                    && phoneText != null && !StringsKt.isBlank(phoneText));
        }
        // Address error, shown on noteText. addressInput gets no tint change.
        if ((dirtyFlags & 0x40081L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, addressError);
            this.noteText.setVisibility(addressErrorVisibility);
        }
        // The included bindings run last, so they pick up the title, the flags and the listeners
        // set above in this pass.
        executeBindingsOn(this.mboundView19);
        executeBindingsOn(this.mboundView20);
    }

    /**
     * Sets bit 18 only. Every group mask includes 0x40000, so the next pass recomputes and
     * rewrites everything and repeats the listener wiring. It also invalidates both includes and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 262144L;
            mDirtyFlagsExtra = 0L;
        }
        this.mboundView19.invalidateAll();
        this.mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's two dirty words first, then each include. Any pending change returns
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 25 and 27 are the variable ids for the view model and the activity. Any other id returns
     * false, telling the caller the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 25:
                setViewModel((AccountUpdateViewModel) variable);
                break;
            case 27:
                setActivity((AccountUpdateActivity) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdateViewModel variable) {
        // Registers the view model itself under id 0, so its whole-object notifications set bit 0
        // through onViewModelChanged. Null unregisters it.
        updateRegistration(0, variable);
        this.viewModel = variable;
        synchronized (this) {
            // Bit 0 is in every group mask, so a new view model refreshes every field and the
            // update button.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable AccountUpdateActivity variable) {
        // There is no registration here, so changes inside the activity are not observed.
        this.activity = variable;
        synchronized (this) {
            // Bit 17 (0x20000) is outside every mask in executeBindings, so the rebind that
            // follows updates no view. The activity is read only when a toolbar click arrives.
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Maps a local field id back to its handler. The id is the one given to updateRegistration or
     * updateLiveDataRegistration in executeBindings or setViewModel. A true result makes the
     * library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((AccountUpdateViewModel) object, fieldId);
            case 1:
                return onEmailInputChanged((InputData) object, fieldId);
            case 2:
                return onPhoneTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onNameEditableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onPhoneEditableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onPhoneInputChanged((InputData) object, fieldId);
            case 6:
                return onAddressEditableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onAddressChanged((InputData) object, fieldId);
            case 8:
                return onAccountDataChanged((MutableLiveData<Account>) object, fieldId);
            case 9:
                return onDefaultAccountChanged((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onEmailEditableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onAgreeEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onNameTextChanged((MutableLiveData<String>) object, fieldId);
            case 14:
                return onNameInputChanged((InputData) object, fieldId);
            case 15:
                return onEmailTextChanged((MutableLiveData<String>) object, fieldId);
            case 16:
                return onAddressTextChanged((MutableLiveData<String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is scheduled.
        return false;
    }

    /**
     * The handlers below share one rule. For field id 0, a whole-object change, each one ORs bit 1
     * << localFieldId into mDirtyFlags under the lock and returns true; any other field id returns
     * false. Here that is bit 0 for the view model.
     */
    public final boolean onViewModelChanged(AccountUpdateViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is the email InputData. It feeds every email mask and the shared text mask.
     */
    public final boolean onEmailInputChanged(InputData emailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is the phone text. It feeds group 0x40025 and the shared mask 0x5e0a7, so the update
     * button is re-evaluated too.
     */
    public final boolean onPhoneTextChanged(MutableLiveData<String> phoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is the name editMode. Within the name block it feeds only group 0x44009.
     */
    public final boolean onNameEditableChanged(MutableLiveData<Boolean> nameEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is the phone editMode. It feeds group 0x40031, which also recolors errorText.
     */
    public final boolean onPhoneEditableChanged(MutableLiveData<Boolean> phoneEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is the phone InputData itself. It is part of every phone mask and of 0x5e0a7.
     */
    public final boolean onPhoneInputChanged(InputData phoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is the address editMode, group 0x400c1.
     */
    public final boolean onAddressEditableChanged(MutableLiveData<Boolean> addressEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is the address InputData. It is part of every address mask.
     */
    public final boolean onAddressChanged(InputData addressInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is the account LiveData, group 0x40101.
     */
    public final boolean onAccountDataChanged(MutableLiveData<Account> accountDataChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the default-account flag, group 0x40201.
     */
    public final boolean onDefaultAccountChanged(MutableLiveData<Boolean> defaultAccountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is the email editMode, group 0x40403.
     */
    public final boolean onEmailEditableChanged(MutableLiveData<Boolean> emailEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is the form-enabled flag, group 0x40801.
     */
    public final boolean onAgreeEnabledChanged(MutableLiveData<Boolean> agreeEnabledChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is the progress field, group 0x41001.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is the name text, groups 0x46001 and 0x5e0a7.
     */
    public final boolean onNameTextChanged(MutableLiveData<String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 is the name InputData. It is part of every name mask.
     */
    public final boolean onNameInputChanged(InputData nameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to both includes, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        this.mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x8000 is the email text, groups 0x48003 and 0x5e0a7.
     */
    public final boolean onEmailTextChanged(MutableLiveData<String> emailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is the address text, groups 0x50081 and 0x5e0a7.
     */
    public final boolean onAddressTextChanged(MutableLiveData<String> addressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 (toolbar left) finishes the activity and id 2 (toolbar right) calls showRemark. Both
     * do nothing while the activity is null.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                // The local copy keeps the null check and the call on the same reference.
                AccountUpdateActivity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                AccountUpdateActivity activity = this.activity;
                if (activity != null) {
                    activity.showRemark();
                }
                break;
            }
        }
    }

    /**
     * Ids 3 to 6 come from the four input focus listeners: 3 is name, 4 is address, 5 is email and
     * 6 is phone. Each forwards the view and its focus state to the view model's onFocusChanged,
     * so the view argument is what tells the inputs apart. Nothing happens while the view model is
     * null.
     */
    @Override
    public final void onItemFocus(int id, View view, boolean focus) {
        boolean viewModel;
        switch (id) {
            case 3:
                viewModel = this.viewModel != null;
                if (viewModel) {
                    this.viewModel.onFocusChanged(view, focus);
                    break;
                }
                break;
            case 4:
                viewModel = this.viewModel != null;
                if (viewModel) {
                    this.viewModel.onFocusChanged(view, focus);
                    break;
                }
                break;
            case 5:
                viewModel = this.viewModel != null;
                if (viewModel) {
                    this.viewModel.onFocusChanged(view, focus);
                    break;
                }
                break;
            case 6:
                viewModel = this.viewModel != null;
                if (viewModel) {
                    this.viewModel.onFocusChanged(view, focus);
                    break;
                }
                break;
        }
    }
}
