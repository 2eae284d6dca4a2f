/*
 * Posts a local reminder notification that opens the app when tapped. It routes the tap to the
 * main screen when the session is logged in, and to the splash screen otherwise. Both routes carry
 * a selfReminder flag. The notification goes to the same channel id that the push service uses,
 * and on Android O and later it creates that channel first. The request code and the notification
 * id both come from the current time, so each call posts a separate notification instead of
 * replacing an earlier one.
 */
package app.util.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.util.Log

import androidx.core.app.NotificationCompat

import app.login.Session
import com.pelsania.hklpg.activity.MainActivity
import com.pelsania.hklpg.activity.SplashActivity
import com.pelsania.lpg.hk.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object NotificationHelper {

    /**
     * The formatter is one shared instance that is reused on every call.
     */
    @JvmField
    val sdf = SimpleDateFormat("yyyy/MM/dd_HH:mm:ss", Locale.getDefault())


    @JvmStatic
    fun showSelfReminder(ctx: Context, intent: Intent?) {

        val res = ctx.resources
        val title = res.getString(R.string.push_self_reminder_title)
        val content = res.getString(R.string.push_self_reminder_content)

        val timestamp: Long
        val calendar = Calendar.getInstance()
        timestamp = calendar.timeInMillis
        val timestampStr = sdf.format(timestamp)

        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                bundle.getString("reminderText", "")
            }
        }

        Log.d("Toast", "LocalNotification ")

        val i: Intent
        // Both branches clear the existing task, so a tap always starts a fresh activity stack.
        // Only the target activity differs.
        if (Session.isLoggedIn()) {
            i = Intent(ctx, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            i.putExtra("selfReminder", true)
        } else {
            i = Intent(ctx, SplashActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            i.putExtra("selfReminder", true)
        }

        // The current time in milliseconds, truncated to an Int, gives each call its own request
        // code. FLAG_ONE_SHOT lets the intent fire once. FLAG_IMMUTABLE meets the mutability flag
        // that recent Android versions require.
        val pendingIntent = PendingIntent.getActivity(ctx,
                System.currentTimeMillis().toInt(), i, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The id matches CHANNEL_ID in FirebasePushService, so reminders and pushes share one
        // channel and its user settings.
        val channelId = "HKLPG_PUSH_CHANNEL"
        val channelDescription = ""
        val notificationBuilder = NotificationCompat.Builder(ctx, channelId)
                .setSmallIcon(R.mipmap.ic_push)
                .setColor(res.getColor(R.color.colorBlue))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)


        // The reminder body is parsed as HTML and shown as a single inbox line, and no separate
        // content text is set.
        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.addLine(Html.fromHtml(content))
        notificationBuilder.setStyle(inboxStyle)


        // Channels exist only from API 26 onward. Creating a channel that already exists does not
        // reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appName = ctx.getString(R.string.app_name)
            val channel = NotificationChannel(channelId,
                    appName,
                    NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription

            notificationManager?.createNotificationChannel(channel)
        }

        // Using the time-based id means repeated reminders stack instead of overwriting each
        // other.
        notificationManager?.notify(System.currentTimeMillis().toInt() /* ID of notification */, notificationBuilder.build())

    }
}
