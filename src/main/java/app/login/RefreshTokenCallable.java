/*
 * Builds a refresh-token request on the io scheduler and, on the main thread, passes each response
 * to the token mapper, which may store tokens or start a fresh login.
 */
package app.login;

import app.http.WebServer;

import java.util.concurrent.Callable;

public final class RefreshTokenCallable<V> implements Callable {
    public static final RefreshTokenCallable INSTANCE = new RefreshTokenCallable<>();

    @Override
    public Object call() {
        return WebServer.api().oauthRefreshToken(Session.getRefreshToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(TokenMapper.INSTANCE);
    }


}
