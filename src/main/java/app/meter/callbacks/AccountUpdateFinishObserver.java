/*
 * Closes the account update activity whenever the observed list LiveData emits. The list itself is
 * ignored, so an empty or null list ends the screen too.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import com.pelsania.hklpg.activity.AccountUpdateActivity;

import java.util.ArrayList;

public final class AccountUpdateFinishObserver<T> implements Observer<ArrayList> {
    public final AccountUpdateActivity activity;

    public AccountUpdateFinishObserver(AccountUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList list) {
        activity.finish();
    }
}
