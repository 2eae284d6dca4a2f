package app.ui.contract;

import androidx.lifecycle.ViewModel;

/**
 * Marker interface for anything that keep a ViewModel
 */
public interface ViewModelHolder<T extends ViewModel> {
}
