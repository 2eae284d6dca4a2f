/*
 * Shows or hides a single FrameLayout according to a nullable Boolean. setVisible stores the
 * value, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings
 * applies VISIBLE or GONE whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityBindingImpl extends VisibilityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The container is the root at slot 0 and no other view has an id to map, so no lookup table
    // is needed.
    sViewsWithIds = null;
  }

  public VisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private VisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,root,
        0
        ,((FrameLayout)bindings[0])
        );
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
    // Id 19 matches the notifyPropertyChanged call in setVisible; any other id is rejected with
    // false.
    if (19 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int visibleViewVISIBLEViewGONE = 0;
    java.lang.Boolean visible = mVisible;

    // Example: setVisible(null) sets 0x1, and 0x1 & 0x3 is nonzero; safeUnbox(null) gives false,
    // so the container becomes GONE and is removed from layout rather than just hidden.
    if ((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= safeUnbox(visible) ? 0x8L : 0x4L;
        }

        // read safeUnbox(visible) ? View.VISIBLE : View.GONE
        visibleViewVISIBLEViewGONE = ((safeUnbox(visible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setVisibility(visibleViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
