/*
 * Process-wide login state held in static fields: tokens, login and remember-me flags, language,
 * environment and fixed client details. Token handlers write the tokens here. The two request
 * factories build deferred, shared Rx streams for login and token refresh, and no request is sent
 * until something subscribes.
 */
package app.login;

import io.reactivex.Observable;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.OAuth;

public final class Session {

    public static final String password;

    public static String accessToken;

    public static String refreshToken;


    public static boolean loggedIn;

    public static boolean rememberMe;

    public static boolean autoLogin;

    public static final Session INSTANCE;

    public static String language;

    public static final String platform;

    public static String environment;

    public static final String[] menuFragments;

    public static final void setLoggedIn(boolean loggedIn) {
        Session.loggedIn = loggedIn;
    }


    public static final String getLanguage() {
        return language;
    }

    public static final void setLanguage(String value) {
        language = value;
    }

    public static final void setEnvironment(String value) {
        environment = value;
    }

    public static final String getEnvironment() {
        return environment;
    }

    public static final String getPlatform() {
        return platform;
    }

    public static final String[] getMenuFragments() {
        return menuFragments;
    }

    public static final String getPassword() {
        return password;
    }

    public static final String getAccessToken() {
        return accessToken;
    }

    public static final void setAccessToken(String value) {
        accessToken = value;
    }


    public static final String getRefreshToken() {
        return refreshToken;
    }

    public static final void setRefreshToken(String value) {
        refreshToken = value;
    }


    public static final boolean isLoggedIn() {
        return loggedIn;
    }

    public static final boolean isRememberMe() {
        return rememberMe;
    }

    public static final void setRememberMe(boolean value) {
        rememberMe = value;
    }

    public static final boolean isAutoLogin() {
        return autoLogin;
    }

    public static final void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public static final Observable<BaseResponse<OAuth>> getLoginRequest() {
        // defer runs the callable again for each fresh subscription, so every cycle sends a new
        // request; share lets the subscribers of this returned observable ride one request while
        // it runs. Each call returns a new shared observable, so separate callers do not share a
        // request.
        Observable observable = Observable.defer(LoginCallable.INSTANCE);
        return observable.share();
    }

    public static final Observable<BaseResponse<OAuth>> getRefreshTokenRequest() {
        // Same pattern for token refresh; its responses pass through the token mapper.
        Observable observable = Observable.defer(RefreshTokenCallable.INSTANCE);
        return observable.share();
    }

    static {
        // Startup defaults: the en-US language, the android platform and the testing environment;
        // the access and refresh tokens start null until a handler stores them.
        INSTANCE = null;
        language = "en-US";
        platform = "android";
        password = "YOUR_CLIENT_PASSWORD";
        environment = "testing";
        menuFragments = new String[]{"com.pelsania.fragment.home", "com.pelsania.fragment.locator", "com.pelsania.fragment.inbox", "com.tag.aviation.fragment.setting"};
    }
}
