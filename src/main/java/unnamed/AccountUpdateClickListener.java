/*
 * Handles a click by asking the host fragment's navigator to start the account update screen.
 * Kinds 0 and 1 do the same thing: cast target to ManageAccountFragment, read its
 * activityCallback, and launch an intent built from the fragment's context with a null second
 * argument, passing false. Any other kind throws NullPointerException when clicked, not when the
 * listener is built.
 */
package unnamed;

import android.view.View;

import com.pelsania.hklpg.activity.AccountUpdateActivity;

import app.ui.contract.ActivityNavigator;
import app.account.ui.ManageAccountFragment;

public final class AccountUpdateClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are handled, and both give the same result.
     */
    public final int kind;
    public final Object target;

    public AccountUpdateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                ManageAccountFragment fragment = (ManageAccountFragment) this.target;
                ActivityNavigator activityCallback = fragment.activityCallback;
                if (activityCallback != null) {
                    activityCallback.launchActivity(AccountUpdateActivity.createIntent(fragment.getContext(), null), false);
                }
            } else {
                throw null;
            }
        } else {
            ManageAccountFragment fragment = (ManageAccountFragment) this.target;
            ActivityNavigator activityCallback = fragment.activityCallback;
            if (activityCallback != null) {
                activityCallback.launchActivity(AccountUpdateActivity.createIntent(fragment.getContext(), null), false);
            }
        }
    }
}
