/*
 * Runs after the OAuth call succeeds. It saves the access and refresh tokens to both the settings
 * cache and Session, then returns the app-settings request for loginWithRetry's flatMap to
 * subscribe. Because the tokens are written before that Observable is returned, the settings
 * request is only built after both stores hold the new credentials. In loginWithRetry this step
 * runs on the io scheduler.
 */
package app.viewmodel;

import app.dialog.SettingsCache;
import app.http.WebServer;
import app.login.Session;

import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.OAuth;

import io.reactivex.functions.Function;

public final class OAuthTokenMapper<T, R> implements Function {
    public final SettingsViewModel2 viewModel;

    public OAuthTokenMapper(SettingsViewModel2 settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        SettingsCache settingCache = SettingsViewModel2.settingCacheOf(this.viewModel);
        StringBuilder builder = new StringBuilder();
        OAuth typeResult = (OAuth) baseResponse.getResult();
        // The stored access token is the token type, a space, then the access token. For example,
        // type Bearer and token abc give "Bearer abc"; a null result gives "null null".
        StringBuilder append = builder.append(typeResult != null ? typeResult.getToken_type() : null).append(' ');
        OAuth result = (OAuth) baseResponse.getResult();
        settingCache.setAccessToken(append.append(result != null ? result.getAccess_token() : null).toString());
        String str = "";
        SettingsCache refreshCache = SettingsViewModel2.settingCacheOf(this.viewModel);
        OAuth result2 = (OAuth) baseResponse.getResult();
        String refresh_token;
        // A missing result or refresh token is stored as an empty string rather than null.
        if (result2 == null || (refresh_token = result2.getRefresh_token()) == null) {
            refresh_token = str;
        }
        refreshCache.setRefreshToken(refresh_token);
        Session session = Session.INSTANCE;
        StringBuilder tokenBuilder = new StringBuilder();
        OAuth result3 = (OAuth) baseResponse.getResult();
        tokenBuilder = tokenBuilder.append(result3 != null ? result3.getToken_type() : null).append(' ');
        OAuth result4 = (OAuth) baseResponse.getResult();
        // Session receives a string built the same way as the cached access token, so both stores
        // hold identical values.
        Session.setAccessToken(tokenBuilder.append(result4 != null ? result4.getAccess_token() : null).toString());
        session = Session.INSTANCE;
        OAuth result5 = (OAuth) baseResponse.getResult();
        String sessionRefreshToken;
        if (result5 == null || (sessionRefreshToken = result5.getRefresh_token()) == null) {
            sessionRefreshToken = str;
        }
        Session.setRefreshToken(sessionRefreshToken);
        // flatMap subscribes to this Observable, so app settings are fetched only after the tokens
        // are saved.
        return WebServer.api().getAppSettings();
    }
}
