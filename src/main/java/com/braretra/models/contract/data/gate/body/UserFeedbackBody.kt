/*
 * Describes a serializable feedback request body: the caller supplies the rating, message and
 * typed-in name and email, while all other fields default to the stored user profile, device build
 * and app identity.
 */
package com.braretra.models.contract.data.gate.body

import android.os.Build
import com.braretra.BaseApp
import com.braretra.Prefs
import com.zaldelin.R
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated on each construction, so Prefs.instance and BaseApp.instance must be
 * ready before a body is built without those arguments.
 */
@Serializable
data class UserFeedbackBody(
    val rate: Int? = null,
    val message: String? = null,
    val inputUserName: String? = null,
    val inputUserEmail: String? = null,
    val authUserName: String? = Prefs.instance.getUserName(),
    val authUserEmail: String? = Prefs.instance.getUserEmail(),
    val authUserLogin: String? = Prefs.instance.getUserLogin(),
    val deviceName: String = Build.DEVICE,
    val deviceModel: String = Build.MODEL,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val osVersionName: String = Build.VERSION.RELEASE,
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val appId: String = BaseApp.instance.getAppId(),
    val appName: String = BaseApp.instance.getString(R.string.app_name),
    val appVersion: String = "3.5.0.646",
    val platform: String = "android",
)
