/*
 * Handles a failed locator request. Progress is always cleared, but the error is published only
 * when the view model has a context and AppUtils.isNetworkAvailable reports a connection.
 */
package app.viewmodel;

import android.content.Context;

import com.pelsania.hklpg.viewmodel.LocatorViewModel;

import app.ui.contract.AppUtils;
import io.reactivex.functions.Consumer;

public final class LocatorErrorConsumer<T> implements Consumer<Throwable> {
    public final LocatorViewModel viewModel;

    public LocatorErrorConsumer(LocatorViewModel locatorViewModel) {
        this.viewModel = locatorViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        Context context = LocatorViewModel.getContext(this.viewModel);
        // With a null context the check short-circuits to false, so the error is dropped.
        if (context != null ? AppUtils.isNetworkAvailable(context) : false) {
            this.viewModel.getError().setValue(th);
        }
    }
}
