/*
 * Fallback channel that shows a push's notification title and body unchanged under the given
 * channel id.
 */
package com.alvatra.views.impl.services.channels

import com.alvatra.views.impl.services.MessageChannel
import com.alvatra.views.impl.services.NotificationBuilder
import com.alvatra.views.impl.services.PushMessage

class ConsoleMessageChannel(
    private val channelId: String,
    private val channelDescription: String
) : MessageChannel {
    override fun deliver(message: PushMessage, messageId: Int) {
        val notification = NotificationBuilder(
            channelId = channelId,
            channelDescription = channelDescription,
            messageId = messageId,
            title = message.notificationTitle ?: "",
            body = message.notificationBody ?: ""
        )
        notification.show()
    }

    override fun accepts(message: PushMessage): Boolean {
        // Both notification fields must be present. Blank strings still pass, and
        // NotificationBuilder then omits a blank title.
        return message.notificationTitle != null && message.notificationBody != null
    }
}
