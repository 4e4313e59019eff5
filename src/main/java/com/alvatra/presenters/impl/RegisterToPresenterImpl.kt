/*
 * Drives the consultant registration form. When it starts, it loads the phone code list, the
 * stored language and the stored country in parallel, then picks the phone code whose country
 * matches the stored one. The picker actions open other screens through navigationPresenter. The
 * register action reads the field texts straight from RegisterToFragment and combines them with
 * the gender, mentor, town and language held here before sending them to the gate. Several methods
 * cast view to RegisterToFragment or BaseFragment, so they expect such a fragment as the view.
 */
package com.alvatra.presenters.impl

import android.app.DatePickerDialog
import android.widget.CompoundButton
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.parseBirthDate
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.RegistrationToLocalData
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.HtmlResponse
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.RegistrationResponseV4
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.body.RegistrationBody
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RegisterToPresenter
import com.alvatra.views.contract.RegisterToView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ChangeMentorFragment
import com.alvatra.views.impl.fragments.RegisterToFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import java.util.Calendar
import unnamed.GenderChangeCallback
import unnamed.RegisterCallback

class RegisterToPresenterImpl(val user: User) : BasePresenterImpl<RegisterToView>(), RegisterToPresenter {

    override val analyticsScreen = GAEvents.YandexScreen.MyBusinessScreen

    /**
     * NOT means no gender was chosen; register then sends gender as null instead of a name.
     */
    var genderState: GenderState = GenderState.NOT

    /**
     * When set, its id replaces user.number as the parent number sent on registration.
     */
    var consultant: Consultant? = null
    var country: Country? = null
    var language: Language? = null
    var countryPhone: CountryPhone? = null
    var countryRegionTown: CountryRegionTown? = null
    var town: Town? = null

    /**
     * Holds the phone codes loaded in setInteractive; the same list is handed to the phone code
     * picker.
     */
    val items = arrayListOf<CountryPhone>()
    var isLoaded = false

    /**
     * The check box updates change it only through copy, so while it is null those updates leave
     * it null.
     */
    var registrationData: RegistrationToLocalData? = null

    /**
     * Set to the stored country on load. isUsSelected, and through it the birth date format, reads
     * this field, while register reads country.
     */
    var selectedCountry: Country? = null

    /**
     * The title is set and progress is switched off before any loading starts.
     */
    override fun setInteractive(isBusiness: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header
            .showTitle(getString(R.string.title_cons_registration), true)
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(false)

        // Non-business users get the blocked profile view instead, and nothing is loaded.
        if (isBusiness) {
            launch(onError = GenderChangeCallback(9, this@RegisterToPresenterImpl))
            {
                // The three loads run concurrently, and all of them are awaited before the match
                // below.
                listOf(
                    async {
                        // The phone codes the phone field picks from.
                        items.clear()
                        // Clearing first keeps a repeated load from appending duplicates.
                        items.addAll(ApiBuilder.gateService.getCountriesPhones().data)
                    },
                    async { language = DataStore.getLanguage() },
                    async {
                        country = DataStore.getCountry()
                        selectedCountry = country
                    }
                ).map { it.await() }
                // Runs only after every load has finished, because it needs both items and
                // country. The match ignores case, so an entry "us" matches isocode "US"; with no
                // match or no country, the result is null.
                countryPhone = items.firstOrNull { it.country.equals(country?.isocode, true) }

            }
        } else {
            (view as RegisterToFragment).callShowBlockProfile()
        }
    }

    fun isUsSelected(): Boolean {
        // False both when no country is set and when the country is not the US.
        return selectedCountry?.isUs()  == true
    }

    fun register(data: RegistrationBody, countryCurrency: String) {
        // The response is cast to RegistrationResponseV4 and handed to RegisterCallback together
        // with the body and the currency.
        launch(ProgressType.EXTERNAL_PROGRESS, { RegisterCallback(this, data, countryCurrency).invoke(it as RegistrationResponseV4) })
        {
            ApiBuilder.gateService.register(data)
        }
    }

