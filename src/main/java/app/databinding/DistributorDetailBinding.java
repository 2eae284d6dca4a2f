/*
 * Declares the view references and bindable variables for a distributor detail screen, and leaves
 * the setters to a subclass that turns the variables into view state. The constructor receives
 * every mapped view but keeps fields only for the nine that the subclass updates or exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelsania.hklpg.http.repository.DistributorList;

public abstract class DistributorDetailBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBookmark;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * The subclass reads this during a binding pass and treats a null value as false.
   */
  @Bindable public Boolean mShowHours;
  /**
   * Source of the title, address, phone, operating hours, bookmark state and type flags shown on
   * screen; may be null.
   */
  @Bindable public DistributorList.Distributor mDistributor;
  @NonNull
  public final Button layoutPigs;
  @NonNull
  public final Button layoutCylinder;
  @NonNull
  public final TextView textOpeningHours;
  @NonNull
  public final TextView textAddress;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final TextView textOperatingHours;
  @NonNull
  public final TextView textPhone;
  /**
   * Argument order must match the casts in DistributorDetailBindingImpl's private constructor,
   * which picks each view from its bindings array by index.
   */
  public DistributorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookmark, NestedScrollView scrollView, ImageView ivFlat,
      LinearLayout layoutInfo, LinearLayout layoutOpeningHour, Button phoneCallBtn,
      Button layoutPigs, Button layoutCylinder, TextView textOpeningHours,
      TextView textAddress, TextView textTitle, TextView textOperatingHours, TextView textPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmark = btnBookmark;
    this.scrollView = scrollView;
    this.layoutPigs = layoutPigs;
    this.layoutCylinder = layoutCylinder;
    this.textOpeningHours = textOpeningHours;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
    this.textOperatingHours = textOperatingHours;
    this.textPhone = textPhone;
  }
  /**
   * In DistributorDetailBindingImpl this stores the value, sets a dirty bit and schedules a
   * rebind; the views change only later, in executeBindings.
   */
  public abstract void setShowHours(@Nullable Boolean showHours);
  public abstract void setDistributor(@Nullable com.pelsania.hklpg.http.repository.DistributorList.Distributor distributor);
  public abstract void setFavorite(@Nullable Boolean favorite);
}
