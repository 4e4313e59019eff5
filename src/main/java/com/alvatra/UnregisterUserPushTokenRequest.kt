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
        // Cancellation is rethrown; other errors are logged through Timber and yield false.
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
        false
    }
