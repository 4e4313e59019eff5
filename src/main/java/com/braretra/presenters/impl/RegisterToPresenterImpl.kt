/*
 * Drives a registration form: on first display it loads the country list from the gate service,
 * remembers the entry matching the stored country and then asks the view to render. Pickers and
 * navigation screens report back through the select and selected callbacks, which update the
 * shared country, town, region, language and consultant fields. A change of country clears data
 * tied to the old one, such as the stored phone or a town from another country. The registration
 * request is posted, and success opens the recruit screen while failure shows a toast.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.isPortrait
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.GenderState
import com.braretra.models.contract.data.Recruit
import com.braretra.models.contract.data.RegistrationToLocalData
import com.braretra.models.contract.data.gate.Consultant
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.CountryList
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.RegistrationResponse
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegisterToPresenter
import com.braretra.views.contract.RegisterToView
import com.braretra.views.impl.fragments.RegisterToFragment

/**
 * openRegisterScreen hands this same instance to the fragment, so the fragment and every picker
 * callback read and write one shared set of fields.
 */
class RegisterToPresenterImpl(private val user: User): BasePresenterImpl<RegisterToView>(), RegisterToPresenter {

    override val source: GAEvents.Source = GAEvents.Source.ConsRegistration

    /**
     * Empty until the getCountries response arrives; showTownPicker and onBackClick read it.
     */
    val countries = ArrayList<Country>()

    override var gender = GenderState.NOT

    /**
     * Drives the town flow in register(), while selectedCountry is what the form shows.
     */
    override var country: Country = Prefs.country
    override var language: Language? = Prefs.languageId

    private var countryRegion: CountryRegionTown? = null
    override var town: Town? = null
    override var localData: RegistrationToLocalData? = null

    override var selectedCountry: Country? = null

    private var consultant: Consultant? = null

    /**
     * Each of these three getters uses the consultant when one is set and falls back to the user
     * otherwise.
     */
    override val phone: String
        get() = if (consultant != null) consultant!!.id!! else user.number

    override val email: String
        get() = if (consultant != null) consultant!!.fullName else user.fullName

    override val birthDate: String
        get() = consultant?.let{""} ?: user.phoneCell

    override var isFormValid = false

    override fun initView(init: Boolean) {

        view.navigationPresenter
                .header
                .showToolbarBackWithTitle(getString(R.string.title_cons_registration))

        view.navigationPresenter.run {
            footerVisible = false
            setSoftInputMode(false)
        }

        if (!isPortrait)
            view.navigationPresenter.header.showToolbarBack()

        // With init false the cached countries and selectedCountry are reused and nothing is
        // fetched.
        if (init)
            ApiBuilder.gateService
                    .getCountries()
                    .subscribe(DefaultLambdaObserver { list: CountryList ->
                        countries.clear()
                        countries.addAll(list.data)
                        // Null when no listed country has the stored isocode.
                        selectedCountry = list.data.firstOrNull{ it.isocode == Prefs.country.isocode }
                        view.showRegisterTo()
                    })
        else
            view.showRegisterTo()

    }

    override fun selectCountry(country: Country) {

        // The stored phone belongs to the previously selected country
        if (selectedCountry?.isocode != country.isocode)
            // Reselecting the same isocode keeps the phone, and nothing happens while localData is
            // null.
            localData?.let { it.phone = "" }

        selectedCountry = country
    }

    override fun setConsultant(consultant: Consultant?) {

        // Read before the overwrite so the toast fires only on a real change of id.
        val previousId = this.consultant?.id

        this.consultant = consultant

        // Runs on every call, including when the consultant is cleared to null.
        navigator.back()

        // For example, with a previous id and the same id again, or with null passed, no toast is
        // shown.
        if (this.consultant != null && previousId != this.consultant!!.id)
            navigator.showToast(getString(R.string.toast_changed_mentor), icon = R.drawable.ic_check_green)
    }

    override fun onLanguageSelected(language: Language) {

        this.language = language
    }

    override fun onTownSelected(town: Town) {

        this.town = town
    }

    override fun openRegisterScreen(navigation: NavigationPresenter) {

        navigation.showFragment(RegisterToFragment().withPresenter(this))
    }

    override fun onCountryClick() {

        navigator.showScreenRegionSettingsLanguages(false)
    }

    override fun showTownPicker() {

        navigator.showCountries(countries)
    }

    override fun onCountrySelected(country: Country) {

        this.country = country

        // The chosen town no longer matches the new country
        if (town != null && town!!.countryId != country.id) {
            town = null
            countryRegion = null
        }
    }

    override fun onCountryRegionSelected(countryRegion: CountryRegionTown) {

        this.countryRegion = countryRegion
        // The town always comes from the region so the two stay consistent.
        town = countryRegion.town
    }

    override fun onNextStep() {

        navigator.showScreenRegionSettingsCountriesStep(false)
    }

    override fun register() {

        if (country.isTurkey)
            // Reuses the earlier region if one exists, otherwise it starts a new region bound to
            // the current country.
            navigator.showScreenRegionStep(TownSource.REGISTRATION, countryRegion = countryRegion ?: CountryRegionTown(country))
        else
            navigator.showCities(TownSource.REGISTRATION, country = country)
    }

    override fun onBackClick() {

        // Matches "ru" ignoring case and yields null if no such country is loaded.
        selectedCountry = countries.firstOrNull{it.isocode.equals("ru", true)}
    }

    override fun onNext() {

        navigator.showAbout()
    }

    override fun sendRegistrationRequest(request: RegistrationRequest, notFormattedPhone: String) {

        ApiBuilder.gateService
                .register(request)
                .subscribe(DefaultLambdaObserver(showProgressExternal = true) { response: RegistrationResponse ->
                    if (response.success) {
                        // Set only on a successful response.
                        isFormValid = true
                        // Middle name and username default to empty strings, and the phone is the
                        // unformatted one passed in rather than a field of the request.
                        navigator.showRecruit(
                                Recruit(request.firstName,
                                        request.lastName,
                                        request.middleName ?: "",
                                        request.email,
                                        request.gender!!,
                                        notFormattedPhone,
                                        response.username ?: ""))
                    } else
                        view.navigationPresenter.showToast(
                                if (response.resError == -1)
                                    response.message!!
                                else
                                    getString(response.resError))
                })
    }
}
