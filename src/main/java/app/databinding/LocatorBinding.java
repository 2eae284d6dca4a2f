/*
 * Abstract data-binding base for the locator screen. It keeps final references to the views found
 * in the inflated layout, plus two bindable variables: a view model and the owning fragment. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * stores the views by role. A concrete subclass implements the two setters and does the actual
 * binding, and LocatorTextListener reads inputField and mViewModel from that subclass to push
 * typed text back into the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.LocatorFragment;
import com.pelsania.hklpg.viewmodel.LocatorViewModel;
import com.google.android.gms.maps.MapView;

public abstract class LocatorBinding
  extends ViewDataBinding
{
  @NonNull
  public final Button backButton;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final ImageView imageView;
  /**
   * Read by LocatorTextListener, which copies its text into the view model's search keyword
   * whenever the framework reports an edit.
   */
  @NonNull
  public final EditText inputField;
  @NonNull
  public final ImageView infoIcon;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final View divider;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final Button locateButton;
  /**
   * Set only through the subclass setter and may be null, so LocatorTextListener checks it before
   * use.
   */
  @Bindable
  public LocatorViewModel mViewModel;
  @Bindable
  public LocatorFragment mViewState;
  @NonNull
  public final ImageView markerIcon;
  @NonNull
  public final LinearLayout buttonLayout;
  @NonNull
  public final Button zoomInButton;
  @NonNull
  public final Button zoomOutButton;
  @NonNull
  public final RecyclerView resultList;
  
  /**
   * Arguments are positional, so a caller must pass the views in exactly this order.
   */
  public LocatorBinding(Object bindingComponent, View root, int localFieldCount, Button locatorBack, ImageView locatorImage, 
    Button locatorConfirm, EditText locatorInput, ImageView infoIcon, ImageView closeIcon, View locatorDivider, 
    ImageView searchIcon, LinearLayout buttonLayout, RelativeLayout contentLayout,
    LinearLayout locatorButtonLayout, MapView mapView, 
    TextView infoTitle, TextView infoDetail, Button zoomButton, Button zoomOutButton,
    RecyclerView recyclerView, Button locatorLocate, 
    ImageView markerIcon)
  {
    // localFieldCount sizes the framework's table of observed fields, so it must cover every slot
    // id the subclass registers.
    super(bindingComponent, root, localFieldCount);
    this.backButton = locatorBack;
    this.imageView = locatorImage;
    this.confirmButton = locatorConfirm;
    this.inputField = locatorInput;
    this.infoIcon = infoIcon;
    this.closeIcon = closeIcon;
    this.divider = locatorDivider;
    this.contentLayout = contentLayout;
    // The field is filled from the locatorButtonLayout argument, not from the argument named
    // buttonLayout.
    this.buttonLayout = locatorButtonLayout;
    this.mapView = mapView;
    this.zoomInButton = zoomButton;
    this.zoomOutButton = zoomOutButton;
    this.resultList = recyclerView;
    this.locateButton = locatorLocate;
    this.markerIcon = markerIcon;
  }
  
  public abstract void setViewModel(@Nullable LocatorViewModel viewModel);
  
  public abstract void setViewState(@Nullable LocatorFragment viewState);
}
