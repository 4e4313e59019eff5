/*
 * Fetches the periods of the year with a null argument; the cast throws unless the gate service is
 * a GateCacheManagerImpl.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.impl.cache.GateCacheManagerImpl

internal suspend fun getPeriodsOfYear(): PeriodsOfYear =
    (ApiBuilder.gateService() as GateCacheManagerImpl).getPeriods(null)
