/*
 * Wraps a push-token request in a Single: each subscription runs fetchToken, which emits an empty
 * string when isHuaweiServicesAvailable returns false, and otherwise requests the token on a new
 * thread and stores it in Prefs before emitting it.
 */
package com.zaldelin.arch.views.impl.utils

import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.concurrent.thread
import timber.log.Timber

fun getHTokenObservable(): Single<String> {
    return Single.create { emitter ->
        fetchToken(emitter)
    }
}

private fun fetchToken(emitter: SingleEmitter<String>) {
    if (!isHuaweiServicesAvailable()) {
        emitter.onSuccess("")
        return
    }
    thread {
        try {
            val agcClientId = AGConnectOptionsBuilder().a(ZaldelinApp.app!!).c("client/app_id")
            val token = HmsInstanceId.getInstance(ZaldelinApp.app!!).getToken(agcClientId, "HCM")
            Prefs.instance.huaweiPushToken = token
            emitter.onSuccess(token)
        } catch (e: Exception) {
            emitter.a(e)
            Timber.b("get token failed, $e")
        }
    }
}
