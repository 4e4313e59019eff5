/*
 * Huawei push counterpart of the Firebase service: it routes incoming messages through the same
 * channel list and id counter, and hands tokens to NewTokenWorker. Both onNewToken overloads go
 * through enqueueToken, which adds an "isHuawei" flag set to true to the worker input beside the
 * token.
 */
package com.alvatra.views.impl.services

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alvatra.ExpertApp
import com.alvatra.views.impl.worker.NewTokenWorker
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuawayMessageService : HmsMessageService() {
    companion object {
        /**
         * Lives on the companion so a token can be queued without a service instance; each call
         * enqueues a separate one-time request.
         */
        fun enqueueToken(token: String) {
            OneTimeWorkRequestBuilder<NewTokenWorker>()
                .setInputData(
                    Data.Builder()
                        .putString("token", token)
                        .putBoolean("isHuawei", true)
                        .build()
                )
                .build()
                .also { request -> WorkManager.getInstance(ExpertApp.context).enqueue(request) }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {

        val (title, body) = message.notification.run { (this?.title to this?.body) }

        // dataOfMap supplies the payload as a map, matching the Firebase data field.
        val receivedMessage = PushMessage(title, body, message.dataOfMap)

        if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            PushNotificationManager.channels.value
                .firstOrNull { it.accepts(receivedMessage) }
                ?.deliver(receivedMessage, PushNotificationManager.nextMessageId++)
        }
    }

    override fun onNewToken(token: String) {
        enqueueToken(token)
    }

    override fun onNewToken(token: String, bundle: Bundle?) {
        enqueueToken(token)
    }
}
