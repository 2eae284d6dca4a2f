/*
 * Stores each observed boolean as the session's remember-me flag. INSTANCE is one shared observer
 * with no state, and a null value fails the Kotlin non-null check before anything is stored.
 */
package app.meter.callbacks;

import androidx.lifecycle.Observer;

import app.login.Session;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFlagObserver<T> implements Observer<Boolean> {
    public static final BooleanFlagObserver INSTANCE = new BooleanFlagObserver<>();

    @Override
    public final void onChanged(Boolean bool) {
        Session session = Session.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        Session.setRememberMe(bool.booleanValue());
    }
}
