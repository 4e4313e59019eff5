/*
 * A MessageChannel for pushes that carry a title and body: accepts checks for them, and deliver
 * passes them with the channel settings and messageId to NotificationBuilder, with no tap action
 * or image.
 */
package com.braretra.views.impl.services.channels

import com.braretra.views.impl.services.MessageChannel
import com.braretra.views.impl.services.NotificationBuilder
import com.braretra.views.impl.services.PushMessage

class ConsoleMessageChannel(
        private val channelId: String,
        private val channelDescription: String
) : MessageChannel {

    override fun accepts(message: PushMessage): Boolean {
        // A message with a data map but a null title or body is refused here.
        return message.title != null && message.body != null
    }

    override fun deliver(message: PushMessage, messageId: Int) {
        NotificationBuilder()
                .setChannelId(channelId)
                .setChannelDescription(channelDescription)
                .setMessageId(messageId)
                .setTitle(message.title)
                .setBody(message.body)
                .show()
    }
}
