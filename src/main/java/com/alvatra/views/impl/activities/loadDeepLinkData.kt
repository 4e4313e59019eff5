/*
 * Loads the order for a deep link and the country's date formats concurrently.
 */
package com.alvatra.views.impl.activities

import java.io.Serializable

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun loadDeepLinkData(deepLinkText: String): List<Serializable> =
    coroutineScope {
        // The list holds the OrderV2 first and the DateFormats second; if either call throws, the
        // other is cancelled and the exception propagates.
        awaitAll(
            async {
                getOrderForDeepLink(deepLinkText) },
            async { getDateFormatsForCountry() },
        )
    }
