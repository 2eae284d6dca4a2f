/*
 * Abstract view-binding holder for a footer with two button-and-text pairs. It declares no
 * bindable variables, so a subclass only locates the four views and passes them in, and they stay
 * reachable as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class BaseActionFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.Button secondButton;
    public BaseActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.Button secondButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored under the same name as its constructor parameter.
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondButton = secondButton;
    }
}
