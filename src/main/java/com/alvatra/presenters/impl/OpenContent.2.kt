package com.alvatra.presenters.impl

import java.io.Serializable

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Both run concurrently; results keep list order: content first, then gate base URL. If one fails,
 * the other is cancelled and the error is rethrown.
 */
suspend fun openContent(content: String): List<Serializable> = coroutineScope {
    listOf(
        async { fetchContent(content) },
        async { loadGateBaseUrl() },
    ).awaitAll()
}
