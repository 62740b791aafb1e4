/*
 * Shows a Message as a high-priority system notification. Construction registers the channel on
 * Android O and later, so every later render can post into it. render picks the tap action, then
 * builds the notification and posts it under the message's id. The tap action is a back-stack
 * PendingIntent around the given intent, or the app's launch activity when the intent is null.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory

internal class NotificationRenderer(
    private val context: Context,
    private val notificationSmallIconFactory: NotificationSmallIconFactory
) : MessageRenderer {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Runs once per instance. On Android O and later a notification posted to an unregistered
     * channel is not shown, so the channel must exist before the first render.
     */
    init {
        createNotificationChannel()
    }

    private fun buildNotification(
        message: Message,
        pendingIntent: PendingIntent
    ): Notification {
        val smallIcon = notificationSmallIconFactory.create()

        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setSmallIcon(smallIcon)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.description))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()
    }

    // Puts the app's launch activity below the target so that back returns into the app
    private fun buildBackStackIntent(intent: Intent): PendingIntent {
        return TaskStackBuilder.create(context).run {
            addNextIntent(context.packageManager.getLaunchIntentForPackage(context.packageName))
            addNextIntentWithParentStack(intent)
            // Each notification gets its own request code, so a newer intent's extras do not
            // overwrite those of a notification already shown.
            getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel ID is also the channel name shown to the user in system settings.
            val name = CHANNEL_ID
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                enableLights(true)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createDefaultPendingIntent(): PendingIntent {
        val pendingIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The fixed request code 0 makes all default-intent notifications share one PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes it in place.
        return PendingIntent.getActivity(context, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun render(message: Message, intent: Intent?) {
        val notification = buildNotification(
            message = message,
            pendingIntent = intent?.let { buildBackStackIntent(it) } ?: createDefaultPendingIntent()
        )
        // Posting again with the same message id replaces the notification already shown under
        // that id.
        notificationManager.notify(message.id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "BuzzBooster"
    }
}
