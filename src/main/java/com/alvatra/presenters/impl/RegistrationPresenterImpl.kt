/*
 * Runs the registration form, either for self-registration or, when isConsultant is set, for
 * registering someone into the structure. setInteractive loads the stored country, language and
 * draft plus the server config and country lists in two parallel rounds on first show or refresh;
 * otherwise it rebinds adapters and resumes any pending consultant check. Country, town and region
 * choices are copied into the RegistrationLocalData draft and saved at once, and onBack saves the
 * final state before closing. Drafts are persisted only for self-registration, and
 * consultantPending orders openDocument, onConsultantReady and checkConsultant.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.RegistrationLocalData
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.FieldError
import com.alvatra.models.contract.data.gate.Image
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.RegistrationConfig
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.body.ContentBody
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RegistrationPresenter
import com.alvatra.registerInStructure
import com.alvatra.registerSelf
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.RegistrationView
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber
import unnamed.DispatchingLambda
import unnamed.RegistrationCallback2

class RegistrationPresenterImpl(
    val source: GAEvents.Source,
    val isConsultant: Boolean,
    val user: User?
) : BasePresenterImpl<RegistrationView>(), RegistrationPresenter {
    override val analyticsScreen: GAEvents.YandexScreen
        get() = GAEvents.YandexScreen.RegistrationScreen

    /**
     * Read in initCalls; its isocode picks the config when there is no draft country, so it must
     * not be null there.
     */
    var defaultCountry: Country? = null
    /**
     * Null until the first selectCountry; register sends an empty country code while it stays
     * null.
     */
    var country: Country? = null
    var countryPhone: CountryPhone? = null
    var language: Language? = null
    var config: RegistrationConfig = RegistrationConfig()

    var consultant: Consultant? = null
    /**
     * True while a document is open: it makes checkConsultant return early and tells
     * onConsultantReady to run the deferred check.
     */
    var consultantPending = false
    var consultantCode: String? = null
    var isConsultantFlow = false
    var shouldConfirm = false

    var localData: RegistrationLocalData? = null

    /**
     * Kept so onBack can write its region and province into the draft; cleared when the country
     * changes.
     */
    var regionTown: CountryRegionTown? = null

    var isReady: Boolean = false

    var items: List<FieldError>? = null

    /**
     * Empty only before the first successful load, which setInteractive treats as needing a fetch.
     */
    val countries = ArrayList<Country>()
    val countryPhones = ArrayList<CountryPhone>()


    var gender: GenderState = GenderState.NOT

    var phone: String = ""
    var image: Image? = null

    override fun setInteractive(refreshData: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(
            if (isConsultant) getString(R.string.title_cons_registration) else getString(R.string.title_registration),
            true
        )
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.binding.divider.setVisible(true)
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)
        // Drops field errors left from an earlier attempt.
        items = null

        if (refreshData || countries.isEmpty()) {
            // A reload starts fresh, so no consultant check deferred by openDocument survives it.
            consultantPending = false
            // The lists are applied and the form built by RegistrationCallback2 1.
            launch(onError = RegistrationCallback2(this, 1)) {
                initCalls()
            }
        } else {
            (view as RegistrationFragment).setupAdapters()
            BaseApp.getInstance()
            // When shouldConfirm is set, the form is reset on return instead of keeping its
            // entries.
            if (shouldConfirm) view.resetRegistration()
            onConsultantReady()
        }
    }

    private suspend fun initCalls() {
        // The four reads are independent, so they run in parallel; the second round needs
        // defaultCountry and localData from this one.
        listOf(
            async { defaultCountry = DataStore.getCountry() },
            async {
                if (!isConsultant) localData = DataStore.getRegistrationData()
            },
            async { language = DataStore.getLanguage() },
            async { phone = DataStore.getGateBaseUrl() }
        ).awaitAll()

        // Example: a self-registration draft with a saved country uses that country's code over
        // the default; consultants always use the default. defaultCountry!! throws if no country
        // was stored.
        val isocode = if (!isConsultant) localData?.countryIsoCode ?: defaultCountry!!.isocode
        else defaultCountry!!.isocode

        listOf(
            async {
                // A banner failure is logged and replaced by an empty Image so it cannot fail the
                // round; failures of the other three calls still surface through awaitAll.
                image = try {
                    ApiBuilder.gateService.getRegistrationBanner(DataStore.getOrgUnitOrEmpty())
                } catch (e: Exception) {
                    Timber.d(e)
                    Image()
                }
            },
            async {
                config = if (isConsultant) ApiBuilder.gateService.getRegistrationConfigsInStructure(isocode)
                else ApiBuilder.gateService.getRegistrationConfigs(isocode)
            },
            async {
                // Clearing first means a refresh replaces the lists rather than appending
                // duplicates.
                countries.clear()
                countries.addAll(ApiBuilder.gateService.getCountries().data)
            },
            async {
                countryPhones.clear()
                countryPhones.addAll(ApiBuilder.gateService.getCountriesPhones().data)
            }
        ).awaitAll()
    }

    fun onBack() {
        // Once the draft is saved the screen closes (RegistrationCallback2 0).
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, RegistrationCallback2(this, 0)) {
            // Keeps the saved town but overwrites country, phone code, region and province from
            // the current choices; with no draft, localData stays null and null is passed to
            // saveLocalData.
            localData = localData?.copy(
                countryIsoCode = country?.isocode,
                countryPhoneCode = countryPhone?.country,
                town = localData?.town,
                region = regionTown?.region,
                province = regionTown?.province
            )

            saveLocalData(localData)
        }
    }

    fun selectTown(town: Town) {
        // draft() lets a town be kept even when no draft was loaded yet.
        localData = draft().copy(
            town = town
        )


        launch(ProgressType.NO_PROGRESS) {
            saveLocalData(localData)
        }
    }

    fun selectCountryRegionTown(countryRegionTown: CountryRegionTown) {
        // Stored separately because onBack rebuilds region and province from it.
        regionTown = countryRegionTown
        localData = draft().copy(
            town = countryRegionTown.town,
            region = countryRegionTown.region,
            province = countryRegionTown.province
        )


        launch(ProgressType.NO_PROGRESS) {
            saveLocalData(localData)
        }
    }

    fun openDocument(title: String) {
        // Set before the request so a consultant check is deferred until the screen is interactive
        // again.
        consultantPending = true
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
        // The document opens as content (RegistrationCallback2 3).
        launch(ProgressType.NO_PROGRESS, onError = RegistrationCallback2(this, 3)) {
            ApiBuilder.gateService.getContent(
                ContentBody(
                    DataStore.getLanguage().code,
                    DataStore.getBaseStore(),
                    null,
                    title
                )
            )
        }
    }

    fun register(request: RegistrationRequestV4, isMale: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
        // The answer goes to DispatchingLambda 29 (the profile or the recruit's success screen, else the errors),
        // which reads only the form's fields of the request.
        launch(ProgressType.NO_PROGRESS, DispatchingLambda(this, request, 29)) {
            // The form's request is sent with the chosen country and language filled in, the
            // language falling back to the stored one.
            val body = request.copy(
                countryCode = country?.isocode ?: "",
                language = language?.code ?: DataStore.getLanguage().code
            )
            if (isConsultant) ApiBuilder.gateService.registerInStructure(body)
            else ApiBuilder.gateService.registerSelf(body, isMale)
        }
    }


    /** The draft that a choice is kept in: the loaded one, else a new one of the chosen country and phone code. */
    fun draft() = localData ?: RegistrationLocalData(null, null, null, null, null, country?.isocode, countryPhone?.country,
        null, null, null, false, null, false, false, false, null, null)

    suspend fun saveLocalData(local: RegistrationLocalData?) {
        // Consultant registrations are never written to storage.
        if (isConsultant) return
        DataStore.setObject(DataStore.PreferencesKeys.REGISTRATION_DATA, local)
    }

    fun selectCountry(selectedCountry: Country) {
        // Example: null to A gives false, so a first choice clears nothing; A to B gives true.
        val changed = country != null && country?.isocode != selectedCountry.isocode
        country = selectedCountry
        if (changed) {
            regionTown = null
            // Town, region and province belong to the old country, so they are dropped; with no
            // draft nothing is created.
            localData = localData?.copy(
                countryIsoCode = selectedCountry.isocode,
                town = null,
                region = null,
                province = null
            )

            if (isConsultant) {
                // A consultant's language is dropped if the new country does not accept it.
                language?.let { lang ->
                    if (country?.isValidLang(lang) != true) language = null
                }
            }

            launch(ProgressType.NO_PROGRESS) {
                saveLocalData(localData)
            }
        }
    }

    // ACTIONS

    fun onConsultantReady() {
        // Acts only when openDocument deferred a check during the consultant flow.
        if (consultantPending) {
            if (isConsultantFlow) {
                // Cleared first, since checkConsultant returns early while the flag is set.
                consultantPending = false
                when (consultantCode) {
                    null -> {
                        view.resetRegistration()
                    }

                    else -> {
                        // A null or blank code resets the form instead of querying the server.
                        if (consultantCode!!.isNotBlank()) checkConsultant()
                        else view.resetRegistration()
                    }
                }
            }
        }
    }

    fun checkConsultant() {
        // Skipped while a document is open, outside the consultant flow, or with no code.
        if (consultantPending || !isConsultantFlow) return
        val code = consultantCode ?: return
        launch(ProgressType.EXTERNAL_PROGRESS, RegistrationCallback2(this, 2)) {
            ApiBuilder.gateService.getConsultantByNumber(code)
        }
    }

    fun onCountryPhoneChanged() {
        // The empty string goes to the first constructor parameter of RegistrationLocalData; with
        // no draft, null is saved.
        localData = localData?.copy(
            ""
        )

        launch(ProgressType.NO_PROGRESS) {
            saveLocalData(localData)
        }
    }
}
