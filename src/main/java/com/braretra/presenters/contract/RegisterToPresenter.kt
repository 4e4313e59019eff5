/*
 * Declares the presenter contract bound to RegisterToView through BasePresenter. It pairs setters
 * and getters for language, country, town, gender, consultant and local data with click handlers
 * and a request-sending call. None of the getters is nullable, so each must return a value even
 * before its setter has run.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.GenderState
import com.braretra.models.contract.data.RegistrationToLocalData
import com.braretra.models.contract.data.gate.Consultant
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.views.contract.RegisterToView

interface RegisterToPresenter : BasePresenter<RegisterToView> {

    fun setLanguage(language: Language)

    fun onBackClick()

    fun onCountryClick()

    fun register()

    fun onNextStep()

    /**
     * getSelectedCountry and getCountry both return a non-null Country; the contract does not say
     * how they differ.
     */
    fun getSelectedCountry(): Country

    fun showTownPicker()

    fun getLanguage(): Language

    fun getCountry(): Country

    fun getTown(): Town

    fun isFormValid(): Boolean

    fun onCountryRegionSelected(countryRegion: CountryRegionTown)

    fun setCountry(country: Country)

    fun setTown(town: Town)


    fun getPhone(): String

    fun setLocalData(localData: RegistrationToLocalData)

    fun getLocalData(): RegistrationToLocalData

    fun getEmail(): String

    fun getBirthDate(): String

    fun getGender(): GenderState

    fun setGender(state: GenderState)

    fun onCountrySelected(country: Country)

    fun onNext()

    /**
     * The request and the phone number as typed travel separately, so the unformatted input is
     * passed alongside the request object.
     */
    fun sendRegistrationRequest(request: RegistrationRequest, notFormattedPhone: String)

    fun setConsultant(consultant: Consultant)
}
