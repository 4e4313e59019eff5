/*
 * Runs the series fetch and the compose-flag read concurrently and waits for both.
 */
package com.alvatra.views.impl.activities

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun loadComposeAndSeries(composeEnabled: Ref.BooleanRef): List<Any> =
    coroutineScope {
        // The list holds the SeriesList, then Unit, in argument order; the flag itself arrives
        // through composeEnabled, and if either call fails the other is cancelled.
        awaitAll(
            async { getSeriesListForStore() },
            async { setComposeEnabled(composeEnabled) },
        )
    }
