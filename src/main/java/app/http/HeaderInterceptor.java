/*
 * Adds device, app, language and authorization headers to every outgoing request, passes it on
 * down the OkHttp chain, and returns the response untouched.
 */
package app.http;

import android.os.Build;

import app.login.Session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request oldRequest = request;
        String deviceId = Session.getEnvironment();
        String accessToken = Session.getAccessToken();
        // header() replaces any header of the same name already on the request. A null device ID
        // or token becomes an empty string, so both headers are always sent. Device-IP and
        // App-Version are fixed literals.
        Response response = chain.proceed(
                oldRequest.newBuilder()
                        .header("Device-ID", deviceId == null ? "" : deviceId)
                        .header("Device-OS", "android")
                        .header("Device-OS-Version", Build.VERSION.RELEASE)
                        .header("Device-IP", "127.0.0.1")
                        .header("App-Version", "1.0.4")
                        .header("Accept-Language", Session.getLanguage())
                        .header("Authorization", accessToken == null ? "" : accessToken)
                        .method(oldRequest.method(), oldRequest.body())
                        .build()
        );

        return response;
    }
}
