/*
 * Builds a registration form as one scrolling list: a ConcatAdapter chains section adapters that
 * are prefilled from presenter.localData, and a submit tap turns their current values into a
 * RegistrationRequest. Picker screens send their results back through listeners registered in
 * beforeLoad, which forward them to the presenter. showRegisterTo must run before any click
 * handler, onPause or onEditClick reads the lateinit adapters, and the dataShown flag records that
 * it has run. On pause, unfinished input is copied back into presenter.localData so the next
 * showRegisterTo can restore it. A file-level Bundle extension reads typed Serializable results on
 * old and new API levels.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.buildUtmList
import com.zaldelin.arch.views.impl.utils.clickable
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.getRandomDate
import com.zaldelin.arch.views.impl.utils.getRandomPhoneNumber
import com.zaldelin.arch.views.impl.utils.getRandomRussianName
import com.zaldelin.arch.views.impl.utils.getTopRelativeTo
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toPickerDateTime
import com.zaldelin.arch.views.impl.utils.toPostDate
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.zaldelin.arch.views.impl.utils.underline
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentStructureRegisterBinding
import com.braretra.databinding.ItemMentorBinding
import com.braretra.databinding.ItemRequireFillFieldsBinding
import com.braretra.databinding.ItemSurveySubscriptionBinding
import com.braretra.models.contract.data.RegistrationToLocalData
import com.braretra.models.contract.data.genericName
import com.braretra.models.contract.data.gate.Consultant
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.presenters.contract.RegisterToPresenter
import com.braretra.utils.refillViews
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.RegisterToView
import com.braretra.views.impl.adapters.DateAdapter
import com.braretra.views.impl.adapters.DisclaimerAdapter
import com.braretra.views.impl.adapters.EmailAdapter
import com.braretra.views.impl.adapters.GenderAdapter
import com.braretra.views.impl.adapters.NameAdapter
import com.braretra.views.impl.adapters.PhoneAdapter
import com.braretra.views.impl.adapters.RegionAdapter
import com.braretra.views.impl.adapters.SubscriptionsAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.singles.LanguageAdapter
import java.io.Serializable

/**
 * Serves as the RegisterToView for its presenter, where showRegisterTo builds the whole form, and
 * as the header's edit listener through onEditClick.
 */
class RegisterToFragment : BaseZaldelinFragment<RegisterToPresenter>(), RegisterToView, HeaderView.ActionEditListener {

    /**
     * binding is assigned in onCreateView and then read through this holder by the handlers and
     * inner adapters below.
     */
    private val bindingHolder = autoClearedValue<FragmentStructureRegisterBinding>()
    private var binding by bindingHolder

    /**
     * Becomes true only at the end of showRegisterTo. onPause checks it because reading a lateinit
     * adapter before it is assigned throws UninitializedPropertyAccessException.
     */
    private var dataShown = false

    /**
     * These adapters are kept as fields because onRegisterClick, onPause and onEditClick read or
     * change their current values after the list is built.
     */
    private lateinit var surveysAdapter: SurveysAdapter
    private lateinit var subscriptionsAdapter: SubscriptionsAdapter
    private lateinit var languageAdapter: LanguageAdapter
    private lateinit var emailAdapter: EmailAdapter
    private lateinit var phoneAdapter: PhoneAdapter
    private lateinit var regionAdapter: RegionAdapter
    private lateinit var genderAdapter: GenderAdapter
    private lateinit var dateAdapter: DateAdapter
    private lateinit var nameAdapter: NameAdapter

