/*
 * Town picker that returns its choice instead of moving forward: selectTown publishes the country
 * and chosen town as a result under SELECT_TOWN, then pops two screens. Search behaviour comes
 * from BaseRegionSettingsCitiesSearchPresenterImpl.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.alvatra.utils.serializableToBundle
import com.alvatra.arch.views.impl.fragments.BaseFragment

class RegionSettingsCitiesSearchAddressPresenterImpl(
    override val country: Country,
    override val isOnlyDigitKeys: Boolean,
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String?,
    private val targetErrorChangeCartPoint: String?
) : BaseRegionSettingsCitiesSearchPresenterImpl(
    country,
    isOnlyDigitKeys,
    isChangeCartPoint,
    targetSuccessChangeCartPoint,
    targetErrorChangeCartPoint
), RegionSettingsCitiesSearchPresenter {

    override fun selectTown(town: Town) {
        // Resets the inherited search flag before leaving the screen.
        isStartSearch = false
        (view as BaseFragment<*>).publishResult(
            serializableToBundle(CountryRegionTown(
                country,
                town = town
            )), "SELECT_TOWN"
        )
        // Goes back two screens
        navigationPresenter.back()
        navigationPresenter.back()
    }
}
