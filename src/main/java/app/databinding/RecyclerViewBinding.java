/*
 * Declares the abstract binding type for a layout whose single variable is an
 * AccountMeterViewModel item, leaving item storage and rebinding to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AccountMeterViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @Bindable
    public AccountMeterViewModel mItem;

    public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imgModelNo, RecyclerView recyclerFamily) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AccountMeterViewModel item);
}
