/*
 * HMS push counterpart of FirebaseMessageService. Both onNewToken overloads go through saveToken,
 * which stores the token as huaweiPushToken and enqueues NewTokenWorker with an isHuawei flag.
 * Incoming messages use the same first-accepting-channel routing.
 */
package com.braretra.views.impl.services

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.views.impl.worker.NewTokenWorker
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuawayMessageService: HmsMessageService() {

    override fun onNewToken(token: String) {
        saveToken(token)
    }

    /**
     * The Bundle is ignored, so this overload behaves exactly like the one-argument version.
     */
    override fun onNewToken(token: String, bundle: Bundle?) {
        saveToken(token)
    }

    private fun saveToken(token: String) {
        Prefs.instance.let {
            it.galvenorToken = false
            it.huaweiPushToken = token
        }
        Data.Builder().run {
            putString("token", token)
            // isHuawei=true sets this token apart from the Firebase path, which passes only
            // "token".
            putBoolean("isHuawei", true)
            build()
        }.let { data ->
            OneTimeWorkRequest.Builder(NewTokenWorker::class.java).apply {
                setInputData(data)
            }
        }.run {
            // The request is built here from the builder that apply returned.
            WorkManager.getInstance(ZaldelinApp.instance!!).enqueue(build())
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val pushMessage = PushMessage(
            remoteMessage.notification?.title,
            remoteMessage.notification?.body,
            remoteMessage.dataOfMap
        )
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Disabled notifications drop the message, the same as in the Firebase service.
        if (notificationManager.areNotificationsEnabled()) {
            for (channel in PushNotificationManager.messageChannels) {
                if (channel.accepts(pushMessage)) {
                    // The id counter is shared with FirebaseMessageService through
                    // PushNotificationManager.
                    channel.deliver(pushMessage, PushNotificationManager.nextNotificationId++)
                    break
                }
            }
        }
    }


}
