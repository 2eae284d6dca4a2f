/*
 * Abstract binding for a layout whose root is a FrameLayout container, with one nullable Boolean
 * variable that VisibilityBindingImpl maps to the container's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VisibilityBinding extends ViewDataBinding {

  @Bindable public Boolean mVisible;
  @NonNull
  public final FrameLayout container;
  public VisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
  public abstract void setVisible(@Nullable Boolean visible);

}
