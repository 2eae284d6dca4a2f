/*
 * Maps the inflated picker dialog's six views into final fields and binds nothing, since it has no
 * variables and observes no fields. The public constructor has mapBindings fill a six-slot array,
 * and the private one casts each slot into its field. invalidateAll sets one flag and requests a
 * rebind. executeBindings only clears the flags, so hasPendingBindings becomes false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsania.lpg.hk.R;

/**
 * Binding with no variables for the reminder's day / time picker: three pickers and two buttons.
 */
public class DialogNumberPickerBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the casts in the private constructor; slot 0 is the root and
    // needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.npFirst, 1);
    sViewsWithIds.put(R.id.npSecond, 2);
    sViewsWithIds.put(R.id.npThird, 3);
    sViewsWithIds.put(R.id.cancelBtn, 4);
    sViewsWithIds.put(R.id.confirmBtn, 5);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final NumberPicker npFirst;
  @NonNull
  public final NumberPicker npSecond;
  @NonNull
  public final NumberPicker npThird;
  @NonNull
  public final Button cancelBtn;
  @NonNull
  public final Button confirmBtn;

  public DialogNumberPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 must exceed the highest slot index used above, which is 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogNumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observed local fields, so no field change is ever registered.
    super(bindingComponent, root, 0);
    this.npFirst = (NumberPicker) bindings[1];
    this.npSecond = (NumberPicker) bindings[2];
    this.npThird = (NumberPicker) bindings[3];
    this.cancelBtn = (Button) bindings[4];
    this.confirmBtn = (Button) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout gave this view for mapping; setRootTag then tags the root with
    // this binding.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
          mDirtyFlags = 0x1L;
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
    // With no variables, every id is rejected with false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only effect, ending the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
