/*
 * Holds the no and yes buttons and the message and title views of a two-button dialog as final
 * fields. The constructor maps the btnActionNo, btnActionYes, tvMessage and tvTitle arguments onto
 * them and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class YesNoDialogBase extends ViewDataBinding {

    // views
    @NonNull
    public final Button noButton;
    @NonNull
    public final Button yesButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;

    public YesNoDialogBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnActionNo
        , Button btnActionYes
        , TextView tvMessage
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = btnActionNo;
        this.yesButton = btnActionYes;
        this.messageView = tvMessage;
        this.titleView = tvTitle;
    }

}
