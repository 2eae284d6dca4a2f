/*
 * Keeps app settings (auth tokens, GPS and push flags, reminder times, language and a few
 * read-only values) in a PrefsCache named "settings", and shares one instance through
 * Companion.getInstance(Context), which uses double-checked locking on a volatile field. Setters
 * write either through PrefsCache.putString or straight through its editor with apply(). Getters
 * read with fixed defaults, sometimes through the wrapper and sometimes through its underlying
 * prefs. getAppLang works out a language from the default locale when none is stored.
 */
package app.dialog;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;

/**
 * Settings Cache
 */
public final class SettingsCache {

    /**
     * Volatile so a thread that reads it outside the lock in getInstance sees a fully built object
     * once it is assigned.
     */
    public static volatile SettingsCache instance;
    public static final SettingsCache.Companion companion = 
                new Companion();
    public Context context;
    
    public final PrefsCache prefs;
    
    public  SettingsCache(Context context) {
        this.context = context;
        this.prefs = new PrefsCache(this.context, "settings");
    }

    public final void setAccessToken(String accessToken) {
        this.prefs.putString("accessToken", accessToken);
    }

    public final void setRefreshToken(String refreshToken) {
        this.prefs.putString("refreshToken", refreshToken);
    }

    public final void setGpsEnable(boolean b) {
        this.prefs.editor.putBoolean("gpsEnabled", b).apply();
    }

    public final void setPushEnable(int b) {
        this.prefs.editor.putInt("pushEnabled", b).apply();
    }

    public final void setTimeReminder(HashMap<String, Object> time) {
        // The map goes into storage as a JSON string, and getTimeReminder hands back that same
        // string, or "" if it was never set.
        String timeString = new Gson().toJson(time);

        this.prefs.putString("timeReminder", timeString);
    }

    /**
     * Returns the stored language, or derives one from the default locale:
     * "en-US" unless the country is CN, or one of HK/TW/MO/SG with a
     * language tag that is simplified Chinese or not English, which give "zh-HK".
     */
    public final String getAppLang() {
        String appLang = this.prefs.getString("appLang", null);
        // The result starts as "zh-HK", so a CN country and the Chinese-region branch below keep
        // it.
        String lang = "zh-HK";
        if (appLang == null) {
            Locale defLocale = Locale.getDefault();
            String country = defLocale.getCountry();
            // Example: for zh-TW the tag "zh-tw" lacks "en", which gives "zh-HK"; en-SG ("en-sg")
            // and fr-FR both fall through to "en-US".
            if (!country.contains("CN")) {
                if (country.contains("HK")
                        || country.contains("TW")
                        || country.contains("MO")
                        || country.contains("SG")) {
                    String languageTag = defLocale.toLanguageTag().toLowerCase();
                    if (languageTag.contains("hans")
                            || !languageTag.contains("en")) {
                        return lang;
                    }
                }
                lang = "en-US";
            }
        } else {
            lang = appLang;
        }
        return lang;
    }

    public final boolean isGpsEnabled () {
        return this.prefs.getBoolean("gpsEnabled", false);
    }

    public final int getPushEnabled() {
        return this.prefs.prefs.getInt("pushEnabled", 0);
    }

    public final String getTimeReminder() {
        return this.prefs.prefs.getString("timeReminder", "");
    }

    public final String getTimeStamp() {
        return this.prefs.prefs.getString("timeStamp", "");
    }

    public final String getPushToken() {
        return this.prefs.getString("pushToken", null);
    }
    
    public final int getMeterReportSuccessNum() {
        return this.prefs.prefs.getInt("MeterReportSuccessNum", 0);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns null until the Context overload has created the instance.
         */
        public final SettingsCache getInstance() {
            return SettingsCache.instance;
        }

        public final SettingsCache getInstance(Context context) {
            SettingsCache instance = this.getInstance();
            if (instance == null) {
                // The field is read again under the lock, so two threads that both saw null still
                // create one instance; later calls ignore their context argument.
                synchronized (this) {
                    instance = SettingsCache.companion.getInstance();
                    if (instance == null) {
                        instance = new SettingsCache(context);
                        SettingsCache.instance = instance;
                    }
                }
            }

            return instance;
        }
    }
}
