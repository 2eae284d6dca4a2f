/*
 * Holds the action button, message view and title view of a dialog layout as final fields for
 * binding subclasses. The constructor stores the views the subclass looked up and forwards the
 * rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBase extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;

    public ActionDialogBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView messageView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
