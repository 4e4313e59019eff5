/*
 * A MessageChannel for data pushes that contain a clickUrl. deliver reads an optional imageUrl and
 * either shows the notification at once or waits for the image to load; showNotification then
 * builds an Intent for MainActivity carrying uniqueKey and clickUrl, wraps it in a PendingIntent
 * keyed by messageId, and shows a notification with the data map's title and message. Both paths
 * end in showNotification, so a notification appears whether or not the image arrives.
 */
package com.braretra.views.impl.services.channels

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import cloud.galvenor.mobile_sdk.Galvenor
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.ZaldelinApp
import com.braretra.utils.pendingIntentFlags
import com.braretra.views.impl.activities.MainActivity
import com.braretra.views.impl.services.MessageChannel
import com.braretra.views.impl.services.NotificationBuilder
import com.braretra.views.impl.services.PushMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GalveNorMessageChannel(
        private val channelId: String,
        private val channelDescription: String
) : MessageChannel {

    override fun accepts(message: PushMessage): Boolean {
        // An empty data map is refused up front; otherwise only the clickUrl key decides, whatever
        // its value.
        if (message.data.isEmpty()) return false
        return message.data.containsKey("clickUrl")
    }

    private fun showNotification(
            message: PushMessage,
            messageId: Int,
            bitmap: Bitmap?
    ) {
        // Throws if the application instance is not yet set.
        val app = ZaldelinApp.app!!

        val clickUrl = message.data["clickUrl"] as String?
        val uniqueKey = message.data["uniqueKey"] as String?

        uniqueKey?.apply {
            Galvenor.R(ZaldelinApp.app!!, this)
        }

        // SINGLE_TOP lets a running MainActivity at the top of the stack take the intent rather
        // than a new copy being started; both extras may be null.
        val intent = Intent(app, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("com.braretra.galvenor.key", uniqueKey)
            putExtra("com.braretra.galvenor.deeplink", clickUrl)
        }
        // Each message has its own request code. Intents differing only in extras match the same
        // PendingIntent, so with one shared code a tap on an older notification would carry the
        // newest push's extras.
        val pendingIntent = PendingIntent.getActivity(app, messageId, intent, pendingIntentFlags)

        NotificationBuilder()
                .setChannelId(channelId)
                .setChannelDescription(channelDescription)
                .setMessageId(messageId)
                .setTitle(message.data["title"] as String?)
                .setBody(message.data["message"] as String?)
                .setBitmap(bitmap)
                .setPendingIntent(pendingIntent)
                .show()
    }

    override fun deliver(message: PushMessage, messageId: Int) {
        val imageUrl = message.data["imageUrl"] as String?
        if (imageUrl.isNullOrBlank()) {
            showNotification(message, messageId, null)
        } else {
            ImageLoader
                    .loadBitmapSingle(imageUrl)
                    .o(AndroidSchedulers.mainThread())
                    .u(Schedulers.c())
                    .subscribe(
                            {
                                showNotification(message, messageId, it)
                            },
                            {
                                // If loading the bitmap fails, the same notification is shown
                                // without a picture.
                                showNotification(message, messageId, null)
                            }
                    )
        }
    }
}
