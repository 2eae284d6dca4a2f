/*
 * Abstract view-binding holder for a dialog with two buttons. It keeps the first and second button
 * as fields, also takes message and title views as arguments, and declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    public BaseTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.TextView messageText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
