/*
 * Side effect run on each login response: writes the combined type-and-access token and the
 * refresh token, first to the settings cache and then to the session.
 */
package app.login;

import app.dialog.SettingsCache;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.pelsania.App;
import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.OAuth;

public final class TokenSaveConsumer<T> implements Consumer {
    public static final TokenSaveConsumer INSTANCE = new TokenSaveConsumer<>();

    @Override
    public void accept(Object o) {
        BaseResponse oauth = (BaseResponse) o;
        Context context = App.getContext();
        // Unlike the token mapper, nothing is stored anywhere when the app context is null, so the
        // session keeps its old tokens.
        if (context != null) {
            SettingsCache cache = new SettingsCache(context);
            StringBuilder builder = new StringBuilder();
            OAuth auth = (OAuth) oauth.getResult();
            // Joined as type, a space, then the access token; the same string is built again below
            // for the session.
            String value = builder.append(auth != null ? auth.getToken_type() : null).append(' ').append(auth != null ? auth.getAccess_token() : null).toString();
            cache.setAccessToken(value);
            value = null;
            auth = (OAuth) oauth.getResult();
            if (auth != null) {
                value = auth.getRefresh_token();
            }

            // An absent refresh token is saved as an empty string, here and for the session.
            if (value == null) {
                value = "";
            }

            cache.setRefreshToken(value);
            Session session = Session.INSTANCE;
            StringBuilder sessionBuilder = new StringBuilder();
            auth = (OAuth) oauth.getResult();
            value = sessionBuilder.append(auth != null ? auth.getToken_type() : null).append(' ').append(auth != null ? auth.getAccess_token() : null).toString();
            Session.setAccessToken(value);
            value = null;
            auth = (OAuth) oauth.getResult();
            if (auth != null) {
                value = auth.getRefresh_token();
            }

            if (value == null) {
                value = "";
            }

            Session.setRefreshToken(value);
        }

    }

}
