/*
 * Declares the views of an icon-and-label layout and its two bindable variables, a label text and
 * a click listener. The subclass implements the abstract setters, which store the value in these
 * fields, mark it changed and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    // variables
    @Bindable
    public String mText;
    @Bindable
    public View.OnClickListener mClickListener;

    public IconTextBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setText(@Nullable java.lang.String text);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
