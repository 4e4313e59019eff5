package com.alvatra

import java.util.concurrent.CancellationException
import timber.log.Timber

internal suspend fun unregisterUserPushTokenRequest(token: String) =
    try {
        val service = ApiBuilder.gateService()
        // Fails if the application instance has not been set yet
        BaseApp.getInstance()
        service.unsubscribePushDevice(
            "YOUR_GOOGLE_API_KEY", token
        )
    } catch (throwable: Exception) {
        // Errors other than cancellation are logged through Timber and yield Unit; cancellation
        // yields false.
        if (throwable !is CancellationException) Timber.d(throwable) else false
    }
