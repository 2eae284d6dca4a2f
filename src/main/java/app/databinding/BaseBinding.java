/*
 * Abstract base binding for a layout that holds a close button and a history text view.
 * HistoryBindingImpl extends it and passes both views in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBtn, TextView goHistoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
