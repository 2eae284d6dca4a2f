/*
 * Error handler for the push notification toggle request. It turns off the progress flag, then
 * passes the throwable to the view model's error LiveData.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class PushErrorConsumer<T> implements Consumer {
    public final PushNotificationViewModel viewModel;

    public PushErrorConsumer(PushNotificationViewModel pushNotificationViewModel) {
        this.viewModel = pushNotificationViewModel;
    }

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable) object;
        this.viewModel.getProgress().set(false);
        this.viewModel.getError().setValue(it);
    }
}
