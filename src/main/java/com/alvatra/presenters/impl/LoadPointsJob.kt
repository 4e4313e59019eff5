package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.gate.PointsBody
import com.alvatra.models.contract.data.gate.PointsResponse
import com.alvatra.models.impl.cache.GateCacheManagerImpl

/**
 * The country code and the presenter's current latitude and longitude are read when the call runs.
 */
internal suspend fun DeliveryPickPointsMapPresenterImpl.loadPointsJob(): PointsResponse =
    (ApiBuilder.gateService() as GateCacheManagerImpl).api.getPointsOnMap(PointsBody(country.code, latitude, longitude))
