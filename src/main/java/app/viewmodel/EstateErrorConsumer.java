package app.viewmodel;

import com.pelsania.hklpg.viewmodel.EstateViewModel;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the estate list request: ends the progress, then publishes the error.
 */
public final class EstateErrorConsumer<T> implements Consumer {
    public final EstateViewModel viewModel;

    public EstateErrorConsumer(EstateViewModel estateViewModel) {
        this.viewModel = estateViewModel;
    }

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable) object;
        this.viewModel.getProgress().set(false);
        this.viewModel.getError().setValue(it);
    }
}
