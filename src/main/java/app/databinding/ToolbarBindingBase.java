/*
 * Keeps the toolbar of a toolbar screen in a final field. The progress bar and web view arguments
 * reach the constructor but are not stored here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView wvSafety
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
