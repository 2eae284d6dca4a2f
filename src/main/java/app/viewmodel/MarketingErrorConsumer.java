/*
 * Error handler for the marketing-promotion toggle request. It clears the progress flag, then
 * posts the throwable to the view model's error LiveData for observers to show.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class MarketingErrorConsumer<T> implements Consumer {
    public final PushNotificationViewModel viewModel;

    public MarketingErrorConsumer(PushNotificationViewModel pushNotificationViewModel) {
        this.viewModel = pushNotificationViewModel;
    }

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable) object;
        this.viewModel.getProgress().set(false);
        this.viewModel.getError().setValue(it);
    }
}
