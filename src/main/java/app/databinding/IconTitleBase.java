/*
 * Exposes one text view of an icon-and-title layout as titleView. The constructor keeps only the
 * view passed as tvContect and does not store the icon or tvTitle views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;

    public IconTitleBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvContect
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = tvContect;
    }

}
