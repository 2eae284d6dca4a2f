package app.ui.contract;

import androidx.databinding.ViewDataBinding;

/**
 * Implemented by views that receive their data binding after inflation.
 */
public interface DataBindingDelegate<T extends ViewDataBinding> {


    /**
     * Called when view is inflated with data binding.
     * It is possible to associate data binding with ViewModel.
     */
    T onCreateDataBinding(T dataBinding);

}
