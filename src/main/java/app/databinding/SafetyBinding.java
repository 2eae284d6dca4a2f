/*
 * Abstract binding for a safety screen with a toolbar, a loading bar and a web view, holding a
 * SafetyActivity variable whose setter a subclass provides. Of the three views, only the toolbar
 * is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelsania.hklpg.activity.SafetyActivity;

public abstract class SafetyBinding extends ViewDataBinding {

  @Bindable public SafetyActivity mActivity;
  @NonNull
  public final Toolbar toolbar;
  public SafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, Toolbar toolbar, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
  public abstract void setActivity(@Nullable SafetyActivity activity);
}
