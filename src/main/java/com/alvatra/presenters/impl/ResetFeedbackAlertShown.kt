/*
 * Clears both feedback flags by running the RATE_IS_SHOWN and RATED false writes concurrently,
 * returning after both finish.
 */
package com.alvatra.presenters.impl

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun resetFeedbackAlertShown() = coroutineScope {
    listOf(
        async { setRateIsShown() },
        async { setRated() },
    ).awaitAll()
}
