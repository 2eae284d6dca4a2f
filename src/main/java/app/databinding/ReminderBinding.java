/*
 * Declares the views and bindable variables for a reminder settings screen: a ReminderActivity
 * that receives clicks and a ProgressViewModel whose progress flag drives the enable switch. The
 * constructor keeps fields for the two clickable rows, the switch and the toolbar, which
 * ReminderBindingImpl wires up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProgressViewModel;

import com.pelsania.hklpg.activity.ReminderActivity;

public abstract class ReminderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutTime;
  @NonNull
  public final LinearLayout layoutRepeat;
  @NonNull
  public final Switch switchEnabled;
  @NonNull
  public final Toolbar toolbar;
  /**
   * The subclass reads this only when a click arrives, so a null activity makes every click do
   * nothing.
   */
  @Bindable public ReminderActivity mActivity;
  @Bindable public ProgressViewModel mReminder;
  public abstract void setActivity(@Nullable ReminderActivity activity);

  /**
   * Argument order must match the casts in ReminderBindingImpl's private constructor, which picks
   * each view from its bindings array by index.
   */
  public ReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivArrow1,
      ImageView ivArrow2, LinearLayout layoutTime, LinearLayout layoutRepeat, Switch switchEnabled,
      Toolbar toolbar, TextView tvHour, TextView tvMonth, TextView tvReminderHour,
      TextView tvReminderMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTime = layoutTime;
    this.layoutRepeat = layoutRepeat;
    this.switchEnabled = switchEnabled;
    this.toolbar = toolbar;
  }
  public abstract void setReminder(@Nullable ProgressViewModel reminder);
}
