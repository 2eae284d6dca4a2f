/*
 * Checked exception that carries a numeric API error code in a public field alongside its message.
 */
package app.http;

import android.content.Context;

import java.util.HashMap;

/**
 * api错误
 */
public final class ApiException extends Exception {
    public int code;

    public ApiException(Context context, int code, String message) {
        super(message);

        this.code = code;
        new HashMap<>();
    }
}
