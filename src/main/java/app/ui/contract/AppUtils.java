package app.ui.contract;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.listeners.ClearButtonVisibilityWatcher;
import app.ui.listeners.ClearTextClickListener;
import app.ui.listeners.ErrorMapper;
import app.ui.listeners.PaddingOnLayoutListener;
import app.ui.listeners.RetryOnError;
import app.login.Session;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The app's shared helpers: network and location state, locale, measures, views and the
 * error handling every API request goes through.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the system location service (GPS or network provider) is switched on. */
    public static boolean isLocationAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** HK phone numbers: eight digits, not starting with 0 or 1. */
    public static boolean isValidPhone(Context context, String phone) {
        return phone != null && phone.matches("[2-9][0-9]{7}");
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Pixels to density-independent pixels. */
    public static float scaleDimension(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Pads the field so its text starts after the prefix shown over it. */
    public static void alignPrefix(TextView prefix, int extraPx, EditText field) {
        prefix.getViewTreeObserver().addOnGlobalLayoutListener(new PaddingOnLayoutListener(prefix, field, extraPx));
    }

    public static void bindClearButton(EditText input, ImageView clearButton) {
        input.addTextChangedListener(new ClearButtonVisibilityWatcher(clearButton));
        clearButton.setOnClickListener(new ClearTextClickListener(input, clearButton));
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void openUrl(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Metres between two points, or null when either is missing. */
    public static Float distanceBetween(Context context, LatLng from, LatLng to) {
        if (from == null || to == null) {
            return null;
        }
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    /** One decimal, no unit: 1.5 for 1500 m given in km. */
    public static String formatDistance(Context context, float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /** "en-US" or "zh-HK" to a Locale. */
    private static Locale toLocale(String language) {
        return language != null && language.startsWith("zh") ? new Locale("zh", "HK") : Locale.US;
    }

    /** Makes language the app's language: the session's (sent as Accept-Language) and the resources'. */
    public static void setAppLanguage(Context context, String language) {
        Session.setLanguage(language);
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static Context createLocalizedContext(Context context, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(toLocale(language));
        return context.createConfigurationContext(config);
    }

    public static void loadImage(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    public static void loadContent(WebView view, String html, int padding) {
        // padding keeps the end of the content clear of the "more" button laid over the page's foot
        String page = "<html><body style=\"padding-bottom:" + padding + "px\">" + (html != null ? html : "") + "</body></html>";
        view.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    /**
     * Every API request goes through here: a reply with code 1000 refreshes the token and the request
     * runs again; other failures run {@code retry} (a network-error dialog) when one is given.
     */
    public static <T> Observable<T> withRetry(Observable<T> source, Context context, Function0<? extends Observable<Boolean>> retry) {
        return source.flatMap(new ErrorMapper(context)).retryWhen(new RetryOnError(retry));
    }
}
