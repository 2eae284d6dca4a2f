/*
 * Abstract binding for the account list layout: it holds the bound AccountMeterViewModel in
 * mViewState and leaves setViewState to a subclass, which registers the model, stores it there and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AccountMeterViewModel;

public abstract class AccountListBindingBase extends ViewDataBinding {
    @Bindable
    public AccountMeterViewModel mViewState;

    public AccountListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button addNewAccountBtn,
            Button emptyNewAccountBtn, ImageView ivIcon, RecyclerView rvMyAccountList,
            TextView tvContent, TextView tvTitle) {
        // _localFieldCount fixes how many observer slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewState(@Nullable AccountMeterViewModel ViewState);

}
