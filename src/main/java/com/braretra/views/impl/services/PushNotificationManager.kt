/*
 * Holds the ordered channel list and the notification id counter that both push services share.
 * The channels are built lazily on first access, and their ids and descriptions come from string
 * resources.
 */
package com.braretra.views.impl.services

import com.zaldelin.R
import com.braretra.ZaldelinApp
import com.braretra.views.impl.services.channels.ConsoleMessageChannel
import com.braretra.views.impl.services.channels.GalveNorMessageChannel
import com.braretra.views.impl.services.channels.PartnerMessageChannel
import com.braretra.views.impl.services.channels.ZendeskMessageChannel

object PushNotificationManager {
    val messageChannels by lazy {
        val context = ZaldelinApp.instance!!
        // Order matters: the services deliver to the first channel whose accepts returns true, so
        // earlier entries take priority. The first and third entries share the default channel id
        // and description.
        listOf(
            ConsoleMessageChannel(
                context.getString(R.string.notification_channel_id_default),
                context.getString(R.string.channel_description_default)
            ),
            ZendeskMessageChannel(
                context.getString(R.string.notification_channel_id_zendesk),
                context.getString(R.string.channel_description_zendesk)
            ),
            PartnerMessageChannel(
                context.getString(R.string.notification_channel_id_default),
                context.getString(R.string.channel_description_default)
            ),
            GalveNorMessageChannel(
                context.getString(R.string.notification_channel_id_sap),
                context.getString(R.string.channel_description_sap)
            )
        )
    }

    /**
     * Each delivered message increments this; it starts again at 1 whenever the process starts.
     */
    var nextNotificationId: Int = 1
}
