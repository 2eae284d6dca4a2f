package app.response;

import androidx.databinding.ObservableField;

import app.login.BaseViewModel;

import com.pelsania.hklpg.http.repository.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * The steps every view model takes around an API request: show progress, run it off the main
 * thread, hide progress and check the reply.
 */
public final class ResponseValidator {

    private ResponseValidator() {
    }

    /** Sets the progress flag and hands back the view model's disposables for the new request. */
    public static CompositeDisposable startLoading(boolean show, ObservableField<Boolean> progress, BaseViewModel viewModel) {
        progress.set(show);
        return viewModel.getDisposables();
    }

    /** Runs the request on the io scheduler. */
    public static <T> Observable<T> subscribeOnIo(Observable<T> observable, String expression) {
        Observable<T> result = observable.subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(result, expression);
        return result;
    }

    /** Sets the progress flag and tells whether the reply succeeded. */
    public static boolean validate(boolean show, ObservableField<Boolean> progress, BaseResponse<?> response) {
        progress.set(show);
        return response != null && response.getSuccess();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
