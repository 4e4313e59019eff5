/*
 * Fluent builder that collects notification fields and posts a single notification in show(). Each
 * setter changes this instance and returns it, so calls can be chained. show adds a default tap
 * intent, creates the channel on Android O and later, and posts under messageId. channelId and
 * messageId must be set before show, and so must channelDescription on O and later, because they
 * are force-unwrapped.
 */
package com.braretra.views.impl.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.braretra.ZaldelinApp
import com.braretra.utils.pendingIntentFlags
import com.braretra.views.impl.activities.MainActivity

data class NotificationBuilder(
    private var channelId: String? = null,
    private var channelDescription: String? = null,
    private var messageId: Int? = null,
    private var title: String? = null,
    private var body: String? = null,
    private var bitmap: Bitmap? = null,
    private var pendingIntent: PendingIntent? = null
) {
    fun setPendingIntent(pendingIntent: PendingIntent): NotificationBuilder {
        this.pendingIntent = pendingIntent
        return this
    }

    fun setBitmap(bitmap: Bitmap?): NotificationBuilder {
        this.bitmap = bitmap
        return this
    }

    fun setChannelId(channelId: String): NotificationBuilder {
        this.channelId = channelId
        return this
    }

    fun setChannelDescription(channelDescription: String): NotificationBuilder {
        this.channelDescription = channelDescription
        return this
    }

    fun setMessageId(messageId: Int): NotificationBuilder {
        this.messageId = messageId
        return this
    }

    fun setTitle(title: String?): NotificationBuilder {
        // Null is stored as "", so a null title counts as blank and is skipped in show.
        this.title = title ?: ""
        return this
    }

    fun setBody(body: String?): NotificationBuilder {
        // Null becomes "", so the content text and BigTextStyle get an empty string rather than
        // null.
        this.body = body ?: ""
        return this
    }

    fun show() {
        val context = ZaldelinApp.instance!!

        // With no custom intent, a tap opens MainActivity using the fixed request code 124.
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getActivity(
                context,
                124,
                Intent(context, MainActivity::class.java),
                pendingIntentFlags
            )
        }

        // Uses the device's default notification sound.
        val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(context, channelId!!)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setColor(ContextCompat.getColor(context, R.color.red_4))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(uri)
            .setContentIntent(pendingIntent)

        if (!title.isNullOrBlank()) {
            notificationBuilder.setContentTitle(title)
        }

        if (bitmap != null) {
            // This replaces the BigTextStyle set above, because only the last style applies; with
            // a bitmap, the expanded view shows the picture instead of the long text.
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O, and this runs on every show; for an id
        // that already exists, the system keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId!!, channelDescription!!,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)
        }

        // A repeated messageId replaces the notification already shown with that id.
        notificationManager.notify(messageId!!, notificationBuilder.build())
    }

    companion object
}
