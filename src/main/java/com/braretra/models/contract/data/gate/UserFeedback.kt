package com.braretra.models.contract.data.gate

import android.os.Build
import com.zaldelin.R
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated on each construction, so the auth fields copy Prefs as they stand then,
 * and building an instance throws if ZaldelinApp.instance is still null.
 */
@Serializable
data class UserFeedback(
	val rate: Int? = null,
	val message: String? = null,
	val inputUserName: String? = null,
	val inputUserEmail: String? = null,

	val authUserName: String? = Prefs.instance.userFullName,
	val authUserEmail: String? = Prefs.instance.userEmail,
	val authUserLogin: String? = Prefs.instance.userNumber,

	val deviceName: String = Build.DEVICE,
	val deviceModel: String = Build.MODEL,
	val deviceManufacturer: String = Build.MANUFACTURER,
	val osVersionName: String = Build.VERSION.RELEASE,
	val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
	val appId: String = "com.zaldelin",
	val appName: String = ZaldelinApp.instance!!.getString(R.string.app_name),
	val appVersion: String = "3.5.0.646",
	val platform: String = "android",
)
