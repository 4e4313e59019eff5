/*
 * Builds and posts one Android notification from mutable fields that a channel fills in. show
 * reads the shared app context and falls back to a PendingIntent that opens MainActivity. It
 * applies the text, an optional title and an optional picture, and registers the notification
 * channel on Android O and later. It then posts under messageId, so posting again with the same id
 * replaces the earlier notification.
 */
package com.alvatra.views.impl.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alvatra.ExpertApp
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R

typealias ChannelId = String
typealias MessageId = Int

data class NotificationBuilder(
    var channelId: ChannelId? = null,
    var channelDescription: String? = null,
    var messageId: MessageId? = null,
    var title: String? = null,
    var body: String? = null,
    var bitmap: Bitmap? = null,
    var pendingIntent: PendingIntent? = null
) {
    /**
     * channelId, messageId and, on Android O and later, channelDescription must be non-null before
     * calling, because they are read with !!.
     */
    @SuppressLint("NewApi")
    fun show() {
        val context = ExpertApp.context
        // The fallback is also written back to pendingIntent, so a second show reuses it.
        val intent = pendingIntent ?: PendingIntent.getActivity(
            context, 124, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).also { pendingIntent = it }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, channelId!!).apply {
            setSmallIcon(R.drawable.ic_notification)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            color = context.getColor(R.color.red_4)
            setContentText(body)
            setSound(soundUri)
            setAutoCancel(true)
            setContentIntent(intent)

            if (!this@NotificationBuilder.title.isNullOrBlank()) {
                setContentTitle(this@NotificationBuilder.title)
            }

            // A bitmap replaces the big-text style with a big-picture style, because the later
            // setStyle call wins.
            this@NotificationBuilder.bitmap?.let { thumb ->
                setStyle(NotificationCompat.BigPictureStyle().bigPicture(thumb))
            }
        }
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Re-creating an existing channel id does not duplicate the channel, so registering on
        // every show is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val channel = NotificationChannel(
                channelId!!,
                channelDescription!!,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(messageId!!, builder.build())
    }
}
