/*
 * Answers a town pick in a city search by moving on to a town step instead of returning a result.
 * The change-cart-point flag and the success and error targets given to the constructor go
 * unchanged to that step, read through the small getters below.
 */
package com.braretra.presenters.impl

import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Town

class RegionSettingsCitiesSearchPointsPresenterImpl(
    private val country: Country,
    private val isOnlyDigitKeys: Boolean,
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String?,
    private val targetErrorChangeCartPoint: String?
): BaseRegionSettingsCitiesSearchPresenterImpl(country, isOnlyDigitKeys, isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint) {

    override fun selectTown(town: Town) {
        navigator.showTownStep(isChangeCartPoint(), town, getSuccessTarget(), getErrorTarget())
    }

    fun getSuccessTarget(): String? {
        return targetSuccessChangeCartPoint
    }

    override fun getCountry(): Country {
        return country
    }

    fun isChangeCartPoint(): Boolean {
        return isChangeCartPoint
    }

    fun getErrorTarget(): String? {
        return targetErrorChangeCartPoint
    }

    /**
     * Reports the digit-key flag as the zip-code search mode.
     */
    override fun isZipCodeSearch(): Boolean {
        return isOnlyDigitKeys
    }

}
