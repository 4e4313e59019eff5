/*
 * Reads the app id from the AGConnect configuration and asks HmsInstanceId for a token for it. The
 * caller gets the token back, or any exception is rethrown to it.
 */
package com.alvatra.arch.views.impl.utils

import com.alvatra.BaseApp
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun getToken2(): String = suspendCoroutine { cont ->
  try {
    val config = AGConnectOptionsBuilder()
    val appId = config.build(BaseApp.getInstance()).getString("client/app_id", null)

    // suspendCoroutine runs this block on the caller's thread, so this getToken call runs there
    // too.
    val token = HmsInstanceId.getInstance(BaseApp.getInstance()).getToken(appId, "HCM")

    cont.resume(token)

  } catch (e: Exception) {
    cont.resumeWithException(e)

    Timber.e("get token failed, $e")
  }
}
