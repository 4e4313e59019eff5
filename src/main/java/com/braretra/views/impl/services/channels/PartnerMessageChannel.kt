/*
 * A MessageChannel for data pushes containing a text key. deliver first queues a MessageInfoWorker
 * job for the partner message id when one is present, then parses an optional JSON action to find
 * a deeplink, and builds a MainActivity intent flagged as a partner push with the deeplink and id.
 * The notification uses the title and text entries and opens that intent, keyed by the push's
 * messageId.
 */
package com.braretra.views.impl.services.channels

import android.app.PendingIntent
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braretra.ZaldelinApp
import com.braretra.models.contract.data.AnnouncementAction
import com.braretra.utils.pendingIntentFlags
import com.braretra.views.impl.activities.MainActivity
import com.braretra.views.impl.services.MessageChannel
import com.braretra.views.impl.services.NotificationBuilder
import com.braretra.views.impl.services.PushMessage
import com.braretra.views.impl.worker.MessageInfoWorker
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonParser
import timber.log.Timber

class PartnerMessageChannel(
        private val channelId: String,
        private val channelDescription: String
) : MessageChannel {

    override fun accepts(message: PushMessage): Boolean {
        if (message.data.isEmpty()) return false
        // Only the presence of "text" is checked; the other keys used in deliver may be absent.
        return message.data.containsKey("text")
    }

    override fun deliver(message: PushMessage, messageId: Int) {
        val app = ZaldelinApp.app!!

        val partnerMessageId = message.data["id"] as String?

        if (!partnerMessageId.isNullOrBlank()) {
            val data = Data.Builder()
                    .f("messageId", partnerMessageId)
                    .build()
            // A one-time MessageInfoWorker request whose input data holds the id under "messageId"
            // is passed to the WorkManager instance.
            WorkManager.getInstance(ZaldelinApp.app!!)
                    .d(OneTimeWorkRequest.Builder(MessageInfoWorker::class.java)
                            .setInputData(data)
                            .build()
                    )
        }

        val action = (message.data["action"] as String?)?.let {
            // A JsonSyntaxException yields a null action, so the notification still opens
            // MainActivity, just with no deeplink.
            try {
                Gson().fromJson(JsonParser.parseString(it)?.asJsonObject, AnnouncementAction::class.java)
            } catch (e: JsonSyntaxException) {
                Timber.c(e)
                null
            }
        }
        // An action with isDeeplink false gives a null deeplink even when it has a url.
        val deeplink = action?.takeIf { it.isDeeplink }?.url

        val intent = Intent(app, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("com.braretra.partner", true)
            putExtra("com.braretra.partner.deeplink", deeplink)
            putExtra("com.braretra.partner.messageId", partnerMessageId)
        }
        // Keyed by messageId, so each partner notification keeps its own extras.
        val pendingIntent = PendingIntent.getActivity(app, messageId, intent, pendingIntentFlags)

        NotificationBuilder()
                .setChannelId(channelId)
                .setChannelDescription(channelDescription)
                .setMessageId(messageId)
                .setTitle(message.data["title"] as String?)
                .setBody(message.data["text"] as String?)
                .setPendingIntent(pendingIntent)
                .show()
    }
}
