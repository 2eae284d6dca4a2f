/*
 * Abstract view-binding holder for an account layout. It keeps the divider, name and email views
 * found in the layout, and two @Bindable slots (an Account and a Boolean enabled flag) for a
 * subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView emailText;
    @Bindable
    public com.pelsania.hklpg.http.repository.Account mAccount;
    @Bindable
    public java.lang.Boolean mEnabled;
    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * the three kept views under their parameter names.
     */
    public BaseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
        , android.view.View divider
        , android.widget.TextView statusText
        , android.widget.TextView nameText
        , android.widget.TextView emailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.nameText = nameText;
        this.emailText = emailText;
    }
}
