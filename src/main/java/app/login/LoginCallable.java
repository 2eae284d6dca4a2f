package app.login;

import app.http.ApiClient;

import java.util.concurrent.Callable;

/**
 * Reads platform and password from Session on each call and saves any returned tokens before they
 * reach subscribers.
 */
public final class LoginCallable<V> implements Callable {
    public static final LoginCallable INSTANCE = new LoginCallable<>();

    @Override
    public Object call() {
        return ApiClient.ApiFactory.createApi$default(ApiClient.Companion, null, 1).oauth(Session.getPlatform(), Session.getPassword()).observeOn(c.a.a.a.b_2.a()).subscribeOn(c.a.h.b_2.b()).doOnNext(TokenSaveConsumer.INSTANCE);
    }


}
