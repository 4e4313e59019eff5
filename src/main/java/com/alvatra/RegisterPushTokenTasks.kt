/*
 * Registers a new push token with the gate service and, if the user is authorized, also subscribes
 * it, all inside one child coroutine. Any exception is caught and logged at debug level, so the
 * call does not fail.
 */
package com.alvatra

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal suspend fun registerNewPushTokenFB(token: String) =
    coroutineScope {
        listOf(
            async {
                try {
                    val service = ApiBuilder.gateService()
                    BaseApp.getInstance()
                    service.registerPushDevice(
                        "YOUR_GOOGLE_API_KEY",
                        token
                    )
                    // Subscription is tried only if registration returned without throwing.
                    if (DataStore.isAuthorized()) {
                        val authorizedService = ApiBuilder.gateService()
                        BaseApp.getInstance()
                        authorizedService.subscribePushDevice(
                            "YOUR_GOOGLE_API_KEY",
                            token
                        )
                    }
                } catch (exc: Exception) {
                    Timber.d(exc)
                }
            }
        )
            .run { awaitAll() }
    }
