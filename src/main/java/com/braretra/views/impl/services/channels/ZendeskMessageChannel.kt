/*
 * A MessageChannel for pushes carrying a ticket_id. deliver initialises Zendesk, asks Support to
 * refresh the ticket, and stops there when that call returns true; otherwise it shows a
 * notification whose tap opens ZendeskRequestActivity for that ticket, with MainActivity as the
 * intent it is deep-linked from.
 */
package com.braretra.views.impl.services.channels

import android.app.PendingIntent
import android.content.Intent
import com.braretra.ZaldelinApp
import com.braretra.utils.pendingIntentFlags
import com.braretra.views.impl.activities.MainActivity
import com.braretra.views.impl.activities.ZendeskRequestActivity
import com.braretra.views.impl.services.MessageChannel
import com.braretra.views.impl.services.NotificationBuilder
import com.braretra.views.impl.services.PushMessage
import zendesk.support.Support

class ZendeskMessageChannel(
        private val channelId: String,
        private val channelDescription: String
) : MessageChannel {

    override fun accepts(message: PushMessage): Boolean {
        if (message.data.isEmpty()) return false
        return message.data.containsKey("ticket_id")
    }

    override fun deliver(message: PushMessage, messageId: Int) {
        val app = ZaldelinApp.app!!
        // accepts guarantees the key exists; a null or non-String value would throw here.
        val ticketId = message.data["ticket_id"]!! as String

        // initZendesk runs before Support is used, so the refresh call below has an initialised
        // SDK.
        ZaldelinApp.app!!.initZendesk()
        // A true result returns early, so no notification is shown for that push.
        if (Support.INSTANCE.refreshRequest(ticketId, app))
            return

        val intent = Intent(app, MainActivity::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
                app,
                124,
                ZendeskRequestActivity.builder()
                        .withRequestId(ticketId)
                        .deepLinkIntent(app, intent),
                pendingIntentFlags
        )

        NotificationBuilder()
                .setChannelId(channelId)
                .setChannelDescription(channelDescription)
                .setMessageId(messageId)
                .setTitle(message.data["title"] as String?)
                .setBody(message.data["body"] as String?)
                .setPendingIntent(pendingIntent)
                .show()
    }
}
