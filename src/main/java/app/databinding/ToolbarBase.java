/*
 * Declares the views and bindable variables of a toolbar layout: left and right icons, a title
 * view, two click listeners, a title string and a nullable Boolean. The constructor keeps the
 * icons and the title view but not the ConstraintLayout it receives. Subclasses implement the four
 * abstract setters, each of which stores a value, marks it changed and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public View.OnClickListener mLeftClick;
    @Bindable
    public String mText;
    @Bindable
    public View.OnClickListener mRightClick;
    @Bindable
    public java.lang.Boolean mVisible;

    public ToolbarBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , ConstraintLayout layoutToolbar
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }
    public abstract void setLeftClick(@Nullable android.view.View.OnClickListener leftClick);

    public abstract void setText(@Nullable java.lang.String text);

    public abstract void setRightClick(@Nullable android.view.View.OnClickListener rightClick);

    public abstract void setVisible(@Nullable java.lang.Boolean visible);

}