    /**
     * Each listener reads the "result" key with the typed helper at the end of the file and
     * forwards it. A missing or wrongly typed result comes back as null and is dropped here.
     */
    override fun beforeLoad() {
        addResultListener(ScreenAction.Action.SELECT_TOWN_SEARCH) { _, bundle ->
            val result = bundle.serializable<Town>("result")
            if (result != null) presenter.onTownSelected(result)
        }

        addResultListener(ScreenAction.Action.SELECT_TOWN_STEP) { _, bundle ->
            val result = bundle.serializable<CountryRegionTown>("result")
            if (result != null) presenter.onCountryRegionSelected(result)
        }

        addResultListener(ScreenAction.Action.COUNTRY_CODE) { _, bundle ->
            val result = bundle.serializable<Country>("result")
            if (result != null) presenter.onCountryCodeSelected(result)
        }

        addResultListener(ScreenAction.Action.STEP_COUNTRY) { _, bundle ->
            val result = bundle.serializable<Country>("result")
            if (result != null) presenter.onCountrySelected(result)
        }

        // Unlike the other listeners, this one passes a null consultant to setConsultant instead
        // of ignoring it.
        addResultListener(ScreenAction.Action.CHANGE_MENTOR) { _, bundle ->
            val result = bundle.serializable<Consultant>("result")
            presenter.setConsultant(result)
        }

        addResultListener(ScreenAction.Action.LANGUAGE) { _, bundle ->
            val result = bundle.serializable<Language>("result")
            if (result != null) presenter.onLanguageSelected(result)
        }
    }

