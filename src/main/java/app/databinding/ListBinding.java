/*
 * Declares a binding that keeps a LinearLayout and a RecyclerView from its constructor, plus a
 * bindable inbox view model that implementations store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.InboxViewModel;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Bindable
    public InboxViewModel mViewModel;

    /**
     * Both views passed in are kept as fields; nothing else is passed to this constructor beyond
     * the base arguments.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable InboxViewModel viewModel);
}
