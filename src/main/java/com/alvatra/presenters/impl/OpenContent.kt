/*
 * Fetches content for a message using the stored language code, base store and user number.
 * openContent runs that request alongside loading the gate base URL.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.ContentResponse
import com.alvatra.models.contract.data.gate.body.ContentBody
import java.io.Serializable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun fetchContent(message: String): ContentResponse =
        ApiBuilder.gateService.getContent(
                ContentBody(
                        DataStore.instance.getLanguage().code,
                        DataStore.instance.getBaseStore(),
                        DataStore.instance.getUser()?.number,
                        message
                )
        )

/**
 * Returns the content response and then the gate base URL, in that order; if either call fails,
 * coroutineScope cancels the other and rethrows.
 */
suspend fun openContent(content: String): List<Serializable> = coroutineScope {
    listOf(
        async { fetchContent(content) },
        async { loadGateBaseUrl() },
    ).awaitAll()
}