    /**
     * The register button: the form's fields go to the gate with the mentor's number as the
     * parent.
     */
    override fun register() {
        val form = view as RegisterToFragment
        // Maps a check box to the 1 or 0 the body carries; for example, a ticked survey box gives
        // researchConSent = 1.
        val checked = { box: CompoundButton -> if (box.isChecked) 1 else 0 }
        // A missing town, country or language does not stop the call: the town code and the
        // currency become empty strings, and the language becomes null.
        register(
            RegistrationBody(
                firstName = form.nameAdapter.nameInput.text.toString(),
                lastName = form.nameAdapter.surnameInput.text.toString(),
                middleName = form.nameAdapter.binding.middleNameInput.text.toString(),
                birthdate = parseBirthDate(form.dateAdapter.binding.birthDateInput.text.toString(), isUsSelected()),
                email = form.emailAdapter.binding.emailEditText.text.toString(),
                gender = genderState.takeIf { it != GenderState.NOT }?.name,
                parentNumber = consultant?.id ?: user.number,
                phone = form.phoneAdapter.getFormattedText(),
                researchConSent = checked(form.surveysAdapter.binding.surveyCheck),
                sendEmailState = checked(form.subscriptionsAdapter.binding.emailChecked),
                sendSmsState = checked(form.subscriptionsAdapter.binding.smsChecked),
                townIsoCode = town?.code.orEmpty(),
                language = language?.code,
                utm = emptyList(),
            ),
            country?.isocode.orEmpty(),
        )
    }

    /** The calendar button of the birth date: the picked date is written into the field. */
    override fun hideYear() {
        val field = (view as RegisterToFragment).dateAdapter.binding.birthDateInput
        // The picker opens on today's date, and the same calendar object then takes the picked
        // date.
        val calendar = Calendar.getInstance()
        DatePickerDialog(field.context, { _, year, month, day ->
            calendar.set(year, month, day)
            // Writes the date in the format chosen by isUsSelected, the same flag register later
            // passes to parseBirthDate along with this text.
            field.setText(FormatUtils.dateFormat(isUsSelected()).format(calendar.time))
            // Picking a date clears any earlier error on the field.
            removeError()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun removeError() {
        (view as RegisterToFragment).dateAdapter.binding.birthDateLayout.error = null
    }

    /** The phone code picker; it answers under COUNTRY_CODE. */
    override fun selectCountry() = navigationPresenter.showScreenCountriesPhones(items)

    /**
     * Only hides the keyboard, and it needs navigationPresenter to be a BaseActivity.
     */
    override fun noPhone() = (navigationPresenter as BaseActivity).hideKeyboard()

    /** The town search of the country; it answers under SELECT_TOWN_SEARCH. */
    override fun selectTownSearch() {
        // Does nothing until the country has loaded.
        country?.let { (navigationPresenter as MainActivity).openRegionCitiesSearch(false, it, null, null) }
    }

    /** The region, province and town steps; they answer under SELECT_TOWN_STEP. */
    override fun selectTownStep() {
        // Resumes from an earlier step result if there is one, and otherwise starts at the
        // country; with neither, nothing opens.
        val start = countryRegionTown ?: country?.let { CountryRegionTown(it) } ?: return
        navigationPresenter.showScreenRegionStep(countryRegionTown = start)
    }

    /** The language list; it answers under LANGUAGE. */
    override fun selectLanguage() = navigationPresenter.showScreenRegionSettingsLanguages(false)

    override fun updateChecks(emailChecked: Boolean, smsChecked: Boolean) {
        registrationData = registrationData?.copy(isSendEmail = emailChecked, isSendSms = smsChecked)
    }

    override fun updateSurveyChecked(checked: Boolean) {
        // Only the survey flag changes; the other fields keep their values.
        registrationData = registrationData?.copy(isSurveyParticipate = checked)
    }

    /** The personal data policy the disclaimer links to. */
    override fun openDisclaimer() {
        // The back action is not offered while the policy loads. The result is cast to
        // HtmlResponse, and its html is shown as text info.
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { navigationPresenter.showScreenTextInfo((it as HtmlResponse).html) }) {
            ApiBuilder.gateService.getRegistrationContent("privacy", DataStore.getOrgUnitOrEmpty())
        }
    }

    /** The mentor search; it answers under CHANGE_MENTOR. */
    override fun changeMentor() {
        // Each call makes a new fragment with a fresh presenter, so no state from an earlier
        // mentor search is reused.
        navigationPresenter.showFragment(ChangeMentorFragment().apply { setPresenter(ChangeMentorPresenterImpl()) })
    }
}
