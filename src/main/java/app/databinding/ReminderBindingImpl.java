/*
 * Drives the reminder settings screen from a ProgressViewModel and a ReminderActivity, with an
 * included toolbar binding nested inside. The view model and its progressFlag LiveData are
 * observed as local fields 0 and 1; a change to either sets a dirty bit, and executeBindings then
 * re-reads the flag into the switch's checked state. Click listeners are created once in the
 * constructor and attached on a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach the included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.listener.ClickListener;
import app.viewmodel.ProgressViewModel;

import com.pelsania.hklpg.activity.ReminderActivity;
import com.pelsania.lpg.hk.R;

/**
 * Binds a ProgressViewModel and a ReminderActivity to the reminder views, and routes five click
 * sources through onItemClick.
 */
public class ReminderBindingImpl extends ReminderBinding implements ClickListener.ClickHandler  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under view slot 1 of the 12-slot bindings array, and its own root, inflated
    // from toolbar_back_remark, takes slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_back_remark"},
            new int[] {5},
            new int[] {R.layout.toolbar_back_remark});
    sViewsWithIds = new SparseIntArray();
    // Id-only views fill slots 6 to 11; the constructor passes them to the superclass, but nothing
    // is bound to them.
    sViewsWithIds.put(R.id.tvReminderMonth, 6);
    sViewsWithIds.put(R.id.tvMonth, 7);
    sViewsWithIds.put(R.id.ivArrow1, 8);
    sViewsWithIds.put(R.id.tvReminderHour, 9);
    sViewsWithIds.put(R.id.tvHour, 10);
    sViewsWithIds.put(R.id.ivArrow2, 11);
  }
  @Nullable
  public final View.OnClickListener mCallback15;
  @Nullable
  public final View.OnClickListener mCallback11;
  @Nullable
  public final View.OnClickListener mCallback13;
  @Nullable
  public final View.OnClickListener mCallback14;
  @Nullable
  public final View.OnClickListener mCallback12;
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final ToolbarBase mboundView5;

  public ReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable local fields: 0 for the reminder view model and 1 for its
    // progressFlag LiveData, matching the cases in onFieldChange.
    super(bindingComponent,root,
        2
        ,(ImageView) bindings[8]
        ,(ImageView) bindings[11]
        ,(LinearLayout) bindings[4]
        ,(LinearLayout) bindings[3]
        ,(Switch) bindings[2]
        ,(Toolbar) bindings[1]
        ,(TextView) bindings[10]
        ,(TextView) bindings[7]
        ,(TextView) bindings[9]
        ,(TextView) bindings[6]);
    this.layoutTime.setTag(null);
    this.layoutRepeat.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (ToolbarBase) bindings[5];
    // Once registered as contained, the toolbar binding is refreshed through executeBindingsOn at
    // the end of each pass here.
    setContainedBinding(this.mboundView5);
    this.switchEnabled.setTag(null);
    this.toolbar.setTag(null);

    setRootTag(root);
    // Source ids must match the cases in onItemClick: 1 right toolbar click, 2
    // left toolbar click, 3 switch, 4 repeat row, 5 time row.
    mCallback15 = new ClickListener(this, 4);
    mCallback11 = new ClickListener(this, 5);
    mCallback13 = new ClickListener(this, 2);
    mCallback14 = new ClickListener(this, 3);
    mCallback12 = new ClickListener(this, 1);
    // The listeners exist before invalidateAll marks the first full-refresh pass that attaches
    // them; they are final and reused for the binding's whole life.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x8 is the full-refresh bit; 0x1 marks the view model, 0x2 the progressFlag value and
          // 0x4 the activity.
          mDirtyFlags = 0x8L;
    }
    // The included toolbar is invalidated too, so it rebinds along with this layout.
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 27 and 25 match the notifyPropertyChanged calls in setActivity and setReminder; any
    // other id returns false.
    if (27 == variableId) {
      setActivity((ReminderActivity) variable);
    }
    else if (25 == variableId) {
      setReminder((ProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ReminderActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x4 falls outside every mask in executeBindings: the activity is read only when a
      // click arrives, so replacing it needs no view update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setReminder(@Nullable ProgressViewModel Reminder) {
    // Registering before storing moves observation from the old view model to the new one, so the
    // new one's later changes reach onFieldChange as local field 0; passing null drops the
    // observation.
    updateRegistration(0, Reminder);
    this.mReminder = Reminder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the included toolbar gets the same owner; LiveData such as progressFlag is
    // observed only while an owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the binding framework that a rebind is needed; unknown local field ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeReminder((ProgressViewModel) object, fieldId);
      case 1 :
        return onReminderProgressFlag((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onReminderProgressFlag(MutableLiveData<Boolean> ReminderProgressFlag, int fieldId) {
    // Only fieldId 0 counts as a change here. It sets bit 0x2, which the 0xb mask in
    // executeBindings picks up to refresh the switch.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeReminder(ProgressViewModel Reminder, int fieldId) {
    // Only fieldId 0 is treated as a change; other property ids of the view model are ignored and
    // leave the flags clear.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets a change made during this pass queue
      // another pass.
      mDirtyFlags = 0;
    }
    boolean reminderProgressFlagGetValueBoolean = false;
    ReminderActivity activity = mActivity;
    ProgressViewModel reminder = mReminder;
    MutableLiveData<Boolean> reminderProgressFlag = null;
    Boolean reminderProgressFlagValue = null;

    // 0xb covers the view model (0x1), the flag value (0x2) and a full refresh (0x8). Example: a
    // new progressFlag value sets 0x2, and 0x2 & 0xb is nonzero, so the switch is re-read, while
    // the 0x8 listener block below is skipped.
    if ((dirtyFlags & 0xbL) != 0) {

        if (reminder != null) {
          // read reminder.progressFlag
          reminderProgressFlag = reminder.getProgressFlag();
        }
        // Called even with a null flag, so the previous LiveData stops being observed when the
        // view model changes or is cleared.
        updateLiveDataRegistration(1, reminderProgressFlag);

        if (reminderProgressFlag != null) {
          // read reminder.progressFlag.getValue()
          reminderProgressFlagValue = reminderProgressFlag.getValue();
        }

        // read safeUnbox(reminder.progressFlag.getValue())
        reminderProgressFlagGetValueBoolean = ViewDataBinding.safeUnbox(reminderProgressFlagValue);
    }
    // The listeners and the toolbar's fixed text and visibility are set only on a full refresh,
    // because none of them depend on a variable.
    if ((dirtyFlags & 0x8L) != 0) {
      this.layoutTime.setOnClickListener(mCallback11);
      this.layoutRepeat.setOnClickListener(mCallback15);
      this.mboundView5.setVisible(true);
      this.mboundView5.setRightClick(mCallback12);
      this.mboundView5.setLeftClick(mCallback13);
      // The title string is resolved from the root view's resources on each full refresh.
      this.mboundView5.setText(getRoot().getResources().getString(R.string.setting_self_reminder));
      this.switchEnabled.setOnClickListener(mCallback14);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // A null view model or a null flag value leaves the switch unchecked, since safeUnbox turns
      // null into false.
      CompoundButtonBindingAdapter.setChecked(this.switchEnabled, reminderProgressFlagGetValueBoolean);
    }
    // Runs the included toolbar's pending bindings, including the values set just above, within
    // the same pass.
    executeBindingsOn(mboundView5);
  }
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // activity
    ReminderActivity activity = mActivity;

    // The activity is read at click time, so the activity set most recently handles the click, and
    // a null one drops it.
    switch(sourceId) {
      case 1: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.showRemark();
        }
        break;
      }
      case 2: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.finish();
        }
        break;
      }
      case 3: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.switchEnable();
        }
        break;
      }
      case 4: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          // Both rows call the same dialog method and are told apart by its argument: 0 from the
          // repeat row, 1 from the time row.
          activity.openDialog(0);
        }
        break;
      }
      case 5: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.openDialog(1);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
