/*
 * Runs the token unregister request in one async child and returns a one-element result list.
 */
package com.alvatra

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.unregisterUserPushTokenScope(token: String) =
    listOf(
        async { unregisterUserPushTokenRequest(token) }
    ).awaitAll()
