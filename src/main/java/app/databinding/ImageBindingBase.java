/*
 * Base for an image layout that passes the component, root and observed-field count up, without
 * storing the icon argument.
 */
package app.databinding;

import android.view.View;

public abstract class ImageBindingBase extends androidx.databinding.ViewDataBinding {

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
