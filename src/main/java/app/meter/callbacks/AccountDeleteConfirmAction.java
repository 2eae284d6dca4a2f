/*
 * Runs the confirmed account deletion: when the dialog invokes this no-argument function, it calls
 * deleteAccount on the activity reached through the owning click listener and returns Unit.
 */
package app.meter.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountDeleteConfirmAction extends Lambda implements Function0 {
    public final AccountDeleteClickListener owner;

    @Override
    public final Object invoke() {
        this.owner.activity.deleteAccount();
        return Unit.INSTANCE;
    }

    public AccountDeleteConfirmAction(AccountDeleteClickListener accountDeleteClickListener) {
        super(0);
        this.owner = accountDeleteClickListener;
    }
}
