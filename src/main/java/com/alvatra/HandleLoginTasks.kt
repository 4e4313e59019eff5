/*
 * Runs the post-login work as concurrent child coroutines of one scope: it stores the profile and,
 * if authorized, passes the response to the gate service, optionally runs start-up tasks,
 * registers the push device and registers the token. It returns only when every task has finished,
 * and a failure in any task except start-up cancels the others and is rethrown.
 */
package com.alvatra

import com.alvatra.models.contract.data.gate.UserResponse
import com.alvatra.models.contract.services.ApiGateService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal suspend fun loginTasks(notifyStarted: Boolean, response: UserResponse, service: ApiGateService) =
    coroutineScope {
        val array = mutableListOf<Deferred<*>>()
        array.add(
            async {
                DataStore.setUser(response.profile, notifyStarted)
                // Checked only after setUser has finished, because both steps run in order
                // inside one async block.
                if (DataStore.isAuthorized()) {
                    service.handleLogin(response, !notifyStarted)
                }
            }
        )
        // Start-up tasks join only when notifyStarted is true, so the list holds three or four
        // tasks.
        if (notifyStarted) {
            array.add(
                async {
                    // Its errors are only logged.
                    runCatching { startUpTasks(false, false) }.onFailure(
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
                registerTokenOnLogin()
            }
        )
        // Awaits the tasks in list order, and each await rethrows that task's failure.
        for (task in array) {
            task.await()
        }
    }
