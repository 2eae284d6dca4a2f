/*
 * Handles errors for HomeViewModel requests in RxJava. It turns the progress flag off before
 * setting the throwable on the error LiveData, so observers already see loading as ended.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Stops progress and hands the failure to the view.
 */
public final class EstateRepoErrorConsumer<T> implements Consumer<Throwable> {
    public final HomeViewModel viewModel;

    public EstateRepoErrorConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
