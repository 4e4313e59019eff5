/*
 * Takes SMS Retriever broadcasts and stores a code cut out of the message text. It reads the
 * Status extra, with a typed lookup on Android 13 and later and an untyped cast before that. Only
 * on SUCCESS does it take the text between the first colon and the next period, trim it and pass
 * it to Prefs.setSmsCode. Other actions, other statuses and messages without that shape are
 * ignored.
 */
package com.alvatra.views.impl.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.alvatra.Prefs
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status: Status? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class loader is set so the Status parcelable can be rebuilt from the bundle.
                extras?.classLoader = Status::class.java.classLoader
                extras?.let {
                    try {
                        it.getParcelable(
                            com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                            Status::class.java
                        )
                    } catch (e: Exception) {
                        // A failed read gives a null status, which matches no branch below, so
                        // nothing is stored.
                        null
                    }
                }
            } else {
                extras?.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS) as? Status
            }
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {

                    val message: String? =
                        extras?.getString(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE)

                    // For "Code: 1234. Thanks", start is just past the colon, end is the index of
                    // the period, and the trimmed result is "1234".
                    if (message?.contains(":") == true && message.contains(".")) {
                        val start = message.indexOf(":") + 1
                        // The code ends at the first period after the colon
                        val end = message.indexOf(".", start)
                        // end is -1 when every period comes before the colon, as in "v1.0 code:
                        // 55", and then nothing is stored.
                        if (end >= 0) {
                            val messageCode = message.substring(
                                start,
                                end
                            ).trim()

                            Prefs.setSmsCode(messageCode)
                        }
                    }

                }
            }
        }
    }
}
