/*
 * Channel for partner announcements that carry "text" in the data. deliver queues
 * MessageInfoWorker with the data "id" when it is non-blank and parses the optional "action" JSON
 * into an AnnouncementAction. It builds an intent to MainActivity whose extras hold a partner
 * flag, the deep link URL when the action is a deeplink, and the id. The notification uses the
 * data "title" and "text".
 */
package com.alvatra.views.impl.services.channels

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alvatra.ExpertApp
import com.alvatra.models.contract.data.AnnouncementAction
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.services.MessageChannel
import com.alvatra.views.impl.services.NotificationBuilder
import com.alvatra.views.impl.services.PushMessage
import com.alvatra.views.impl.worker.MessageInfoWorker
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import timber.log.Timber

class PartnerMessageChannel(
    private val channelId: String,
    private val channelDescription: String
) : MessageChannel {
    override fun deliver(message: PushMessage, messageId: Int) {
        val context: Context = ExpertApp.context
        val data = message.data

        val id = data["id"]
        val action = data["action"]

        // A null or blank id skips the worker, but a blank id is still put into the intent.
        id?.takeIf { it.isNotBlank() }
            ?.also { mId ->
                OneTimeWorkRequestBuilder<MessageInfoWorker>()
                    .setInputData(Data.Builder().putString("messageId", mId).build())
                    .build()
                    .also { request -> WorkManager.getInstance(ExpertApp.context).enqueue(request) }
            }

        // Malformed JSON throws JsonSyntaxException, and valid JSON that is not an object, such as
        // "[1]", throws IllegalStateException from asJsonObject. Both are logged and give no
        // action, so the notification still goes out.
        val announcementAction = try {
            action?.let { json ->
                JsonParser.parseString(json)
                    .asJsonObject
                    .run { Gson().fromJson(this, AnnouncementAction::class.java) }
            }
        } catch (e: JsonSyntaxException) {
            Timber.d(e)
            null
        } catch (e: IllegalStateException) {
            Timber.d(e)
            null
        }

        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("com.braretra.partner", true)
            // Only a deeplink action contributes its url; any other action, or a parse failure,
            // leaves this extra null.
            putExtra("com.braretra.partner.deeplink", announcementAction
                ?.takeIf { it.isDeeplink() }
                ?.url
            )
            putExtra("com.braretra.partner.messageId", id)
        }

        // The message id as request code gives each notification its own PendingIntent, so one
        // notification's extras do not replace another's.
        val notification = NotificationBuilder(
            channelId = channelId,
            channelDescription = channelDescription,
            title = data["title"] ?: "",
            body = data["text"] ?: "",
            messageId = messageId,
            pendingIntent = PendingIntent.getActivity(
                context, messageId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        notification.show()
    }

    override fun accepts(message: PushMessage): Boolean {
        // Needs non-empty data with "text"; a payload that also has "clickUrl" goes to GalveNor,
        // which is tried first.
        return message.data.takeIf { it.isNotEmpty() }?.containsKey("text") ?: false
    }
}
