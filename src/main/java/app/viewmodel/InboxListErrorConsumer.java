package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class InboxListErrorConsumer<T> implements Consumer<Throwable> {
    public final InboxViewModel viewModel;

    public InboxListErrorConsumer(InboxViewModel inboxViewModel) {
        this.viewModel = inboxViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        // Clears progress first, as the delete handler does, so the indicator stops.
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
