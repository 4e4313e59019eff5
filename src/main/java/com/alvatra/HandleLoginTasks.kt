package com.alvatra

import com.alvatra.models.contract.data.gate.UserResponse
import com.alvatra.models.contract.services.ApiGateService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Runs the login follow-up tasks concurrently and returns only when all finish. If one throws,
 * coroutineScope cancels the others and rethrows.
 */
internal suspend fun loginTasks(notifyStarted: Boolean, response: UserResponse, service: ApiGateService) =
    coroutineScope {
        val array = mutableListOf<Deferred<Unit>>()
        array.add(
            async {
                DataStore.optInUserData(notifyStarted, response)
                // Checked only after optInUserData has finished, because both steps run in order
                // inside one async block.
                if (DataStore.getOptInStateStored()) {
                    BaseApp.getInstance()?.handleLoggedIn(response.user)
                }
            }
        )
        if (notifyStarted) {
            array.add(
                async {
                    // subscribe returns at once, so this task can finish before start() emits. Its
                    // errors are only logged.
                    BaseApp.getInstance()?.start()?.subscribe(
                        {
                        },
                        {
                            Timber.e(it)
                        }
                    )
                }
            )
        }
        array.add(
            async {
                ApiBuilder.gateService()
                    .registerPushDevice(
                        "YOUR_GOOGLE_API_KEY",
                        DataStore.getValidPushToken()
                    )
            }
        )
        array.add(
            async {
                // The gate request runs only when getInstance() is null or updateState() yields
                // null.
                BaseApp.getInstance()?.updateState() ?: ApiBuilder.gateService()
                    .getUserState(
                        "YOUR_GOOGLE_API_KEY",
                        DataStore.getValidPushToken()
                    )
                    .userState
                    .let {
                        DataStore.OptInState(it)
                    }
                    .run { InternalBroadcastSender.onUpdateOptInState(this) }
            }
        )
        // Awaited in insertion order, so the first failure reached is rethrown.
        for (task in array) {
            task.await()
        }
    }
