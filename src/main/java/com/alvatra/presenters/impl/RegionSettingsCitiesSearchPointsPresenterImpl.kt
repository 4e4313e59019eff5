/*
 * Town picker that moves forward: choosing a town opens the delivery points screen for the
 * country's isocode and that town.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter

class RegionSettingsCitiesSearchPointsPresenterImpl(
    override val country: Country,
    override val isOnlyDigitKeys: Boolean,
    val isChangeCartPoint: Boolean,
    val targetSuccessChangeCartPoint: String?,
    val targetErrorChangeCartPoint: String?
) : BaseRegionSettingsCitiesSearchPresenterImpl(
    country,
    isOnlyDigitKeys,
    isChangeCartPoint,
    targetSuccessChangeCartPoint,
    targetErrorChangeCartPoint
), RegionSettingsCitiesSearchPresenter {

    override fun selectTown(town: Town) {
        // The cart-point flag and both target strings from the constructor are passed through
        // unchanged, with null as the fourth argument.
        navigationPresenter.showScreenDeliveryPoints(
            isChangeCartPoint,
            country.isocode,
            town,
            null,
            targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint
        )
    }
}
