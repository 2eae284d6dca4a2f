package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class InboxListErrorConsumer<T> implements Consumer<Throwable> {
    public final InboxViewModel viewModel;

    public InboxListErrorConsumer(InboxViewModel inboxViewModel) {
        this.viewModel = inboxViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        // Unlike the other inbox error handler, this one leaves the progress flag unchanged.
        this.viewModel.getError().setValue(th);
    }
}
