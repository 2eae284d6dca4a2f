/*
 * Binds a list screen that switches between a layout and a RecyclerView and drives an included
 * loading view, all from an InboxViewModel. Setters and change callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. Later, executeBindings swaps the flags to zero,
 * reads the view model's progress field and loading LiveData, and updates the views the bits
 * select. The bits are 0x1 for the progress field, 0x2 for the loading LiveData, 0x4 for the view
 * model and 0x8 for full invalidation. Observed slots 0, 1 and 2 route changes to those bits
 * through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.InboxViewModel;
import com.pelsania.lpg.hk.R;

public class LocatorListBinding
  extends ListBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final FrameLayout mboundView0;
  @Nullable
  public final VisibilityBinding mboundView3;
  public long mDirtyFlags = -1L;
  
  static
  {
    // Four binding slots: the loading layout is included under the root at slot 0, and its binding
    // goes into slot 3.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(4);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "layout_loading" }, new int[] { 3 }, new int[] { R.layout.layout_loading });
    // No views are mapped by id alone, so mapBindings fills only tagged views and the include.
    sViewsWithIds = null;
  }
  
  public LocatorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  /**
   * bindings holds the root FrameLayout at 0, the RecyclerView at 1, the LinearLayout at 2 and the
   * included loading binding at 3; the 3 passed to super is the number of observed slots.
   */
  private LocatorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 3, (LinearLayout)bindings[2], (RecyclerView)bindings[1]);
    this.rootLayout.setTag(null);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (VisibilityBinding)bindings[3];
    setContainedBinding(this.mboundView3);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Starts from the full-invalidation bit so the first pass reads every input.
    invalidateAll();
  }
  
  public final boolean onChangeLoadingFlag(MutableLiveData<Boolean> loadingFlag, int fieldId)
  {
    // Only a whole-object notification (fieldId 0) marks the loading bit; other property ids are
    // ignored.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeViewModel(InboxViewModel viewModel, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeViewModelStateFlag(ObservableField<Boolean> stateFlag, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    InboxViewModel viewModel = this.mViewModel;
    Boolean stateFlag = null;
    int rootLayoutVisibility = 0;
    int recyclerViewVisibility = 0;
    // 0xF means any input bit, 0xD (1|4|8) needs the progress field and 0xE (2|4|8) the loading
    // flag. For example, a progress-only change (0x1) re-reads progress but leaves both
    // visibilities untouched.
    if ((dirtyFlags & 0xF) != 0L)
    {
      if ((dirtyFlags & 0xD) != 0L)
      {
        ObservableField<Boolean> stateField = null;
        if (viewModel != null) {
          stateField = viewModel.getProgress();
        }
        // Re-registers slot 0 on whatever field the current view model returns, so after a view
        // model swap, notifications come from the new field.
        updateRegistration(0, stateField);
        if (stateField != null) {
          stateFlag = stateField.get();
        }
      }
      if ((dirtyFlags & 0xE) != 0L)
      {
        LiveData<Boolean> loadingFlag = null;
        if (viewModel != null) {
          loadingFlag = viewModel.getLoadingFlag();
        }
        // LiveData is observed through the lifecycle owner given to setLifecycleOwner.
        updateLiveDataRegistration(1, loadingFlag);
        // safeUnbox turns null into false, so with no view model or no value yet, the layout stays
        // visible and the list gone.
        boolean loading = safeUnbox(loadingFlag != null ? loadingFlag.getValue() : null);
        if (loading) {
          dirtyFlags |= 0x20L | 0x80L;
        } else {
          dirtyFlags |= 0x10L | 0x40L;
        }
        // while the flag is set the layout is gone and the list shown, otherwise the reverse
        rootLayoutVisibility = loading ? 8 : 0;
        recyclerViewVisibility = loading ? 0 : 8;
      }
    }
    if ((0xE & dirtyFlags) != 0L)
    {
      this.rootLayout.setVisibility(rootLayoutVisibility);
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0xD) != 0L) {
      // The included loading view gets the raw progress value, which is null when there is no view
      // model.
      this.mboundView3.setVisible(stateFlag);
    }
    // Runs the included binding's own pending work, including the visibility just set on it.
    executeBindingsOn(this.mboundView3);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The included loading binding counts too, so pending work there keeps this binding reported
    // as pending.
    if (this.mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assignment rather than OR, because 8 already falls inside both masks used by
      // executeBindings.
      this.mDirtyFlags = 8L;
    }
    this.mboundView3.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        return onChangeViewModel((InboxViewModel)object, fieldId);
      }
      return onChangeLoadingFlag((MutableLiveData)object, fieldId);
    }
    return onChangeViewModelStateFlag((ObservableField)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included loading layout can observe LiveData as well.
    this.mboundView3.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setViewModel(@Nullable InboxViewModel viewModel)
  {
    // Registering slot 2 makes change notifications from the view model arrive in onFieldChange
    // with local id 2.
    updateRegistration(2, viewModel);
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // 25 is the only variable id this binding accepts; any other id returns false.
    if (25 == variableId)
    {
      setViewModel((InboxViewModel)variable);
      return true;
    }
    return false;
  }
}
