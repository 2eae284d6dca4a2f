/*
 * Copies an observed Boolean into the static Session settings: id 0 writes it as remember-me and
 * id 1 as auto-login. The two static instances can be shared rather than constructed again;
 * setFlagInstance uses id 1 and clearFlagInstance uses id 0.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.login.Session;

public final class BooleanObserver<T> implements Observer<T> {
    public static final BooleanObserver setFlagInstance = new BooleanObserver(1);
    public static final BooleanObserver clearFlagInstance = new BooleanObserver(0);
    public final int classId;

    @Override
    public void onChanged(T t) {
        switch (this.classId) {
            case 0:
                Boolean it = (Boolean) t;
                Session instance = Session.INSTANCE;
                // A null emission fails this check before unboxing, so the observed value must not
                // be null; the same holds for id 1.
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
                Session.setRememberMe(it.booleanValue());
                return;
            case 1:
                Boolean it2 = (Boolean) t;
                Session instance2 = Session.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) it2, "it");
                Session.setAutoLogin(it2.booleanValue());
                return;
            default:
                throw null;
        }
    }

    public BooleanObserver(int i) {
        this.classId = i;
    }
}
