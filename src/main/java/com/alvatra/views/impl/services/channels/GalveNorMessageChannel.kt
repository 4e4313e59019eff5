/*
 * Channel for pushes whose data carries "clickUrl". deliver can download the "imageUrl" picture
 * off the main thread. show then builds an intent to MainActivity that carries the key and the
 * deep link, wraps it in a PendingIntent keyed by the message id, and posts the notification with
 * the data "title" and "message".
 */
package com.alvatra.views.impl.services.channels

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import cloud.galvenor.mobile_sdk.Galvenor
import com.alvatra.ExpertApp
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.utils.toUrl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.services.MessageChannel
import com.alvatra.views.impl.services.NotificationBuilder
import com.alvatra.views.impl.services.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalveNorMessageChannel(
    private val channelId: String,
    private val channelDescription: String
) : MessageChannel {
    override fun deliver(message: PushMessage, messageId: Int) {
        val url = message.data["imageUrl"]
        // A missing or blank image URL posts the notification at once; otherwise posting waits for
        // the download.
        when {
            url.isNullOrBlank() -> show(message, messageId, bitmap = null)

            else -> CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                val thumb: Bitmap? = withContext(Dispatchers.IO) {
                    // Any exception while loading yields a null bitmap, so the push is still
                    // shown, just without a picture.
                    try {
                        ImageLoader.getPicasso()
                            .load(url.toUrl())
                            .get()
                    } catch (e: Exception) {
                        null
                    }
                }
                show(message, messageId, thumb)
            }
        }
    }

    override fun accepts(message: PushMessage): Boolean {
        // An empty map gives false through the null branch. Otherwise only the presence of
        // "clickUrl" matters, even when its value is empty.
        return message.data.takeIf { it.isNotEmpty() }?.containsKey("clickUrl") ?: false
    }

    private fun show(message: PushMessage, messageId: Int, bitmap: Bitmap?) {

        val context: Context = ExpertApp.context

        val data = message.data
        val clickUrl = data["clickUrl"]

        // The key goes into the intent even when null; Galvenor.i is skipped then.
        val uniqueKey = data["uniqueKey"]
        if (uniqueKey != null) {
            Galvenor.i(ExpertApp.context, uniqueKey)
        }
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("com.braretra.galvenor.key", uniqueKey)
            putExtra("com.braretra.galvenor.deeplink", clickUrl)
        }

        // Using messageId as the request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of another pending notification.
        val notification = NotificationBuilder(
            channelId = channelId,
            channelDescription = channelDescription,
            title = data["title"] ?: "",
            body = data["message"] ?: "",
            messageId = messageId,
            bitmap = bitmap,
            pendingIntent = PendingIntent.getActivity(
                context, messageId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        notification.show()
    }
}
