/*
 * Declares the presenter contract for RegistrationView. It pairs setters and getters for form
 * state: gender, residence and birth countries, town, parent consultant, and the subscribe and
 * agree flags. It also holds validity checks, navigation and click callbacks, and two ways to
 * submit.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.GenderState
import com.braretra.models.contract.data.RegistrationLocalData
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.RegistrationResponse
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.views.contract.RegistrationView

interface RegistrationPresenter : BasePresenter<RegistrationView> {
    fun onBackPressed()
    fun isEmailValid(): Boolean
    fun onLoginClick()
    fun onCloseClick()
    fun getLocalData(): RegistrationLocalData
    fun getResidenceCountry(): Country
    fun getBirthCountry(): Country

    fun getGender(): GenderState

    fun setCountry(country: Country)
    fun setTown(town: Town)
    fun onCountryRegionSelected(countryRegion: CountryRegionTown)
    fun showTownPicker()
    fun getTown(): Town

    fun setGender(gender: GenderState)
    fun clearForm()

    fun setBirthCountry(country: Country)
    /**
     * Non-null, so callers read a RegistrationResponse without a null check.
     */
    fun getResponse(): RegistrationResponse
    fun onRegistrationSuccess()

    fun setParentConsultant(consultant: String)
    fun getParentConsultant(): String

    fun setSubscribe(isSubscribe: Boolean)
    fun isSubscribed(): Boolean

    fun setAgree(isAgree: Boolean)
    fun isAgreed(): Boolean


    fun isFormValid(): Boolean
    fun isParentNumberRequired(): Boolean
    fun setHasParentNumber(hasParentNumber: Boolean)
    /**
     * Takes an already built RegistrationRequest, while register below receives every form field
     * as a separate argument.
     */
    fun sendRegistration(data: RegistrationRequest)
    fun onContinue()

    fun onDateClick()
    fun onAgreeClick()
    fun onRegisterClick()
    fun onBackClick()
    /**
     * Gender arrives here as a String, unlike setGender, which takes a GenderState.
     * hasParentNumber, isSubscribe and isAgree are passed directly, although the same flags also
     * have their own setters above.
     */
    fun register(firstName: String, lastName:String, middleName:String, birthDate: String, email:String, gender: String, phone: String, hasParentNumber: Boolean, parentConsultant: String, isSubscribe: Boolean, isAgree: Boolean)
}
