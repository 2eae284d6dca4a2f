/*
 * Receives push messages from the messaging service and shows them as notifications. A message is
 * handled only when it has a data payload and the cached push setting equals 1. Its title, body,
 * type, badge, event id and notification id are read from the data map. A logged-in session sends
 * the tap to the main screen with the notification id. Otherwise the splash screen receives a
 * pushData bundle that also carries the receive time, event id and type. Each refreshed token is
 * saved to preferences under "pushToken".
 */
package com.pelsania.hklpg.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html

import androidx.core.app.NotificationCompat

import app.login.Session
import app.dialog.SettingsCache
import com.pelsania.hklpg.activity.MainActivity
import com.pelsania.hklpg.activity.SplashActivity
import com.pelsania.lpg.hk.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebasePushService : FirebaseMessagingService() {

    private val TAG = "FirebasePushService"

    /**
     * The channel id is shared with NotificationHelper, so both post into one channel.
     */
    val CHANNEL_ID = "HKLPG_PUSH_CHANNEL"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        // Messages with only a notification payload and no data payload are ignored here.
        if (data.isNotEmpty()) {

            // Any value other than 1 drops the message without showing anything.
            val isPushEnabled = SettingsCache.companion.getInstance(this).pushEnabled

            if (isPushEnabled == 1) {

                // Any missing key yields null. A null title or msg simply leaves that field blank
                // in the notification.
                val title = data["MSG-TITLE"]
                val type = data["type"]
                val msg = data["MSG"]
                val eventText = data["badge"]
                val eventId = data["event_id"]
                val notificationId = data["notification_id"]


                val intent: Intent
                // The logged-in route passes only the notification id. The splash route bundles
                // the extra fields, together with the receive time as a string, under one
                // "pushData" extra.
                if (Session.isLoggedIn()) {
                    intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("pushNotifyId", notificationId)
                } else {
                    intent = Intent(this, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val bundle = Bundle()
                    val timestamp = System.currentTimeMillis()
                    bundle.putString("pushTimestamp", timestamp.toString())
                    bundle.putString("pushNotifyId", notificationId)
                    bundle.putString("eventId", eventId)
                    bundle.putString("pushType", type)
                    intent.putExtra("pushData", bundle)
                }


                // The time-based request code keeps each push's PendingIntent distinct, so the
                // extras of one push do not overwrite another's.
                val pendingIntent = PendingIntent.getActivity(this,
                        System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)


                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // BigTextStyle shows the whole body when the notification is expanded, while
                // setContentText gives the collapsed one-line text.
                val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_push)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(msg).setBigContentTitle(title))
                        .setColor(resources.getColor(R.color.colorBlue))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent)
                        .setContentText(msg)
                        .setAutoCancel(true)



                val inboxStyle = NotificationCompat.InboxStyle()
                inboxStyle.addLine(Html.fromHtml(msg ?: ""))


                // For example, a badge of "3" sets the count to 3, while "abc" throws, the
                // exception is caught, and no count is set.
                if (eventText != null) {
                    try {
                        val eventCount = Integer.parseInt(eventText)
                        notificationBuilder.setNumber(eventCount)
                    } catch (ex: Exception) {
                    }

                }


                // From API 26 onward a channel must exist before a notification can be posted to
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val appName = getString(R.string.app_name)
                    val channel = NotificationChannel(CHANNEL_ID,
                            appName,
                            NotificationManager.IMPORTANCE_DEFAULT)
                    channel.description = ""

                    notificationManager?.createNotificationChannel(channel)
                }

                // The id comes from the current time, so each push appears as its own
                // notification.
                notificationManager?.notify(System.currentTimeMillis().toInt() /* ID of notification */, notificationBuilder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        // Runs whenever the messaging service issues a new token, and overwrites the previously
        // stored token.
        SettingsCache.companion.getInstance(this).prefs.putString("pushToken", token)
    }

}
