/*
 * Sends screen views and events to Firebase Analytics through one shared instance. The companion
 * holder creates the instance lazily and stores it in the static volatile field. Each instance
 * gets its FirebaseAnalytics object for the application context in the constructor.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.pelsania.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wrapper around Firebase Analytics for screen and event logging.
 */
public final class AnalyticsHelper {


    /**
     * Set by SingletonHolder.getInstance. It stays null until that method is first called.
     */
    public static volatile AnalyticsHelper instance;
    public static final SingletonHolder companion = new SingletonHolder(null);
    public FirebaseAnalytics analytics;
    public String tag;

    /**
     * With a null activity, nothing is recorded.
     */
    public final void logScreen(Activity activity, String name) {
        // the message is built but not logged
        String screenMessage = "ScreenName: " + name;
        if (activity != null) {
            analytics.setCurrentScreen(activity, name, null);
        }

    }



    /**
     * Each event carries exactly one string parameter: value, stored under key.
     */
    public final void logEvent(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        // the message is built but not logged
        String eventMessage = "EventName: " + event + ", key: " + key + ", value: " + value;
        analytics.logEvent(event, bundle);

    }

    public AnalyticsHelper() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
        this.analytics = firebaseAnalytics;
        this.tag = "FirebaseHelper";

    }

    public static final class SingletonHolder {

        public SingletonHolder(DefaultConstructorMarker marker) {
        }


        /**
         * Returns the stored instance when there is one. Otherwise it builds one while holding the
         * holder's lock and publishes it through the volatile field.
         */
        public final AnalyticsHelper getInstance() {
            AnalyticsHelper helper = instance;
            if (helper == null) {
                synchronized (this) {
                    helper = new AnalyticsHelper();

                    instance = helper;
                }
            }


            return helper;
        }


    }
}
