/*
 * Unregisters the push token and deletes stored conversions, messages and users concurrently,
 * returning once all four finish; one failure cancels the rest and is rethrown.
 */
package com.alvatra

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun logoutExt() =
    coroutineScope {
        listOf(
            async { unregisterUserPushToken(DataStore.getValidPushToken()) },
            async { DatabaseBuilder.getDatabaseService().deleteConversions() },
            async { DatabaseBuilder.getDatabaseService().deleteMessages() },
            async { DatabaseBuilder.getDatabaseService().deleteUsers() }
        )
            .run { awaitAll() }
    }
