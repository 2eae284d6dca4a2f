/*
 * Binds a history layout whose root is a ConstraintLayout holding a history text view and a close
 * button, with no variables or expressions to evaluate. mapBindings places the root at slot 0 and
 * the two id-only views at slots 1 and 2, and the constructor hands those two views to
 * BaseBinding. The dirty-flag cycle still runs, but executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsania.lpg.hk.R;

public class HistoryBindingImpl extends BaseBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the private constructor reads: 2 for the close
    // button and 1 for the history view.
    sViewsWithIds.put(R.id.goHistoryBtn, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public HistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,root,
        0
        ,((Button)bindings[2])
        ,((TextView)bindings[1])
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root is the only bound view, so it is the only one whose tag is cleared.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single full-refresh bit is enough because there is no variable to track.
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
    boolean variableSet = true;
    return variableSet;
  }

      @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
