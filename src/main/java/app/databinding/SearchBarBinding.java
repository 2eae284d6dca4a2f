/*
 * Binds a search bar: an EditText whose text is two-way bound to a MutableLiveData<String>, a
 * hint, and a search button with a label, a left drawable and a click handler. Setters store into
 * base fields, set a dirty bit and request a rebind; executeBindings then applies only what
 * changed. Text flows both ways. A LiveData change sets bit 0x1 and rewrites the EditText, while
 * typing reaches TextChangeListener, which writes the new text back into the LiveData. The
 * clear-button hookup and the text watcher are installed only on a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.contract.AppUtils;

public class SearchBarBinding extends SearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clearBtn has an id but no binding expression. It takes slot 3 of four, with root 0, edit
        // text 1 and button 2.
        sViewsWithIds.put(com.pelsania.lpg.hk.R.id.clearBtn, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editSearchTextAttrChanged = new TextChangeListener(this);

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the text LiveData registered in setTextSource.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.editSearch.setTag(null);
        this.btnSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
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
        // Ids route to setters, and unknown ids return false. The MutableLiveData cast is
        // unchecked, so a LiveData of another element type only fails later, when executeBindings
        // assigns its value to a String.
        if (8 == variableId) {
            setLeftDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTextSource((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (23 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        // setLeftDrawable stores into mIcon (bit 0x2) and setButtonText stores into mTitle (bit
        // 0x4); the fields do not share the setters' names.
        this.mIcon = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mTitle = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTextSource(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> TextSource) {
        // Registration comes first, moving the observer from any previous LiveData to this one, or
        // removing it on null. LiveData changes are only seen while a lifecycle owner is set.
        updateLiveDataRegistration(0, TextSource);
        this.mSearchText = TextSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TextSource, int fieldId) {
        // Only field id 0 counts; it marks the text bit so the next pass re-reads getValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftDrawable = this.mIcon;
        java.lang.String buttonText = this.mTitle;
        java.lang.String textSourceString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> textSource = this.mSearchText;
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        java.lang.String hint = this.mHint;

        // 0x21 means text source or a full refresh; a null LiveData or a null value leaves
        // textSourceString null.
        if ((dirtyFlags & 0x21L) != 0) {

                if (textSource != null) {
                    // read textSource.getValue()
                    textSourceString = textSource.getValue();
                }
        }
        // 0x28 means click handler or a full refresh; a null handler removes the button's
        // listener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnSearch.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.editSearch.setHint(hint);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // This ends the round trip that starts when TextChangeListener writes typed text into
            // the LiveData, and keeps the cursor where the user left it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, textSourceString);
        }
        // Runs only on a full refresh (bit 0x20), so later setter changes do not reinstall the
        // clear-button handling or the watcher. The watcher's only callback is
        // editSearchTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {
            AppUtils.bindClearButton(this.editSearch, iconView);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 means left drawable or a full refresh; the drawable goes on the search button.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnSearch, leftDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 means button text or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearch, buttonText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSource
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): hint
        flag 5 (0x20L): null
    flag mapping end*/
}