    /**
     * Recreates every adapter on each call. When localData is null, the text fields start empty
     * and the switches further down default to on.
     */
    override fun showRegisterTo() {
        val localData = presenter.localData

        nameAdapter = NameAdapter(
            firstName = localData?.firstName,
            lastName = localData?.lastName,
            middleName = localData?.middleName
        )

        // The saved birth date is converted to picker format, and a blank result becomes null. A
        // null birthDate therefore reaches orEmpty as "" and never reaches DateAdapter as an empty
        // string.
        dateAdapter = DateAdapter(
            date = localData?.birthDate.orEmpty().toPickerDateTime().ifBlank { null },
            onFocus = { binding.contentLayout.requestFocus() },
            onUnderAge = {
                navigationPresenter.showToast(getString(R.string.toast_after_fourteen))
            }
        )

        genderAdapter = GenderAdapter(
            isRequired = true,
            genderState = presenter.gender
        ) {
            // Focusing the content layout takes focus away from any text input before the new
            // gender is stored in the presenter.
            binding.contentLayout.requestFocus()
            navigationPresenter.close()
            presenter.gender = it
        }

        phoneAdapter = PhoneAdapter(
            phone = localData?.phone,
            country = presenter.selectedCountry,
            onCountryClick = { presenter.showTownPicker() },
            onFocus = { navigationPresenter.close() }
        )

        // The positional arguments are the country name, the town name (null when no town is
        // chosen), the next-step callback and the register callback.
        regionAdapter = RegionAdapter(
            presenter.country.name,
            presenter.town?.name,
            { presenter.onNextStep() },
            { presenter.register() }
        )

        languageAdapter = LanguageAdapter(presenter.language?.genericName) { presenter.onCountryClick() }

        emailAdapter = EmailAdapter(localData?.email)

        // Each switch defaults to true when there is no saved data or the saved flag is null.
        subscriptionsAdapter = SubscriptionsAdapter(
            localData?.isSendSms ?: true,
            localData?.isSendEmail ?: true
        ) {
            binding.contentLayout.requestFocus()
            navigationPresenter.close()
        }

        surveysAdapter = SurveysAdapter (localData?.isSurveyParticipate ?: true) {
            binding.contentLayout.requestFocus()
            navigationPresenter.close()
        }

        // The order of additions is the order on screen. Each PaddingAdapter adds a spacer of the
        // given size between sections.
        val adapters = buildList<RecyclerView.Adapter<out RecyclerView.ViewHolder>> {
            add(SingleViewAdapter({ ItemRequireFillFieldsBinding.inflate(LayoutInflater.from(it.context), it, false) }))
            add(MentorAdapter())
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.label_fio)))
            add(nameAdapter)
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.label_age_and_gender)))
            add(PaddingAdapter(16))
            add(dateAdapter)
            add(genderAdapter)
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.label_city)))
            add(regionAdapter)
            add(languageAdapter)
            add(PaddingAdapter(24))
            add(TitleAdapter(getString(R.string.title_contacts)))
            add(phoneAdapter)
            add(emailAdapter)
            add(PaddingAdapter(8))
            add(subscriptionsAdapter)
            add(surveysAdapter)
            add(PaddingAdapter(8))

            // This separator, ending in a space, joins the second and third clickable pieces of
            // the disclaimer.
            val text1 = getString(R.string.label_press_button_register_to_three) + " "

            // The disclaimer is a leading sentence followed by three underlined, clickable pieces,
            // each opening its own page in a custom tab, joined with text1.
            val disclaimer = resolveLazy {
                (getString(R.string.label_press_button_register_to_one) + " ").toSpannable()
                    .concat(
                        getString(R.string.label_user_data_policy)
                            .toSpannable()
                            .underline()
                            .clickable(false) { IntentUtils.openInCustomTab("https://shop.example/index.php?option=com_content&view=category&layout=blog&id=414") }
                    )
                    .concat(text1.toSpannable())
                    .concat(
                        getString(R.string.label_press_button_register_two)
                            .toSpannable()
                            .underline()
                            .clickable(false) { IntentUtils.openInCustomTab("https://shop.example/index.php?option=com_content&view=article&id=2699") }
                    )
                    .concat(text1.toSpannable())
                    .concat(
                        getString(R.string.label_press_button_register_four)
                            .toSpannable()
                            .underline()
                            .clickable(false) { IntentUtils.openInCustomTab("https://shop.example/index.php?option=com_content&view=category&layout=blog&id=1039") }
                    )
            }

            add(DisclaimerAdapter(
                disclaimer,
                {
                    binding.contentLayout.requestFocus()
                    navigationPresenter.close()
                }
            ))
            add(PaddingAdapter(24))
        }

        // The combined adapter replaces whatever refillViews previously put into
        // containerStructure.
        refillViews(
            ConcatAdapter(adapters),
            binding.containerStructure
        )

        // This is set only after every lateinit adapter above has been assigned.
        dataShown = true

        binding.nextStructure.text = getString(R.string.button_register_to)
        binding.nextStructure.setOnClickListener(::onRegisterClick)
        binding.containerStructure.setOnClickListener(::onStructureClick)
    }

    /**
     * Validation runs in two stages. Boolean `and` does not short-circuit, so every adapter's
     * check runs and each can flag its own field. The required-field result takes priority over
     * the email format result: a blank email makes __ false, so the user sees the fill-required
     * toast rather than the wrong-email toast.
     */
    private fun onRegisterClick(view: View) {
        // Non-short-circuit "and" so that every adapter runs its validation
        @Suppress("LocalVariableName")
        val __ =
            nameAdapter.validateForm() and
            dateAdapter.isValid() and
            genderAdapter.hasSelection() and
            !emailAdapter.email.isBlank() and
            regionAdapter.validate() and
            languageAdapter.validate() and
            phoneAdapter.isValid()

        // The email format is checked apart from the required-field chain, so its toast and scroll
        // appear only once every required field passes.
        val ___ = emailAdapter.validate()

        when {
            !__ -> {
                navigationPresenter.showToast(getString(R.string.message_fill_required_fields))
            }
            !___ -> {
                navigationPresenter.showToast(getString(R.string.toast_register_wrong_email))

                // The list scrolls so that the email row's top, measured relative to svStructure,
                // is at the top of the view.
                binding.svStructure.smoothScrollTo(
                    0, emailAdapter.binding.root.getTopRelativeTo(binding.svStructure))
            }
            // This branch is reached only after both validation stages pass. Under-age dates fall
            // through to the age error toast.
            dateAdapter.isAdult() -> {
                // A blank patronymic is sent as null, and the three switches are sent as 1 or 0.
                // The phone is formatted without the plus sign, both inside the request and as the
                // second argument below.
                val registerToStructureRequest = RegistrationRequest(
                    nameAdapter.name,
                    nameAdapter.surname,
                    nameAdapter.patronymic.ifBlank { null },
                    dateAdapter.date.toPostDate(),
                    emailAdapter.email,
                    genderAdapter.gender,
                    parentNumber = presenter.phone,
                    phone = phoneAdapter.getFormattedPhone(false),
                    isSurveyParticipate = if (surveysAdapter.isParticipating()) 1 else 0,
                    isSendEmail = if (subscriptionsAdapter.isEmailChecked()) 1 else 0,
                    isSendSms = if (subscriptionsAdapter.isSmsChecked()) 1 else 0,
                    townCode = presenter.town!!.id.toString(),
                    languageCode = presenter.language!!.code,
                    utm = buildUtmList(
                        mapOf("SYS_WHERE_CAME_FROM" to "mobile")
                    )
                )

                presenter.sendRegistrationRequest(
                    registerToStructureRequest,
                    phoneAdapter.getFormattedPhone(withPlus = false)
                )
            }
            else -> {
                navigationPresenter.showToast(getString(R.string.label_age_error))
            }
        }
    }

    /**
     * This is the same focus-then-close pair used by the adapter callbacks, applied to taps on the
     * list container itself.
     */
    private fun onStructureClick(view: View) {
        binding.contentLayout.requestFocus()

        navigationPresenter.close()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned before super.onCreateView runs, because the container getter and the
        // handlers read it.
        binding = FragmentStructureRegisterBinding.inflate(inflater, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        // Input is saved only once the form exists and only while the presenter reports it
        // invalid. The birth date is converted back to post format, which is the reverse of the
        // toPickerDateTime step in showRegisterTo.
        if (dataShown && !presenter.isFormValid()) {
            presenter.localData = RegistrationToLocalData(
                firstName = nameAdapter.name,
                lastName = nameAdapter.surname,
                middleName = nameAdapter.patronymic,
                birthDate = dateAdapter.date.toPostDate(),
                email = emailAdapter.email,
                phone = phoneAdapter.getFormattedPhone(false),
                isSendEmail = subscriptionsAdapter.isEmailChecked(),
                isSendSms = subscriptionsAdapter.isSmsChecked(),
                isSurveyParticipate = surveysAdapter.isParticipating(),
            )
        }
    }

    /**
     * This reads binding.root, so it is only usable after onCreateView has assigned binding.
     */
    override val container: ViewGroup
        get() = binding.root

    /**
     * Fills the three name fields, the phone and the birth date with generated values. Gender,
     * town, language, email and the switches keep their current state. The date is formatted with
     * DATE_PICKER, the same picker format that showRegisterTo feeds to DateAdapter.
     */
    override fun onEditClick() {
        presenter.onBackClick()
        nameAdapter.name = getRandomRussianName()
        nameAdapter.surname = getRandomRussianName()
        nameAdapter.patronymic = getRandomRussianName()
        phoneAdapter.setPhone(getRandomPhoneNumber(), presenter.selectedCountry)
        dateAdapter.setDate(ZaldelinUtils.DATE_PICKER.format(getRandomDate()))

        binding.contentLayout.requestFocus()
        navigationPresenter.close()
    }

    /**
     * A single row built from presenter values when it is created; tapping it calls
     * presenter.onNext.
     */
    inner class MentorAdapter : SingleViewAdapter<ItemMentorBinding>({ ItemMentorBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

        private fun onMentorClick(view: View) {
            presenter.onNext()
        }

        override fun invokeOnCreate() {
            binding.tvMentorName.text = presenter.email
            binding.tvMentorNumber.text = presenter.phone
            val phone = presenter.birthDate
            binding.tvMentorPhone.text = phone
            // The slash separator is shown only when the third value is not blank, so nothing
            // dangles after the number.
            binding.tvSlash.visibility = if (phone.isNotBlank()) View.VISIBLE else View.GONE

            binding.containerMentor.setOnClickListener(::onMentorClick)
        }
    }

    /**
     * The switch starts from participate. Every toggle runs onClick, and the current state is read
     * straight from the switch, so there is no separate field to keep in sync.
     */
    inner class SurveysAdapter (
        private val participate: Boolean,
        private val onClick: () -> Unit
    ) : SingleViewAdapter<ItemSurveySubscriptionBinding>({
        ItemSurveySubscriptionBinding.inflate(
            LayoutInflater.from(it.context),
            it,
            false
        )
    }) {

        override fun invokeOnCreate() {
            binding.surveySwitch.isChecked = participate

            binding.surveySwitch.setOnCheckedChangeListener(::onSurveyCheckedChanged)
        }

        private fun onSurveyCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            onClick()
        }

        fun isParticipating(): Boolean {
            return binding.surveySwitch.isChecked
        }
    }
}

// Reads a Serializable result, using the typed API on Android 13 and later
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // The typed getSerializable used here exists on API 33 and later and returns null when the
        // key is missing.
        getSerializable(key, T::class.java)
    } else {
        // Older API levels use the untyped get with a safe cast, so a value of the wrong type
        // yields null instead of a ClassCastException.
        @Suppress("DEPRECATION")
        get(key) as? T
    }
