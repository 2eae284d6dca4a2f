/*
 * Builds the login request from the session's platform and password, runs it on the io scheduler,
 * and saves the returned tokens on the main thread.
 */
package app.login;

import app.http.WebServer;

import java.util.concurrent.Callable;

public final class LoginCallable<V> implements Callable {
    public static final LoginCallable INSTANCE = new LoginCallable<>();

    @Override
    public Object call() {
        return WebServer.api().oauth(Session.getPlatform(), Session.getPassword()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnNext(TokenSaveConsumer.INSTANCE);
    }


}
