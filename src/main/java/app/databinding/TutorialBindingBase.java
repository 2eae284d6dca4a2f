/*
 * Declares the tutorial screen's bindable view model and the abstract setViewModel that
 * TutorialBinding implements to register and store it. The pager, indicator and skip-button
 * arguments are not kept here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class TutorialBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    public app.viewmodel.SettingsViewModel2 viewModel;

    public TutorialBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.rd.PageIndicatorView pageIndicator
        , android.widget.TextView skipBtn
        , androidx.viewpager2.widget.ViewPager2 vpTutorial
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable app.viewmodel.SettingsViewModel2 ViewModel);
}
