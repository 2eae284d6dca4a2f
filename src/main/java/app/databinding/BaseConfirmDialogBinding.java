/*
 * Abstract view-binding holder for a confirm dialog with a title, a message and yes/no buttons; it
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button noButton;
    @NonNull
    public final android.widget.Button yesButton;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Parameters arrive under their layout id names and are stored under shorter field names, so
     * tvTitle becomes titleText and btnActionYes becomes yesButton.
     */
    public BaseConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnActionNo
        , android.widget.Button btnActionYes
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = btnActionNo;
        this.yesButton = btnActionYes;
        this.messageText = tvMessage;
        this.titleText = tvTitle;
    }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
