/*
 * Drives the registration form: it keeps the answers both in memory and in Prefs.registrationData,
 * restores them when the view is set up, and sends the finished request to the gate service.
 * initView with initializing true must run first, since it loads the country list that
 * onCloseClick, onDateClick and showTownPicker search or pass on. setTown and setCountryRegion
 * write only to Prefs, so their picks reach the in-memory localData on the next initView.
 * hasParentNumber and isLoading together gate the consultant lookup shared by onAgreeClick and
 * onRegistrationSuccess.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.isTablet
import com.braretra.ApiBuilder
import com.braretra.ZaldelinApp
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.GenderState
import com.braretra.models.contract.data.RegistrationLocalData
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.RegistrationResponse
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegistrationPresenter
import com.braretra.registerSelfExt
import com.braretra.views.contract.RegistrationView
import com.braretra.views.impl.fragments.RegistrationFragment

class RegistrationPresenterImpl : BasePresenterImpl<RegistrationView>, RegistrationPresenter {
    /**
     * Passed to GAEvents.reportRegistrationStart once the country list loads; source2 instead
     * always returns GAEvents.Source.Registration.
     */
    val source: GAEvents.Source

    /**
     * Number that onAgreeClick looks up; reset to null when the lookup reports no success.
     */
    private var parentConsultant: String? = null
    /**
     * Birth country, set only through setCountry and read by register for the saved
     * countryIsoCode.
     */
    private var userCountry: Country? = null
    /**
     * In-memory copy of the saved form, reloaded from Prefs in initView and replaced by register;
     * several setters change only the Prefs copy.
     */
    private var localData: RegistrationLocalData? = null
    /**
     * Set when the server accepts the registration; isFormValid reports this flag.
     */
    private var registered: Boolean = false
    private var registerResponse: RegistrationResponse? = null
    val countries: ArrayList<Country> = ArrayList()
    /**
     * Residence country; onRegisterClick uses it to choose between the region step and the city
     * list.
     */
    private var selectedCountry: Country? = null
    private var gender = GenderState.NOT
    private var isSubscribed: Boolean = true
    private var hasParentNumber: Boolean = false
    /**
     * Set true when the consultant lookup fails, so that initView without initializing shows the
     * empty consultant again.
     */
    private var isEmailValid: Boolean = false
    private var isAgreed: Boolean = false
    /**
     * Read with hasParentNumber to decide whether the consultant lookup may run; onAgreeClick
     * resets it to false whenever the lookup answers.
     */
    private var isLoading: Boolean = false
    private var isParentNumberRequired: Boolean = true
    /**
     * Country, region, province and town picked in the region step; cleared when the residence
     * country changes or the user goes back.
     */
    private var countryRegion: CountryRegionTown? = null
    private val showImmediately: Boolean
    private val registrationType: String?

    override fun getTown(): Town? {
        // Reads the in-memory copy, so a town saved by setTown shows up here only after initView
        // reloads localData.
        val localData = localData
        return localData?.town
    }

    override fun getResidenceCountry(): Country? {
        return selectedCountry
    }

    override fun getBirthCountry(): Country? {
        return userCountry
    }

    override fun isEmailValid(): Boolean {
        return isEmailValid
    }

    override fun isFormValid(): Boolean {
        return registered
    }

    override fun getGender(): GenderState {
        return gender
    }

    override fun isSubscribed(): Boolean {
        return isSubscribed
    }

    override fun isParentNumberRequired(): Boolean {
        return isParentNumberRequired
    }

    override val source2: GAEvents.Source
        get() = GAEvents.Source.Registration

    override fun clearForm() {
        // Empties only the saved phone; the in-memory localData keeps its phone, and with nothing
        // saved, null is written back.
        val localData = Prefs.registrationData
        saveLocalData(localData?.copy(phone = ""))
    }

    override fun getLocalData(): RegistrationLocalData? {
        return localData
    }

    override fun onBackPressed() {
        // Drops the form both in memory and in Prefs, so the next initView finds no saved form.
        localData = null
        saveLocalData(null)
        countryRegion = null
    }

    override fun isAgreed(): Boolean {
        return isAgreed
    }

    override fun onAgreeClick() {
        // Runs only while loading and once hasParentNumber is false, which is why
        // onRegistrationSuccess clears it before calling here; with no number set, nothing is
        // requested.
        if (!hasParentNumber && isLoading) {
            val service = ApiBuilder.gateService
            val consultantNumber = parentConsultant ?: return
            service.getConsultant(consultantNumber).a(DefaultLambdaObserver(
                    isSilent = true,
                    onSuccess = {
                        isLoading = false
                        if (!it.success) {
                            // A failed lookup forgets the number and sets the flag that initView
                            // reads to show the empty consultant again.
                            isEmailValid = true
                            parentConsultant = null
                            // The error type ora-2 gets the local not-found text; other failures
                            // show the server message, or a generic error text when it is null.
                            if (it.errorType == "ora-2")
                                view.navigationPresenter.showToast(getString(R.string.toast_user_not_found))
                            else
                                view.navigationPresenter.showToast(it.message ?: getString(R.string.toast_was_error))
                            view.showConsultant()
                        } else {
                            // A found consultant clears the flag and is shown.
                            isEmailValid = false
                            view.showConsultant(it.consultant)
                        }
                    }
            ))
        }
    }

    override fun register(firstName: String, lastName: String, middleName: String?, birthDate: String, email: String, gender: String?, phone: String, hasParentNumber: Boolean, parentConsultant: String?, isSubscribe: Boolean, isAgree: Boolean) {
        // Birth country, town, region and province come from presenter state, not from the
        // arguments; the town is whatever localData already holds, so it must have been loaded
        // there before this call.
        val countryIsocode = getBirthCountry()?.isocode
        val town = getTown()
        val region = countryRegion?.region
        val province = countryRegion?.province
        localData = RegistrationLocalData(firstName, lastName, middleName, birthDate, email,
                countryIsocode, town, gender, phone, hasParentNumber, parentConsultant, isSubscribe,
                isAgree, region, province
        )
        saveLocalData(localData)
    }

    override fun setHasParentNumber(hasParentNumber: Boolean) {
        this.hasParentNumber = hasParentNumber
    }

    override fun onRegisterClick() {
        val residenceCountry = getResidenceCountry() ?: return
        // Turkey goes through the region step, seeded with the region, province and town held in
        // memory; any other country goes straight to that country's city list.
        if (residenceCountry.isTurkey()) {
            countryRegion = CountryRegionTown(residenceCountry, localData?.region, localData?.province, localData?.town)
            navigator.showScreenRegionStep(source = TownSource.REGISTRATION, countryRegionTown = countryRegion)
        } else
            navigator.showCities(source = TownSource.REGISTRATION, countryIsocode = residenceCountry)
    }

    override fun setParentConsultant(parentNumber: String?) {
        parentConsultant = parentNumber
    }

    override fun getParentConsultant(): String? {
        return parentConsultant
    }

    override fun getResponse(): RegistrationResponse? {
        return registerResponse
    }

    override fun showDatePicker() {
        // Set before opening the page, so that a later onRegistrationSuccess (as called by
        // initView when not initializing) can rerun the consultant lookup if isLoading is also
        // true.
        hasParentNumber = true
        openUrl(getString(R.string.label_policy_no_quotes), IntentUtils.newsUrl)
    }

    override fun onCloseClick() {
        localData = null
        setGender(GenderState.NOT)
        // Residence falls back to the entry matching Prefs.country, or null when none matches or
        // the list is still empty, and the birth country is set to that same value.
        selectedCountry = countries.find { it.isocode == Prefs.country.isocode }
        setCountry(getResidenceCountry())
    }

    override fun onDateClick() {
        // Matches the isocode ru ignoring case, so RU also matches; before the list loads, this
        // sets null.
        val russia = countries.find { it.isocode.equals("ru", ignoreCase = true) }
        setCountry(russia)
    }

    private fun openUrl(title: String, url: String) {
        navigator.showWebPage(title, url)
    }

    override fun onRegistrationSuccess() {
        // Needs both flags; hasParentNumber is cleared first because onAgreeClick does nothing
        // while it is true. A blank or missing number shows the empty consultant instead of
        // sending a request.
        if (hasParentNumber && isLoading) {
            hasParentNumber = false
            if (parentConsultant.isNullOrBlank())
                view.showConsultant()
            else
                onAgreeClick()
        }
    }

    override fun showTownPicker() {
        navigator.showCountries(countries)
    }

    constructor(showImmediately: Boolean, source: GAEvents.Source, registrationType: String?) {
        this.showImmediately = showImmediately
        this.source = source
        this.registrationType = registrationType
    }

    override fun onLoginClick() {
        // As in showDatePicker, marks a pending consultant lookup before leaving for a web page.
        hasParentNumber = true
        openUrl(getString(R.string.label_public_offer), IntentUtils.blogUrl)
    }

    override fun setTown(town: Town) {
        // Writes only to Prefs, copying the saved form with the new town; with no saved form, null
        // is written and the town is lost.
        val localData = Prefs.registrationData
        saveLocalData(localData?.copy(town = town))
    }

    override fun setBirthCountry(country: Country) {
        // Sets the residence country. It counts as a change only when a previous residence had a
        // different isocode: going from TR to DE clears the saved town, region and province, while
        // a first pick or DE to DE keeps them.
        val isCountryChanged = getResidenceCountry() != null && getResidenceCountry()!!.isocode != country.isocode
        if (isCountryChanged) {
            selectedCountry = country
            countryRegion = null
            val localData = Prefs.registrationData
            saveLocalData(localData?.copy(town = null, region = null, province = null))
        } else
            selectedCountry = country
    }

	override fun setCountryRegion(countryRegion: CountryRegionTown) {
		// Kept in memory for onRegisterClick and register, and its town, region and province are
		// copied into the saved form.
		this.countryRegion = countryRegion
		val localData = Prefs.registrationData
		saveLocalData(localData?.copy(town = countryRegion.town, region = countryRegion.region, province = countryRegion.province))
	}

	override fun initView(initializing: Boolean) {
        view.navigationPresenter.getHeader().showToolbarBackWithTitle(getString(R.string.title_registration))
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.getHeader().hideToolbarSubtitle()
        // Phones also show the back arrow and hide search; tablets keep only the titled toolbar
        // set above.
        if (!isTablet) {
            view.navigationPresenter.getHeader().showToolbarBack()
            view.navigationPresenter.getHeader().hideToolbarSearchButton()
        }
        view.navigationPresenter.setSoftInputMode2(false)

        // Reloaded from Prefs on every call, which picks up town and region choices written while
        // other screens were open.
        localData = Prefs.registrationData
        val iso = localData?.countryIsoCode

        if (initializing) {
            // A fresh start clears any pending consultant lookup.
            hasParentNumber = false
            ApiBuilder.gateService.countries.a(DefaultLambdaObserver(
                    onSuccess = {
                        countries.clear()
                        countries.addAll(it.data)
                        GAEvents.reportRegistrationStart(source)
                        selectedCountry = countries.find { it.isocode == Prefs.country.isocode }
                        val country = when {
                            // With no saved form, the birth country defaults to the residence; a
                            // saved isocode is matched in the new list; a saved form without an
                            // isocode leaves the birth country null.
                            localData == null -> getResidenceCountry()
                            iso != null -> countries.find { it.isocode == iso }
                            else -> null
                        }
                        setCountry(country)
                        isSubscribed = true
                        isParentNumberRequired = true
                        localData?.let {
                            if (!isSubscribed) it.middleName = null
                            if (!isParentNumberRequired) it.gender = null
                            // A saved gender of f maps to FEMALE and m to MALE; anything else,
                            // including null, maps to NOT.
                            gender = when (it.gender) {
                                "f" -> GenderState.FEMALE
                                "m" -> GenderState.MALE
                                else -> GenderState.NOT
                            }
                        }
                        view.showRegistration()
                    }
            ))
        } else {
            view.showRegistration()
            // On a return to the screen, an earlier failed lookup shows the empty consultant, and
            // onRegistrationSuccess reruns a pending lookup.
            if (isEmailValid) {
                view.showConsultant()
            }
            onRegistrationSuccess()
        }
    }

    override fun sendRegistration(data: RegistrationRequest) {
        val instance = ZaldelinApp.instance!!
        val sdk = instance.sdk!!
        // Tags the sdk with the registration event before the request is sent.
        sdk.k("event_type", "registration")


        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.gateService.registerSelfExt(data).a(DefaultLambdaObserver(isProgress = true,
                onSuccess = {
                    if (it.success) {
                        // Success clears any stored failure response and rebuilds navigation: the
                        // back stack is cleared, then the home, profile and, if needed, phone
                        // confirmation screens are opened in that order.
                        registered = true
                        registerResponse = null
                        view.navigationPresenter.clearBackStack(forceUpdateState = true)
                        view.navigationPresenter.setFooterVisible(false)
                        view.navigationPresenter.setToolbarVisible(true)
                        view.navigationPresenter.showRate()
                        navigator.showScreenHomePage(true)
                        navigator.showScreenUserProfile(true)
                        // Anything but a confirmed true, including a missing profile, asks for
                        // phone confirmation; the password step is chosen only when
                        // isVerifyByPassword is true, and isFmFlow follows the same flag.
                        if (it.profile?.isPhoneVerified != true) {
                            val verifyByPassword = it.profile?.isVerifyByPassword ?: false
                            val step = if (verifyByPassword)
                                ConfirmPhoneStep.CONFIRM_BY_PASSWORD
                            else
                                ConfirmPhoneStep.CONFIRM_TYPE
                            navigator.showScreenConfirmPhone(step, data.phone, isFmFlow = verifyByPassword)
                        }
                        view.navigationPresenter.showToast(getString(R.string.message_registration_is_success), iconId = R.drawable.ic_success)
                    } else {
                        // The failed response is kept for getResponse, and the form is shown again
                        // with the toolbar hidden.
                        registerResponse = it
                        view.navigationPresenter.setToolbarVisible(false)
                        // -1 means the server text is used instead of a string resource
                        val message = if (it.resError == -1)
                            it.message!!
                        else
                            getString(it.resError)
                        view.navigationPresenter.showToast(message)
                        view.showRegistration()
                    }
                }
        ))
    }

    override fun setCountry(country: Country?) {
        userCountry = country
    }

    override fun setGender(g: GenderState) {
        gender = g
    }

    override fun onContinue() {
        navigator.showScreenRegionSettingsCountriesStep(false, true)
    }

    fun showRegistration(navigation: NavigationPresenter) {
        // Binds a new fragment to this presenter; showImmediately from the constructor is passed
        // straight through.
        navigation.showFragment(RegistrationFragment().withPresenter(this), showImmediately = showImmediately)
    }

    private fun saveLocalData(data: RegistrationLocalData?) {
        // Every write to Prefs.registrationData in this class goes through here.
        Prefs.registrationData = data
    }

    override fun setEmailValid(value: Boolean) {
        isEmailValid = value
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    override fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun setResidenceCountry(country: Country?) {
        selectedCountry = country
    }

    fun setFormValid(value: Boolean) {
        registered = value
    }

    fun setParentNumberRequired(value: Boolean) {
        isParentNumberRequired = value
    }

    fun setSubscribed(value: Boolean) {
        isSubscribed = value
    }

    fun setLocalData(data: RegistrationLocalData?) {
        localData = data
    }

    fun setResponse(response: RegistrationResponse?) {
        registerResponse = response
    }

    fun hasParentNumber(): Boolean {
        return hasParentNumber
    }
}
