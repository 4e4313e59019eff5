/*
 * Holds the state of a multi-step locality selection (country, then region and province for a
 * Turkish country) and routes each button to the matching screen. The starting country, region,
 * province and step come from countryRegionTown for address and registration sources, and
 * otherwise from the country saved in Prefs. The select methods update this state as child steps
 * report back, clearing deeper levels whenever a higher level changes. onNextClick then opens town
 * or city selection for the current choice.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.RegionStep
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsStepsPresenter
import com.braretra.views.contract.RegionSettingsStepsView
import com.braretra.views.impl.fragments.RegionSettingsStepsFragment

class RegionSettingsStepsPresenterImpl(private val source: TownSource,
                                       private val isChangeCartPoint: Boolean,
                                       private val countryRegionTown: CountryRegionTown?,
                                       private val targetSuccessChangeCartPoint: String?,
                                       private val targetErrorChangeCartPoint: String?)
    : BasePresenterImpl<RegionSettingsStepsView>()
    , RegionSettingsStepsPresenter {

    /**
     * These values change only in init and through the select and set methods. Region and province
     * start as null unless the source is address or registration.
     */
    private var country: Country?
    private var region: Region?
    private var province: Region?
    private var step: RegionStep
    private val isAddressSource = source == TownSource.ADDRESS
    private val isRegistrationSource = source == TownSource.REGISTRATION

    init {
        country = if (isAddressSource || isRegistrationSource) {
            countryRegionTown?.country
        } else {
            Prefs.getCountry()
        }
        region = if (isAddressSource || isRegistrationSource) {
            countryRegionTown?.region
        } else {
            null
        }
        province = if (isAddressSource || isRegistrationSource) {
            countryRegionTown?.province
        } else {
            null
        }
        // isTurkey() reads the country assigned above, so this must stay after it. For example, an
        // address source whose countryRegionTown already has a town starts at TOWN whatever the
        // country; with no town, a Turkish country gives COUNTRY_4_STEPS, and any other country,
        // or none, gives COUNTRY.
        step = if (isAddressSource || isRegistrationSource) {
            if (countryRegionTown?.town != null) {
                RegionStep.TOWN
            } else if (isTurkey()) {
                RegionStep.COUNTRY_4_STEPS
            } else {
                RegionStep.COUNTRY
            }
        } else {
            if (isTurkey()) {
                RegionStep.COUNTRY_4_STEPS
            } else {
                RegionStep.COUNTRY
            }
        }
    }

    override fun loadData(initializing: Boolean) {
        getNavigator().setFooterVisible(false)
        getNavigator().getHeader().showToolbarBackWithTitle(getString(R.string.title_locality_selection))
        getView().showSteps()
    }

    override fun onSave() {
        // Requires a chosen country; the non-null assertion throws if none is set.
        getNavigator().showCountryStep(isAddressSource, getCountry()!!)
    }

    override fun onBack() {
        getNavigator().showScreenRegionSettingsCountriesStep(isAddressSource)
    }

    override fun onNextClick() {
        val country = getCountry()
        if (country != null) {
            // The Turkish path requires a chosen region and does nothing without one. The
            // province may still be null.
            if (getCountry()?.isTurkey == true) {
                val region = getRegion() ?: return
                getNavigator().showTownRegion(source, isChangeCartPoint, getCountry()!!, region, getProvince(), targetSuccessChangeCartPoint, targetErrorChangeCartPoint)
            } else {
                getNavigator().showCities(source, isChangeCartPoint, country, targetSuccessChangeCartPoint, targetErrorChangeCartPoint)
            }
        }
    }

    override fun onClear() {
        val region = getRegion()
        // Opens the region picker for the current region and does nothing before a region is
        // chosen.
        if (region != null) {
            getNavigator().showRegionPicker(isAddressSource, region)
        }
    }

    override fun isTurkey() = getCountry()?.isTurkey ?: false

    override fun selectCountry(country: Country) {
        // Picking the country already chosen changes nothing. A different one clears region and
        // province, since they belong to the old country, and resets the step from whether the new
        // country is Turkish.
        if (getCountry() != country) {
            setCountry(country)
            setRegion(null)
            setProvince(null)
            setStep(if (isTurkey()) RegionStep.COUNTRY_4_STEPS else RegionStep.COUNTRY)
        }
    }

    override fun selectRegion(region: Region) {
        // A new region drops the old province and moves to REGION; repeating the same region
        // changes nothing.
        if (getRegion() != region) {
            setRegion(region)
            setProvince(null)
            setStep(RegionStep.REGION)
        }
    }

    override fun selectProvince(province: Region) {
        if (getProvince() != province) {
            setProvince(province)
            setStep(RegionStep.PROVINCE)
        }
    }

    fun setStep(step: RegionStep) {
        this.step = step
    }

    override fun getCurrentStep() = step

    fun showStepsScreen(navigation: NavigationPresenter) {
        navigation.showFragment(RegionSettingsStepsFragment().withPresenter(this))
    }

    override fun getCountry() = country

    fun setCountry(country: Country?) {
        this.country = country
    }

    override fun getRegion() = region

    fun setRegion(region: Region?) {
        this.region = region
    }

    override fun getProvince() = province

    fun setProvince(province: Region?) {
        this.province = province
    }

    /**
     * Registration flows never offer the next action.
     */
    override fun isNextAvailable() = !isRegistrationSource

    override fun getSelection() = countryRegionTown
}
