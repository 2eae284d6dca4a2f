/*
 * Maps each token-refresh response to the observable that should follow it. A failure with code
 * 1001 becomes a fresh login request, and other failures pass through unchanged. A success stores
 * the tokens in the session and, when an app context exists, in the settings cache, then passes
 * the response on.
 */
package app.login;

import app.dialog.SettingsCache;

import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.pelsania.App;
import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.OAuth;

public final class TokenMapper<T, R> implements Function {
    public static final TokenMapper INSTANCE = new TokenMapper<>();

    @Override
    public Object apply(Object o) {
        BaseResponse oauth = (BaseResponse) o;
        Observable request;
        // Unsuccessful response with return code 1001: request a new login instead of storing tokens
        if (!oauth.getSuccess() && oauth.getReturn_code() == 1001) {
            // The login stream saves its own tokens through the token save consumer, so this
            // branch stores nothing.
            request = Session.getLoginRequest();
        } else if (!oauth.getSuccess()) {
            request = Observable.just(oauth);
        } else {
            // A successful response takes this branch and overwrites the stored
            // tokens.
            StringBuilder builder = new StringBuilder();
            OAuth auth = (OAuth) oauth.getResult();
            builder.append(auth != null ? auth.getToken_type() : null).append(' ');
            auth = (OAuth) oauth.getResult();
            // Stored as the token type, a space, then the access token; for example, type Bearer
            // and token abc give "Bearer abc".
            String token = builder.append(auth != null ? auth.getAccess_token() : null).toString();
            Session.setAccessToken(token);
            token = null;
            auth = (OAuth) oauth.getResult();
            if (auth != null) {
                token = auth.getRefresh_token();
            }

            // A missing refresh token is stored as an empty string rather than null.
            if (token == null) {
                token = "";
            }

            Session.setRefreshToken(token);
            // The session is already updated above, so without a context only the settings cache
            // is skipped.
            Context context = App.getContext();
            if (context != null) {
                SettingsCache cache = new SettingsCache(context);
                StringBuilder cacheBuilder = new StringBuilder();
                OAuth cacheAuth = (OAuth) oauth.getResult();
                cache.setAccessToken(cacheBuilder.append(cacheAuth != null ? cacheAuth.getToken_type() : null).append(' ').append(cacheAuth != null ? cacheAuth.getAccess_token() : null).toString());
                String refreshToken = null;
                cacheAuth = (OAuth) oauth.getResult();
                if (cacheAuth != null) {
                    refreshToken = cacheAuth.getRefresh_token();
                }

                if (refreshToken == null) {
                    refreshToken = "";
                }

                cache.setRefreshToken(refreshToken);
            }

            request = Observable.just(oauth);
        }

        return request;
    }


}
