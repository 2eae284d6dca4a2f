package app.dialog;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Tells whether the system lets this app post notifications.
 */
public final class NotificationUtils {
    public static final NotificationUtils INSTANCE = new NotificationUtils();

    private NotificationUtils() {
    }

    /** False when the user (or the system) has blocked this app's notifications. */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
