/*
 * Computes the next monthly reminder moment from a reminder saved as JSON in the settings cache.
 * It records the moment there as "timeStamp". loadCacheMap turns the JSON into a map.
 * calculateExpiry reads day, hour, min and status from the map and builds a Calendar for this
 * month, or for the next month when this month's moment has passed. In both cases the day is
 * clamped to the length of the month.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ExpiryTimer {


    /**
     * Works out the next reminder time from the cached day, hour, minute and AM/PM values,
     * stores it under "timeStamp" and returns it in milliseconds.
     */
    public static final long calculateExpiry(Context context) {
        HashMap<String, Object> data = loadCacheMap(context);

        // Values pass through String.valueOf, and removing ".0" turns a number rendered as 15.0
        // into 15 before parsing. A missing key gives "null", and parseInt throws.
        int dayInt = Integer.parseInt(StringsKt.replace(String.valueOf(data.get("day")), ".0", "", false));

        // day clamped to the length of the current month
        int day2 = Integer.parseInt(StringsKt.replace(String.valueOf(data.get("day")), ".0", "", false));

        int hourInt = Integer.parseInt(StringsKt.replace(String.valueOf(data.get("hour")), ".0", "", false));
        // Calendar.HOUR runs from 0 to 11, so 12 becomes 0. With PM that is noon, and with AM it
        // is midnight.
        hourInt = hourInt == 12 ? 0 : hourInt;

        int minInt = Integer.parseInt(StringsKt.replace(String.valueOf(data.get("min")), ".0", "", false));

        int statusInt = 0;

        // Any status other than "PM" counts as AM.
        if (data.get("status").equals("PM")) {
            statusInt = 1;
        }

        Calendar cal = Calendar.getInstance();
        Calendar current_cal = Calendar.getInstance();
        // Example: a stored day of 31 in a 30-day month gives day2 = 30.
        int lastMonthMaxDay = current_cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (dayInt > lastMonthMaxDay) {

            day2 = lastMonthMaxDay;
        }

        cal.set(Calendar.DAY_OF_MONTH, day2);
        cal.set(Calendar.AM_PM, statusInt);
        cal.set(Calendar.HOUR, hourInt);
        cal.set(Calendar.MINUTE, minInt);
        cal.set(Calendar.SECOND, 0);


        // The moment is still ahead in this month, so the values just set are kept.
        if (cal.getTimeInMillis() > current_cal.getTimeInMillis()) {

            cal.set(Calendar.DAY_OF_MONTH, day2);
            cal.set(Calendar.AM_PM, statusInt);
            cal.set(Calendar.HOUR, hourInt);
            cal.set(Calendar.MINUTE, minInt);
            cal.set(Calendar.SECOND, 0);


        } else {

            // Moving to day 1 before adding a month makes the step land in the following month.
            // The stored day is then clamped to that month, so a passed 31 in January becomes
            // February 28 or 29.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.add(Calendar.MONTH, 1);
            cal.set(Calendar.AM_PM, statusInt);
            cal.set(Calendar.HOUR, hourInt);
            cal.set(Calendar.MINUTE, minInt);
            cal.set(Calendar.SECOND, 0);

            int lastMonthMaxDayNew = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (dayInt > lastMonthMaxDayNew) {

                dayInt = lastMonthMaxDayNew;
            }

            cal.set(Calendar.DAY_OF_MONTH, dayInt);

        }

        Log.d("Toast", "for_cul_cal.timeInMillis " + cal.getTimeInMillis());
        Log.d("Toast", "current_cal.timeInMillis " + current_cal.getTimeInMillis());


        long time = cal.getTimeInMillis();


        SettingsCache settingsCache = SettingsCache.companion.getInstance(context);
        // Saved as a decimal string of epoch milliseconds, the same value that is returned.
        settingsCache.prefs.putString("timeStamp", String.valueOf(time));

        return time;

    }


    /**
     * Creates an HashMap from the stored settings
     */
    public static final HashMap<String, Object> loadCacheMap(Context context) {

        SettingsCache reminderCache = SettingsCache.companion.getInstance(context);

        // Gson parses this string into a map from strings to objects. A null string makes fromJson
        // return null.
        String prevJsonObject = reminderCache.getTimeReminder();
        Object jsonObject = new Gson().fromJson(prevJsonObject, new HashMapTypeToken().getType());
        return (HashMap) jsonObject;
    }

}
