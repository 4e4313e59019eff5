/*
 * Fetches the map points for the presenter's country code around its current latitude and
 * longitude.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.gate.PointsBody
import com.alvatra.models.contract.data.gate.PointsResponse

internal suspend fun DeliveryPickPointsMapPresenterImpl.loadPointsJob(): PointsResponse =
    ApiBuilder.gateService.getPointsOnMap(PointsBody(country.code, latitude, longitude))
