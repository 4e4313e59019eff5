/*
 * Presents the country step of the region picker: it loads a list of countries and turns a tapped
 * country into a result for the previous screen, then navigates back. In address mode the list
 * comes from geo() unfiltered; otherwise it comes from regionsDisplay() with only the entries that
 * have isFullAccess. When isSaveCountry is set and the choice differs from the saved country, the
 * result is delivered only after a server call succeeds.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.changeCartCountry
import com.braretra.updateCountry
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.screenhelper.RegionStepType
import io.reactivex.Single
import java.io.Serializable

class RegionSettingsStepCountriesPresenterImpl(private val isAddress: Boolean, private val isSaveCountry: Boolean) : BaseRegionSettingsStepPresenterImpl<Country>() {

    /**
     * Set by selectArea when the choice needs saving. changeCountry reads it and does nothing
     * while it is still null.
     */
    private var selectedCountry: Country? = null

    override fun changeCountry() {
        val country = selectedCountry
        if (country != null) {
            ApiBuilder.gateService.changeCartCountry(country.id).a(BasePresenterImpl.DefaultLambdaObserver(background = true, onSuccessFn = { goToNextStep(country) }))
        }
    }

    override fun selectArea(area: Country) {
        // Skips any server call when nothing is to be saved or the choice equals the country
        // already in Prefs, so picking the current country returns at once.
        if (!isSaveCountry || Prefs.getCountry() == area) {
            goToNextStep(area)
        } else {
            selectedCountry = area
            // With no user in Prefs, the country is sent through updateCountry, and the result is
            // set only from that call's success callback.
            if (Prefs.getUser() == null) {
                updateAnonymousCountry(selectedCountry!!)
            } else {
                getNavigator().showNoNetwork()
            }
        }
    }

    private fun goToNextStep(country: Country) {
        getView().setResult(ScreenAction.Action.STEP_COUNTRY.name, country)
        getView().getNavigationPresenter().back()
    }

    override fun loadData(initializing: Boolean) {
        super.loadData(initializing)
        getCountries()
            .a(BasePresenterImpl.DefaultLambdaObserver(onSuccessFn = { getView().showAreas() }))
    }

    private fun getCountries(): Single<out Serializable> {
        return if (isAddress) {
            ApiBuilder.gateService.geo().g {
                regions = it.items
                areas.clear()
                areas.addAll(regions)
            }
        } else {
            ApiBuilder.gateService.regionsDisplay().g {
                regions = it.data.filter { it.isFullAccess }
                areas.clear()
                areas.addAll(regions)
            }
        }
    }

    private fun updateAnonymousCountry(country: Country) {
        ApiBuilder.gateService.updateCountry(country).a(BasePresenterImpl.DefaultLambdaObserver(background = true, onSuccessFn = { goToNextStep(country) }))
    }

    override fun getTitleRes() = R.string.hint_search_country

    override fun getType() = if (isAddress) { RegionStepType.COUNTRY_IN_ADDRESS } else { RegionStepType.COUNTRY }

}
