/*
 * Abstract data-binding base for the meter report form. It keeps final references to the form's
 * buttons, inputs, labels, checkbox and toolbar, plus two bindable variables: the view model and
 * the owning activity. The constructor passes the binding component, root and observed-field count
 * to ViewDataBinding and stores the views by role. A concrete subclass implements the two setters
 * and does the binding, and MeterReportCheckListener reads checkBox and viewModel from that
 * subclass to write the checkbox state back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelsania.hklpg.activity.MeterReportActivity;
import com.pelsania.hklpg.viewmodel.MeterReportViewModel;

public abstract class MeterReportBinding
  extends ViewDataBinding
{
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final Button cameraButton;
  /**
   * Its checked state is copied into the view model's default-account LiveData by
   * MeterReportCheckListener.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final Button dateButton;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final Button galleryButton;
  @NonNull
  public final EditText accountInput;
  @NonNull
  public final EditText addressInput;
  @NonNull
  public final EditText nameInput;
  @NonNull
  public final EditText phoneInput;
  @NonNull
  public final EditText readingInput;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final Toolbar toolbar;
  /**
   * May be null until a setter assigns it; MeterReportCheckListener checks for that before
   * writing.
   */
  @Bindable
  public MeterReportViewModel viewModel;
  @Bindable
  public MeterReportActivity activity;
  @NonNull
  public final TextView accountLabel;
  @NonNull
  public final TextView addressLabel;
  @NonNull
  public final TextView nameLabel;
  @NonNull
  public final TextView phoneLabel;
  @NonNull
  public final TextView readingLabel;
  @NonNull
  public final TextView termsText;
  
  /**
   * Arguments are positional, so a caller must pass the views in exactly this order.
   */
  public MeterReportBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button cameraButton, ImageView cameraIcon, AppCompatCheckBox checkBox, Button dateButton, TextView dateText, Button galleryButton, ImageView galleryIcon, EditText accountInput, EditText addressInput, EditText nameInput, EditText phoneInput, EditText readingInput, ImageView readingIcon, Button submitButton, Toolbar toolbar, TextView accountLabel, TextView addressLabel, TextView nameLabel, TextView phoneLabel, TextView readingLabel, TextView termsText)
  {
    // localFieldCount sizes the framework's table of observed fields for the subclass.
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.cameraButton = cameraButton;
    this.checkBox = checkBox;
    this.dateButton = dateButton;
    this.dateText = dateText;
    this.galleryButton = galleryButton;
    this.accountInput = accountInput;
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.readingInput = readingInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.accountLabel = accountLabel;
    this.addressLabel = addressLabel;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.readingLabel = readingLabel;
    this.termsText = termsText;
  }
  
  public abstract void setActivity(@Nullable MeterReportActivity activity);
  
  public abstract void setViewModel(@Nullable MeterReportViewModel viewModel);
}
