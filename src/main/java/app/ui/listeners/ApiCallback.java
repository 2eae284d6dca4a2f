/*
 * Lets a Retrofit call be enqueued without handling its result; neither method reads the call,
 * response or error.
 */
package app.ui.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that ignores both outcomes.
 */
public final class ApiCallback implements Callback
{
    @Override
    public void onFailure(Call    call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call    call, Response response) {
    }

}
