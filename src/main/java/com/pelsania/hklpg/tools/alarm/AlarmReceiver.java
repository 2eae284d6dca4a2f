package com.pelsania.hklpg.tools.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dialog.ExpiryTimer;
import app.util.notification.NotificationHelper;

/**
 * Fires the monthly self-reminder: posts the reminder notification and sets the next month's alarm.
 * AlarmJobSevice sets (isPush) or cancels the one alarm this receiver owns.
 */
public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper.showSelfReminder(context, intent);
        setPushAlarm(context, ExpiryTimer.calculateExpiry(context));
    }

    /** Schedules the reminder at the given epoch milliseconds, replacing any earlier one. */
    public static void setPushAlarm(Context context, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, reminderIntent(context));
    }

    /** Cancels the scheduled reminder. */
    public static void setAlarm(Context context, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(reminderIntent(context));
    }

    private static PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(context, 600, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
