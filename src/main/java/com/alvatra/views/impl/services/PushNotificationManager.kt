package com.alvatra.views.impl.services

import com.alvatra.views.impl.services.channels.ConsoleMessageChannel
import com.alvatra.views.impl.services.channels.GalveNorMessageChannel
import com.alvatra.views.impl.services.channels.PartnerMessageChannel

object PushNotificationManager {

    /**
     * Order matters: GalveNor (clickUrl) is tried before Partner (text), and Console takes any push
     * with a notification title and body.
     */
    val channels: Lazy<List<MessageChannel>> = lazy {
        listOf(
            GalveNorMessageChannel(
                channelId = "galvenor_note",
                channelDescription = "Опа! Вам пришло сообщение!"
            ),
            PartnerMessageChannel(
                channelId = "partner_note",
                channelDescription = "Привет! Вас ждет новое сообщение"
            ),
            ConsoleMessageChannel(
                channelId = "yell_note",
                channelDescription = "Уведомления"
            )
        )
    }

    /**
     * Each delivery takes the next value, so notifications don't replace one another; it restarts
     * at 1 with the process.
     */
    var nextMessageId = 1
}
