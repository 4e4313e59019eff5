/*
 * Receives SMS Retriever broadcasts, cuts a code out of a successfully retrieved message and
 * stores it through Prefs. Other actions, statuses and messages lacking both ':' and '.' are
 * ignored.
 */
package com.braretra.views.impl.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.braretra.Prefs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {
	override fun onReceive(
		context: Context?,
		intent: Intent?
	) {
		if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
			val extras = intent.extras
			// On API 33 and later the typed getParcelable overload is used, with the class loader
			// set so Status can be unparcelled; earlier versions use the untyped get with a safe
			// cast.
			val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				extras?.classLoader = Status::class.java.classLoader
				extras?.getParcelable(
					SmsRetriever.EXTRA_STATUS,
					Status::class.java
				)
			} else {
				extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
			}
			when (status?.c()) {
				CommonStatusCodes.SUCCESS -> {
					val sms = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
					// The code sits between the first ':' and the first '.'
					if (sms != null && sms.contains(":") && sms.contains(".")) {
						// Worked example: for "Code: 1234. Thanks", indexFrom is 5 and indexTo is
						// 10, and the slice " 1234" trims to "1234".
						val indexFrom = sms.indexOf(":") + 1
						val indexTo = sms.indexOf(".")
						val code = sms.substring(indexFrom, indexTo).trim()
						Prefs.instance.setSmsCode(code)
					}
				}
			}
		}
	}
}
