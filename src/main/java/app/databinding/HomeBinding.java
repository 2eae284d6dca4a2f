/*
 * Declares the home screen binding's shared parts: the container view, and the bindable view model
 * that implementations fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.HomeViewModel;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Receives every view looked up by id from the implementation but keeps only container; the
     * others are dropped.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout accountBtn, android.widget.FrameLayout ivReport, android.widget.TextView newTitle, android.widget.FrameLayout container, androidx.constraintlayout.widget.ConstraintLayout reportBtn, androidx.recyclerview.widget.RecyclerView rvNews, android.widget.FrameLayout safetyBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
