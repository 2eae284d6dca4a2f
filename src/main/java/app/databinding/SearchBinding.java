/*
 * Declares the views and bindable variables for a search bar: an icon, an edit field and a search
 * button, plus a hint, a title, an icon drawable, a click handler and a MutableLiveData holding
 * the search text. It declares no setters, so the variables are plain public fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class SearchBinding extends ViewDataBinding {

  @Bindable public String mHint;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final EditText editSearch;
  @Bindable public MutableLiveData<String> mSearchText;
  @Bindable public String mTitle;
  @NonNull
  public final Button btnSearch;
  @Bindable public Drawable mIcon;
  @Bindable public View.OnClickListener mClickHandler;
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, EditText editSearch, Button btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.editSearch = editSearch;
    this.btnSearch = btnSearch;
  }
}
