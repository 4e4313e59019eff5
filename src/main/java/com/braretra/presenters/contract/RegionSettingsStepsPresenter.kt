/*
 * Presenter contract for stepwise country, region and province selection. It exposes the current
 * CountryRegionTown selection and RegionStep, takes a nullable selection for each level, and
 * drives next, save, back and clear actions.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.RegionStep
import com.braretra.views.contract.RegionSettingsStepsView

interface RegionSettingsStepsPresenter : BasePresenter<RegionSettingsStepsView> {

    fun getSelection(): CountryRegionTown
    fun getCountry(): Country? // выбранная страна
    fun getRegion(): Region? // выбранный регион
    fun getProvince(): Region?

    fun getCurrentStep(): RegionStep

    fun isTurkey(): Boolean

    /**
     * All three select methods take nullable values, matching the nullable getters for country,
     * region and province above.
     */
    fun selectCountry(country: Country?)
    fun selectRegion(region: Region?)
    fun selectProvince(province: Region?)

    fun onNextClick()

    fun onSave()

    fun onBack()

    fun isNextAvailable(): Boolean

    fun onClear()
}
