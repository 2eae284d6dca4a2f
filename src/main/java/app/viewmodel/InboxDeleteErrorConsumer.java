/*
 * Handles a failed inbox-message delete for InboxViewModel: progress is turned off and the
 * throwable is published on the view model's error stream.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class InboxDeleteErrorConsumer<T> implements Consumer<Throwable> {
    public final InboxViewModel viewModel;

    public InboxDeleteErrorConsumer(InboxViewModel inboxViewModel) {
        this.viewModel = inboxViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getProgress().set(Boolean.valueOf(false));
        this.viewModel.getError().setValue(th);
    }
}
