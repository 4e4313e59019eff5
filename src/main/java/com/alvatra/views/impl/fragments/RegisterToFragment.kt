/*
 * Shows a registration form as a vertical list of single-row adapters joined by a ConcatAdapter,
 * and keeps the form's state in the presenter cast to RegisterToPresenterImpl. Picker screens
 * return their choices through result listeners registered in onCreate; each listener writes the
 * value into the presenter and redraws one row, or rebuilds every row for a mentor change.
 * setupAdapters seeds the rows from the presenter's saved registrationData, and onPause writes the
 * current inputs back there, so a rebuild shows what was typed. The row adapters are lateinit, so
 * anything reading them must run after setupAdapters, which adaptersReady records.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter

import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.formatBirthDate
import com.alvatra.arch.views.impl.utils.parseBirthDate
import com.alvatra.arch.views.impl.utils.testBirthDate
import com.alvatra.arch.views.impl.utils.testName
import com.alvatra.arch.views.impl.utils.testPhone
import com.alvatra.models.contract.data.RegistrationToLocalData
import com.alvatra.models.contract.data.genericName
import com.alvatra.modules.registration.databinding.FragmentStructureRegisterBinding
import com.alvatra.modules.registration.databinding.ItemLoadedBinding
import com.alvatra.modules.registration.databinding.ItemMentorBinding
import com.alvatra.modules.registration.databinding.ItemSurveySubscriptionBinding
import com.alvatra.presenters.contract.RegisterToPresenter
import com.alvatra.presenters.impl.RegisterToPresenterImpl
import com.alvatra.utils.attachAdapter
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.RegisterToView
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.adapters.singles.DisclaimerAdapter
import com.alvatra.views.impl.adapters.singles.EmailAdapter
import com.alvatra.views.impl.adapters.singles.GenderAdapter
import com.alvatra.views.impl.adapters.singles.LanguageAdapter
import com.alvatra.views.impl.adapters.singles.NameAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapter
import com.alvatra.views.impl.adapters.singles.RegionAdapter
import com.alvatra.views.impl.adapters.singles.SubscriptionsAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R

class RegisterToFragment : BaseExpertFragment<RegisterToPresenter>(), RegisterToView, HeaderView.ActionEditListener {

    /**
     * The base fragment uses this root as its container, so binding must be assigned in
     * onCreateView before super.onCreateView runs.
     */
    override val container: ViewGroup
        get() = binding.root

    var binding: FragmentStructureRegisterBinding by AutoClearedValue(this)

    /**
     * Each row adapter is recreated on every setupAdapters call, so these fields always point at
     * the rows currently in the list; onPause and prefillForm read their views directly.
     */
    lateinit var nameAdapter: NameAdapter

    lateinit var dateAdapter: DateAdapter

    lateinit var genderAdapter: GenderAdapter

    lateinit var phoneAdapter: PhoneAdapter

    lateinit var regionAdapter: RegionAdapter

    lateinit var emailAdapter: EmailAdapter

    lateinit var languageAdapter: LanguageAdapter

    lateinit var subscriptionsAdapter: SubscriptionsAdapter

    lateinit var surveysAdapter: SurveysAdapter

    /**
     * Set once the row adapters exist; onPause checks it because reading an unassigned lateinit
     * field throws UninitializedPropertyAccessException.
     */
    var adaptersReady = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStructureRegisterBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Snapshots the visible inputs into the presenter so the next setupAdapters, for example after
     * a mentor change, seeds the rows with them. The birth date is parsed with the same US flag
     * that setupAdapters later uses to format it back, so a change of that flag in between changes
     * how the text is read.
     */
    override fun onPause() {
        super.onPause()

        // Keep the entered form data unless the registration is already done
        if (adaptersReady && !(presenter as RegisterToPresenterImpl).isLoaded) {
            (presenter as RegisterToPresenterImpl).registrationData = RegistrationToLocalData(
                nameAdapter.nameInput.text.toString(),
                nameAdapter.surnameInput.text.toString(),
                nameAdapter.binding.middleNameInput.text.toString(),
                parseBirthDate(
                    dateAdapter.binding.birthDateInput.text.toString(),
                    (presenter as RegisterToPresenterImpl).isUsSelected()
                ),
                emailAdapter.binding.emailEditText.text.toString(),
                phoneAdapter.getFormattedText(),
                subscriptionsAdapter.binding.emailChecked.isChecked,
                subscriptionsAdapter.binding.smsChecked.isChecked,
                surveysAdapter.binding.surveyCheck.isChecked
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each picker hands back its value under the result key; a missing or mistyped value
        // arrives as null through result() and is stored as null.
        registerResultListener(ScreenAction.Action.SELECT_TOWN_SEARCH) {
            (presenter as RegisterToPresenterImpl).town = it.result()
            refreshAdapterItem(regionAdapter)
        }

        // town is taken from the returned country-region-town selection, so a null selection also
        // clears town.
        registerResultListener(ScreenAction.Action.SELECT_TOWN_STEP) {
            (presenter as RegisterToPresenterImpl).apply { countryRegionTown = it.result(); town = countryRegionTown?.town }
            refreshAdapterItem(regionAdapter)
        }

        registerResultListener(ScreenAction.Action.COUNTRY_CODE) {
            (presenter as RegisterToPresenterImpl).countryPhone = it.result()
            refreshAdapterItem(phoneAdapter)
        }

        // The chosen country is written both to country, which the region row is built from, and
        // to selectedCountry.
        registerResultListener(ScreenAction.Action.STEP_COUNTRY) {
            (presenter as RegisterToPresenterImpl).apply { country = it.result(); selectedCountry = country }
            refreshAdapterItem(regionAdapter)
        }

        // Unlike the other pickers this rebuilds the whole list, because the mentor row is created
        // inline in setupAdapters and kept in no field that could be refreshed alone.
        registerResultListener(ScreenAction.Action.CHANGE_MENTOR) {
            (presenter as RegisterToPresenterImpl).consultant = it.result()
            setupAdapters()
        }

        registerResultListener(ScreenAction.Action.LANGUAGE) {
            (presenter as RegisterToPresenterImpl).language = it.result()
            refreshAdapterItem(languageAdapter)
        }
    }

    // A picker's answer, published under "result"; the presenter keeps it for the form.
    @Suppress("DEPRECATION")
    private inline fun <reified T> Bundle.result() = get("result") as? T

    /** The form's data has loaded (RegisterToPresenterImpl, GenderChangeCallback 9): build the rows. */
    fun callShowBlockProfile() = setupAdapters()

    /**
     * Builds every row from the presenter's state and hands a fresh ConcatAdapter to
     * attachAdapter; text typed since the last onPause is not carried into the new rows, which
     * read only registrationData.
     */
    fun setupAdapters() {
        val instance = presenter as RegisterToPresenterImpl

        val registrationData = instance.registrationData

        nameAdapter = NameAdapter(
            registrationData?.firstName,
            registrationData?.lastName,
            null,
            registrationData?.middleName,
        )

        // With no saved data the date starts empty: a blank formatted result becomes null, so
        // DateAdapter gets no date instead of an empty string.
        val birthDateStored = registrationData?.birthDate ?: ""
        val birthDateWithYear = formatBirthDate(
            birthDateStored,
            instance.isUsSelected()
        ).let { if (it.isBlank()) null else it }

        dateAdapter =
            DateAdapter(
                date = birthDateWithYear,
                required = true,
                onCalendarClick = { presenter.hideYear() },
                onDateSelected = { presenter.removeError() }
            )

        genderAdapter = GenderAdapter(instance.genderState) { refreshAdapterItem(genderAdapter) }

        phoneAdapter = PhoneAdapter(
            registrationData?.phone,
            country = instance.countryPhone,
            onEdit = { presenter.selectCountry() },
            onDone = { presenter.noPhone() }
        )

        val country = instance.country
        val town = instance.town
        regionAdapter = RegionAdapter(
            country?.name,
            town?.name,
            { presenter.selectTownSearch() },
            { presenter.selectTownStep() }
        )

        val language = instance.language
        languageAdapter = LanguageAdapter(language?.genericName, { presenter.selectLanguage() })

        val registrationFormEmail = registrationData?.email
        emailAdapter = EmailAdapter(registrationFormEmail)

        val registrationFormSendEmail = registrationData?.let { it.isSendEmail } ?: true
        val registrationFormSendSms = registrationData?.let { it.isSendSms } ?: true
        subscriptionsAdapter = SubscriptionsAdapter(
            registrationFormSendEmail,
            registrationFormSendSms,
            checkChangeCallback = { emailChecked, smsChecked ->
                presenter.updateChecks(emailChecked, smsChecked)
            }
        )

        val registrationFormParticipateSurvey = registrationData?.isSurveyParticipate ?: true
        surveysAdapter = SurveysAdapter(registrationFormParticipateSurvey, { checked ->
            presenter.updateSurveyChecked(checked)
        })

        // Row order is fixed here: loading header, mentor, name, date and gender, region and
        // language, contacts, subscriptions, survey and disclaimer, separated by PaddingAdapter
        // spacers.
        ConcatAdapter(
            SingleViewAdapter(ItemLoadedBinding::inflate),
            MentorAdapter(),
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.label_fio)!!),
            nameAdapter,
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.label_age_and_gender)!!),
            PaddingAdapter(16),
            dateAdapter,
            genderAdapter,
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.label_city)!!),
            regionAdapter,
            languageAdapter,
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.title_contacts)!!),
            phoneAdapter,
            emailAdapter,
            PaddingAdapter(8),
            subscriptionsAdapter,
            surveysAdapter,
            PaddingAdapter(8),
            DisclaimerAdapter(
                "${getString(R.string.label_press_button_register_to_three)} ".let { text ->
                    { SpannableString(text) }.invoke()
                },
                { presenter.openDisclaimer() }
            ),
            PaddingAdapter(24),
        ).also {
            attachAdapter(it, binding.recycler)
        }

        // Set only after every lateinit row exists and the list is attached, so onPause never
        // reads a half-built form.
        adaptersReady = true

        binding.step4Button.text = getString(R.string.button_register_to)
        binding.step4Button.setOnClickListener { presenter.register() }

        // Taps on the list background hide the keyboard through the activity; baseActivity!!
        // throws if the fragment has no activity.
        binding.recycler.setOnClickListener {
            baseActivity!!.hideKeyboard()
        }
    }

    /**
     * Redraws one row after a picker result by notifying the row at position 0 of that adapter.
     * When the view is not attached the call is dropped, though the value is already in the
     * presenter. The notify is posted to the container so it runs after the current callback
     * returns.
     */
    fun refreshAdapterItem(adapter: SingleViewAdapter<*>) {
        if (isViewAttached()) {
            binding.container.post {
                adapter.notifyItemChanged(0)
            }
        }
    }

    // Fills the form with test data
    fun prefillForm() {
        // Needs setupAdapters to have run, since it writes straight into the lateinit rows.
        val instance = presenter as RegisterToPresenterImpl
        // Picks the phone country whose country field equals ru ignoring case; if none matches,
        // countryPhone becomes null and the flag image is left as it was.
        instance.countryPhone = instance.items.find { it.country.equals("ru", true) }

        nameAdapter.nameInput.setText(testName())
        nameAdapter.surnameInput.setText(testName())
        nameAdapter.binding.middleNameInput.setText(testName())

        // The adapter's own mask watcher formats the test number under the current country
        instance.countryPhone?.let { countryPhone ->
            ImageLoader.loadImage(countryPhone.flag, phoneAdapter.binding.countryCode)
        }
        phoneAdapter.binding.phoneNumberInput.setText(testPhone())

        // Formats the test date with the same pattern choice as the date row, so onPause parses it
        // back with the matching flag.
        val birthDate = FormatUtils.dateFormat(instance.isUsSelected()).format(testBirthDate())
        dateAdapter.binding.birthDateInput.setText(birthDate)

        // Focus moves to the arrow button so no text field keeps it when the keyboard is hidden.
        binding.arrowButton.requestFocus()

        baseActivity!!.hideKeyboard()
    }

    inner class MentorAdapter :
        SingleViewAdapter<ItemMentorBinding>(ItemMentorBinding::inflate) {

        override fun bindView() {
            val instance = presenter as RegisterToPresenterImpl
            val consultant = instance.consultant

            // Shows the chosen consultant if there is one, otherwise the user's own name, number
            // and cell phone; a consultant's phone is never shown, so the call button is visible
            // only for the user and only with a non-blank cell.
            binding.mentor.text = if (consultant != null) consultant.fullName else instance.user.fullName

            // consultant.id!! throws if a consultant is set without an id.
            binding.mentorNumber.text = if (consultant != null) consultant.id!! else instance.user.number

            val mentorCell = if (consultant != null) {
                ""
            } else instance.user.phoneCell

            binding.mentorPhone.text = mentorCell

            binding.call.isVisible = mentorCell.isNotBlank()

            binding.changeMentor.setOnClickListener { presenter.changeMentor() }
        }

    }

    /**
     * Holds the initial survey choice only; later toggles go to the callback, so subscribed keeps
     * its seed value and onPause reads the checkbox instead.
     */
    inner class SurveysAdapter(val subscribed: Boolean, val checkChangeCallback: (Boolean) -> Unit) :
        SingleViewAdapter<ItemSurveySubscriptionBinding>(ItemSurveySubscriptionBinding::inflate) {

        override fun bindView() {
            binding.surveyCheck.isChecked = subscribed
            // The listener is attached after the state is set, so on a first bind setting the
            // initial value does not reach the callback.
            binding.surveyCheck.setOnCheckedChangeListener { _, checkedChange ->
                checkChangeCallback(checkedChange)
            }
        }

    }

}
