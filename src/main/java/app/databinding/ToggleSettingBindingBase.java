/*
 * Abstract binding for a settings row with a switch: it keeps the Switch passed up by a subclass
 * and declares four bindable variables (a SettingFragment, a SettingsViewModel and two
 * SheetOptionDialog instances), each with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.ui.SettingFragment;
import app.dialog.SheetOptionDialog;
import app.viewmodel.SettingsViewModel;

public abstract class ToggleSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final Switch toggleSwitch;
    @Bindable
    public SettingFragment mStatusItem;
    @Bindable
    public SettingsViewModel mLoadingState;
    @Bindable
    public SheetOptionDialog mFirstItem;
    @Bindable
    public SheetOptionDialog mSecondItem;

    public ToggleSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Switch toggleSwitch,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }
    public abstract void setStatusItem(@Nullable SettingFragment StatusItem);
    public abstract void setLoadingState(@Nullable SettingsViewModel LoadingState);
    public abstract void setFirstItem(@Nullable SheetOptionDialog FirstItem);
    public abstract void setSecondItem(@Nullable SheetOptionDialog SecondItem);

}
