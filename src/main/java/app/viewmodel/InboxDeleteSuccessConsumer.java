/*
 * Handles a delete response by giving ResponseValidator.validate the progress field and the
 * response. Only when validate returns true is the stored list position published on unreadCount.
 */
package app.viewmodel;

import com.pelsania.hklpg.http.repository.BaseResponse;

import app.response.ResponseValidator;
import io.reactivex.functions.Consumer;

public final class InboxDeleteSuccessConsumer<T> implements Consumer<BaseResponse> {
    /**
     * Row position taken from deleteInboxMessage's first argument, not the message id.
     */
    public final int position;
    public final InboxViewModel viewModel;

    public InboxDeleteSuccessConsumer(InboxViewModel inboxViewModel, int i) {
        this.viewModel = inboxViewModel;
        this.position = i;
    }

    @Override
    public final void accept(BaseResponse baseResponse) {
        if (ResponseValidator.validate(false, this.viewModel.getProgress(), baseResponse)) {
            this.viewModel.getUnreadCount().setValue(Integer.valueOf(this.position));
        }
    }
}
