/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages are wrapped in a PushMessage and
 * routed to the first accepting channel from PushNotificationManager. A refreshed token is saved
 * to Prefs and handed to NewTokenWorker as one-time background work.
 */
package com.braretra.views.impl.services

import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.views.impl.worker.NewTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Title and body are null when the message carries no notification part; the data map is
        // always passed.
        val pushMessage = PushMessage(
            remoteMessage.notification?.title,
            remoteMessage.notification?.body,
            remoteMessage.data
        )
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // If the user has turned notifications off, the message is dropped before any channel sees
        // it.
        if (notificationManager.areNotificationsEnabled()) {
            for (channel in PushNotificationManager.messageChannels) {
                if (channel.accepts(pushMessage)) {
                    // The first accepting channel wins, so list order sets priority; the
                    // post-increment gives each delivered message a new id.
                    channel.deliver(pushMessage, PushNotificationManager.nextNotificationId++)
                    break
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Prefs.instance.let {
            // galvenorToken is set to false on every token change, before the new token is stored.
            it.galvenorToken = false
            it.updatePushToken(token)
        }

        Data.Builder().run {
            // The worker receives the token under the key "token".
            putString("token", token)
            build()
        }.let { data ->
            OneTimeWorkRequest.Builder(NewTokenWorker::class.java).run {
                setInputData(data)
                build()
            }
        }.run {
            WorkManager.getInstance(ZaldelinApp.instance!!).enqueue(this)
        }
    }

}
