package app.login;

import app.http.ApiClient;

import java.util.concurrent.Callable;

/**
 * The refresh token is read each time call runs, so every deferred subscription sends the current
 * value, and TokenMapper handles the reply.
 */
public final class RefreshTokenCallable<V> implements Callable {
    public static final RefreshTokenCallable INSTANCE = new RefreshTokenCallable<>();

    @Override
    public Object call() {
        return ApiClient.ApiFactory.createApi$default(ApiClient.Companion, null, 1).oauthRefreshToken(Session.getRefreshToken()).subscribeOn(c.a.h.b_2.b()).observeOn(c.a.a.a.b_2.a()).flatMap(TokenMapper.INSTANCE);
    }


}
