/*
 * Receives Firebase pushes and token refreshes. Each message becomes a PushMessage and, when
 * notifications are enabled, goes to the first accepting channel in PushNotificationManager
 * together with the next shared id. A new token is passed to NewTokenWorker through WorkManager.
 */
package com.alvatra.views.impl.services

import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alvatra.ExpertApp
import com.alvatra.views.impl.worker.NewTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {

        // A data-only push has no notification block, so title and body are both null here.
        val (title, body) = message.notification.run { (this?.title to this?.body) }

        val receivedMessage = PushMessage(title, body, message.data)

        // If notifications are disabled, the message is dropped and the id counter does not
        // advance.
        if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            //Посылаем пуш
            PushNotificationManager.channels.value
                .firstOrNull { it.accepts(receivedMessage) }
                ?.deliver(receivedMessage, PushNotificationManager.nextMessageId++)
        }
    }

    override fun onNewToken(token: String) {
        OneTimeWorkRequestBuilder<NewTokenWorker>()
            .setInputData(
                Data.Builder()
                    .putString("token", token)
                    .build()
            )
            .build()
            .also { request -> WorkManager.getInstance(ExpertApp.context).enqueue(request) }
    }
}
