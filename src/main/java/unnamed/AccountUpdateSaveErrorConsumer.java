/*
 * Handles an RxJava save error for an AccountUpdateViewModel. With id 0 it resets progress to
 * false and discards the throwable. With id 1 it hands the throwable to the view model's error
 * holder. Other ids throw on the first error received.
 */
package unnamed;

import com.pelsania.hklpg.viewmodel.AccountUpdateViewModel;

import io.reactivex.functions.Consumer;

public final class AccountUpdateSaveErrorConsumer<T> implements Consumer<Throwable> {
    public final int classId;
    public final Object viewModel;

    @Override
    public final void accept(Throwable th) {
        switch (this.classId) {
            case 0:
                Throwable ignored = th;
                ((AccountUpdateViewModel) this.viewModel).getProgress().set(false);
                return;
            case 1:
                Throwable error = th;
                ((AccountUpdateViewModel) this.viewModel).getError().setValue(error);
                return;
            default:
                throw null;
        }
    }

    public AccountUpdateSaveErrorConsumer(int i, Object obj) {
        this.classId = i;
        this.viewModel = obj;
    }
}
