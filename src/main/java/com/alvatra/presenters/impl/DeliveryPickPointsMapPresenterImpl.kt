/*
 * Sets the map presenter's starting state: a fixed centre coordinate, a zoom of -1, a 10 km search
 * radius, the map marked ready and the source set to GAEvents.Source.MapSelection.
 */
package com.alvatra.presenters.impl

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Town

class DeliveryPickPointsMapPresenterImpl(
    override val country: Country,
    town: Town,
    override val showAllPoints: Boolean,
    override val cityName: String?,
    override val regionName: String?
) : BaseDeliveryPickPointsMapPresenterImpl(town) {

    init {
        latitude = 55.751244
        longitude = 37.618423
        zoom = -1f
        searchRadiusKm = 10
        mapReady = true
        source = GAEvents.Source.MapSelection
    }
}
