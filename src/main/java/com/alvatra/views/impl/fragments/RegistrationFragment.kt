package com.alvatra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.zaldelin.R
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.buildUtmList
import com.alvatra.arch.views.impl.utils.dpToPx
import com.zaldelin.arch.views.impl.utils.getRandomDate
import com.zaldelin.arch.views.impl.utils.getRandomEmail
import com.zaldelin.arch.views.impl.utils.getRandomPhoneNumber
import com.zaldelin.arch.views.impl.utils.getRandomRussianName
import com.zaldelin.arch.views.impl.utils.getTopRelativeTo
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.zaldelin.arch.views.impl.utils.setTextColorByError
import com.zaldelin.arch.views.impl.utils.toPickerDateTime
import com.zaldelin.arch.views.impl.utils.toPostDate
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.clickable
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.zaldelin.arch.views.impl.utils.underline
import com.alvatra.Prefs
import com.alvatra.ScreenAction
import com.alvatra.modules.registration.databinding.FragmentRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemFamiliarRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemPresentRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemRequireFillFieldsBinding
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.DocumentData
import com.alvatra.models.contract.data.gate.RegistrationErrorType
import com.alvatra.models.contract.data.gate.RegistrationRequest
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.presenters.contract.RegistrationPresenter
import com.alvatra.utils.FormUtils
import com.alvatra.utils.isVisible
import com.alvatra.utils.refillViews
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.RegistrationView
import com.alvatra.views.impl.adapters.singles.BaseAgreementAdapter
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.adapters.singles.DisclaimerAdapter
import com.alvatra.views.impl.adapters.singles.EmailAdapter
import com.alvatra.views.impl.adapters.singles.GenderAdapter
import com.alvatra.views.impl.adapters.singles.NameAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapter
import com.alvatra.views.impl.adapters.singles.RegionAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TurkishResidentAdapter
import com.alvatra.views.impl.widgets.InputEditTextBackPressed

class RegistrationFragment : BaseExpertFragment<RegistrationPresenter>(), RegistrationView,
    HeaderView.ActionIconClearListener, HeaderView.ActionEditListener {

    /**
     * Cleared along with the view, so it must not be read after the view is destroyed.
     */
    var binding by AutoClearedValue<FragmentRegistrationBinding>(this)

    lateinit var nameAdapter: NameAdapter
    lateinit var regionAdapter: RegionAdapter
    lateinit var emailAdapter: EmailAdapter
    lateinit var phoneAdapter: PhoneAdapter
    private lateinit var dateAdapter: DateAdapter
    var genderAdapter: GenderAdapter? = null
    var familiarConsultantAdapter: FamiliarConsultantAdapter? = null
    lateinit var agreementAdapter: BaseAgreementAdapter
    var turkishResidentAdapter: TurkishResidentAdapter? = null

    private var dataShown: Boolean = false

    override fun beforeLoad() {
        // Unlike the other listeners, a missing result still reaches setCountry as null, and
        // onCountrySelected is always called.
        addResultListener(ScreenAction.Action.COUNTRY_CODE) { _, data ->
            presenter.setCountry(
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and later use the typed getSerializable. Older levels use the untyped
                    // get with a safe cast, so a wrong type gives null.
                    data.getSerializable("result", Country::class.java)
                } else {
                    data.get("result") as? Country
                }
            )
            presenter.onCountrySelected()
        }
        addResultListener(ScreenAction.Action.STEP_COUNTRY) { _, data ->
            val country = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializable("result", Country::class.java)
            } else {
                data.get("result") as? Country
            }
            // A missing or mistyped result is ignored.
            country?.let {
                presenter.setBirthCountry(it)
            }
        }
        addResultListener(ScreenAction.Action.SELECT_TOWN_SEARCH) { _, data ->
            val town = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializable("result", Town::class.java)
            } else {
                data.get("result") as? Town
            }
            town?.let {
                presenter.town = it
            }
        }
        addResultListener(ScreenAction.Action.SELECT_TOWN_STEP) { _, data ->
            val town =
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializable("result", CountryRegionTown::class.java)
                } else {
                    data.get("result") as? CountryRegionTown
                }
            town?.let {
                presenter.onTownSelected(it)
            }
        }
    }

    override fun showRegistration() {
        val data = presenter.localData
        val isSubscribed = presenter.isSubscribed()
        val firstName = data?.firstName
        val lastName = data?.lastName
        val patronymic = data?.middleName

        nameAdapter =
            NameAdapter(isSubscribed, false, firstName, lastName, patronymic)
        regionAdapter = RegionAdapter(
            presenter.residenceCountry?.name,
            presenter.town?.name.orEmpty(),
            onContinueClick = {
                presenter.setHasParentNumber(true)
                presenter.onContinue()
            },
            onSendClick = {
                presenter.setHasParentNumber(true)
                presenter.onRegisterClick()
            })
        emailAdapter = EmailAdapter(data?.email)
        phoneAdapter = PhoneAdapter(
            data?.phone,
            country = presenter.birthCountry,
            isPhoneEnabled = true,
            onCountryChangeClick = {
                presenter.setHasParentNumber(true)
                presenter.showTownPicker()
            },
            onHelpClick = {
                baseActivity!!.hideKeyboard()
            })
        dateAdapter = DateAdapter(
            birthDatePickerData = data?.birthDate.orEmpty().toPickerDateTime().ifBlank { null },
            onDateClick = {
                presenter.setHasParentNumber(true)
                binding.contentLayout.requestFocus()
            },
            onNotValidDate = {
                baseActivity!!.showToast(
                    getString(R.string.toast_registration_after_fourteen)
                )
            },
            onLoginClick = {
                presenter.onRegistrationSuccess()
            }
        )
        // Built only when the presenter requires a parent number.
        genderAdapter = if (presenter.isParentNumberRequired()) GenderAdapter(
            gender = presenter.gender,
            onGenderSelect = {
                binding.contentLayout.requestFocus()
                baseActivity!!.hideKeyboard()
                presenter.setGender(it)
            }
        ) else null
        // Created only while not agreed. A value from an earlier call is kept otherwise.
        if (!presenter.isAgreed()) {
            familiarConsultantAdapter = FamiliarConsultantAdapter(
                data?.hasParentNumber ?: false, data?.parentConsultant.orEmpty()
            )
        }
        agreementAdapter = BaseAgreementAdapter(
            data?.isSubscribe ?: true,
            data?.isAgree ?: false,
            onSubscribeCheckListener = {
                binding.contentLayout.requestFocus()
                baseActivity!!.hideKeyboard()
            },
            onAgreeCheckListener = {
                binding.contentLayout.requestFocus()
                baseActivity!!.hideKeyboard()
            })

        // The list order is the on-screen order of the form. The PaddingAdapter values are gaps
        // between sections.
        val registrationAdapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
            SingleViewAdapter({
                ItemRequireFillFieldsBinding.inflate(LayoutInflater.from(it.context), it, false)
            }),
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.label_your_name)),
            nameAdapter,
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.label_your_city)),
            regionAdapter,
            PaddingAdapter(24),
            TitleAdapter(getString(R.string.label_your_contacts)),
            PaddingAdapter(8),
            emailAdapter,
            phoneAdapter,
            SingleViewAdapter({
                ItemPresentRegistrationBinding.inflate(LayoutInflater.from(it.context), it, false)
            }),
            PaddingAdapter(16),
            dateAdapter
        )
        // genderAdapter is non-null only under this same condition, which is why the !! holds.
        if (presenter.isParentNumberRequired())
            registrationAdapters +=
                genderAdapter!!
        registrationAdapters += PaddingAdapter(28)
        registrationAdapters += TitleAdapter(getString(R.string.label_additionally))
        registrationAdapters += PaddingAdapter(16)

        // The Turkish document block exists only for Turkey residents. It is reset to null
        // otherwise, so the checks at send treat it as valid.
        if (presenter.residenceCountry?.isTurkey() == true) {
            turkishResidentAdapter = TurkishResidentAdapter()
            registrationAdapters += turkishResidentAdapter!!
            registrationAdapters += PaddingAdapter(24)
        } else turkishResidentAdapter = null

        // familiarConsultantAdapter is created in showRegistration under this same condition.
        if (!presenter.isAgreed())
            registrationAdapters += familiarConsultantAdapter!!
        registrationAdapters += agreementAdapter
        registrationAdapters += DisclaimerAdapter(
            resolveLazy {
                getString(R.string.label_policy).toSpannable().underline().clickable(false) {
                    presenter.showDatePicker()
                }.concat(
                    (getString(R.string.label_press_button_register) + " ").toSpannable()
                ).concat(
                    getString(R.string.label_press_button_register_four_no_points).toSpannable()
                        .underline().clickable(false) {
                            presenter.onLoginClick()
                        })
            },
            onScrollToBottom = {
                binding.contentLayout.requestFocus()
                baseActivity!!.hideKeyboard()
            }
        )
        registrationAdapters += PaddingAdapter(24)

        // Set before refillViews. onPause and onIconClearClick check this flag because the
        // lateinit adapters exist only after this method has run.
        dataShown = true
        val concatAdapter = ConcatAdapter(registrationAdapters)
        concatAdapter.refillViews(binding.containerRegister)

        // After a rebuild, this reapplies any error from the last registration response.
        if (presenter.response != null) {
            showProgress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        binding.registerButton.setOnClickListener {
            // Every validator runs into its own val before any result is combined, so each field
            // marks its own error instead of stopping at the first bad one.
            val isNameValid = this.nameAdapter.validateForm()
            val isRegionValid = regionAdapter.validate()
            val isEmailValid = emailAdapter.validate()
            val isPhoneValid = phoneAdapter.isValid()
            val isBirthDayValid = dateAdapter.isValid()
            val isTurkishDataValid = turkishResidentAdapter?.isValid() ?: true

            val isConsultantValid = familiarConsultantAdapter?.isConsultantValid() ?: true

            // Also recolours the agreement text. It runs on every tap, even when other fields
            // fail.
            val isAgreementValid = agreementAdapter.updateAgreementTextColor()

            // Checks run in a fixed order: field validity, then age, then agreement. Each failure
            // shows its own toast and stops the send.
            if (isNameValid and isRegionValid and isEmailValid and isPhoneValid and isBirthDayValid and isConsultantValid and isTurkishDataValid) {
                if (dateAdapter.isAgeValid()) {
                    if (isAgreementValid) {
                        val isTurkeyCountry = presenter.residenceCountry?.isTurkey() ?: false
                        presenter.sendRegistration(
                            registrationRequest = RegistrationRequest(
                                firstName = if (isTurkeyCountry) nameAdapter.name.uppercase() else nameAdapter.name,
                                lastName = if (isTurkeyCountry) nameAdapter.surname.uppercase() else nameAdapter.surname,
                                middleName = if (isTurkeyCountry) nameAdapter.patronymic.ifBlank { null }
                                    ?.uppercase() else nameAdapter.patronymic.ifBlank { null },
                                birthDate = dateAdapter.date.toPostDate(),
                                email = emailAdapter.email,
                                gender = genderAdapter?.gender,
                                parentConsultant = presenter.parentConsultant,
                                phone = phoneAdapter.getPhone(false),
                                siteId = 1,
                                shareData = if (agreementAdapter.isSubscribeSelected()) 1 else 0,
                                subscribe = if (agreementAdapter.isSubscribeSelected()) 1 else 0,
                                townId = presenter.town!!.id.toString(),
                                isoCode = Prefs.languageId.code,
                                reason = "none",
                                utcOffset = Prefs.effectiveOrgUnit,
                                utmList = buildUtmList(
                                    mapOf(
                                        "SYS_WHERE_CAME_FROM" to "mobile-self"
                                    )
                                ),
                                turkishResidentRequest = turkishResidentAdapter?.documentNumber?.let {
                                    DocumentData(it)
                                }
                            )
                        )
                    } else {
                        binding.svRegister.fullScroll(View.FOCUS_DOWN)
                        baseActivity!!.showToast(getString(R.string.toast_submission_user_data))
                    }
                } else {
                    baseActivity!!.showToast(getString(R.string.label_age_error))
                }
            } else {
                baseActivity!!.showToast(getString(R.string.message_fill_required_fields))
            }
        }

        // Tapping empty space moves focus to contentLayout, which triggers any field's focus-loss
        // validation.
        binding.containerRegister.setOnClickListener {
            binding.contentLayout.requestFocus()
            baseActivity!!.hideKeyboard()
        }

        // binding must be assigned before this call, because getRootLayout() reads binding.root
        // and the base class may ask for it while building the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        // Nothing to save before the form is built. When the presenter reports a valid form it
        // goes back. Otherwise the current field values are passed to presenter.register.
        if (dataShown) {
            if (presenter.isFormValid()) {
                presenter.onBackPressed()
            } else {
                presenter.register(
                    firstName = nameAdapter.name,
                    birthDate = dateAdapter.date.toPostDate(),
                    email = emailAdapter.email,
                    lastName = nameAdapter.surname,
                    middleName = nameAdapter.patronymic,
                    gender = genderAdapter?.gender,
                    phone = phoneAdapter.getPhone(false),
                    hasParentConsultant = familiarConsultantAdapter?.isConsultantChecked() == true,
                    parentConsultant = familiarConsultantAdapter?.consultantNumber,
                    isSubscribeSelected = agreementAdapter.isSubscribeSelected(),
                    isAgreeSelected = agreementAdapter.isAgreeSelected()
                )
            }
        }
    }

    override fun showConsultant(cons: Consultant?) {
        if (cons == null) {
            familiarConsultantAdapter?.showConsultantError()
        } else {
            familiarConsultantAdapter?.setConsultantInfo(cons)
        }
    }

    override fun showProgress() {
        val response = presenter.response ?: return
        val registrationErrorType = response.registrationErrorType
        // A DOCUMENT_USED response points at the Turkish document field. OTHER gets no field
        // highlight. Every other type is shown on the name block.
        if (registrationErrorType == RegistrationErrorType.DOCUMENT_USED) {
            turkishResidentAdapter?.let { adapter ->
                adapter.showError(true)
                binding.svRegister.smoothScrollTo(
                    0,
                    adapter.binding.root.getTopRelativeTo(binding.svRegister) - dpToPx(48f)
                        .toInt()
                )
                binding.contentLayout.requestFocus()
            }
        } else if (registrationErrorType != RegistrationErrorType.OTHER) {
            binding.svRegister.smoothScrollTo(
                0,
                nameAdapter.binding.root.getTopRelativeTo(binding.svRegister) - dpToPx(48f)
                    .toInt()
            )
            binding.contentLayout.requestFocus()
            nameAdapter.showError(registrationErrorType)
        }
    }

    override fun onIconClearClick() {
        if (!dataShown) return
        presenter.clearForm()

        nameAdapter.clearForm()
        emailAdapter.clear()
        // The number is cleared before the country is reset, then the field is cleared.
        phoneAdapter.setPhoneNumber(null)
        phoneAdapter.setCountry(presenter.birthCountry)
        phoneAdapter.clear()
        regionAdapter.setLocation(presenter.residenceCountry?.name.orEmpty(), presenter.town?.name.orEmpty())
        dateAdapter.clear()
        genderAdapter?.reset()
        familiarConsultantAdapter?.uncheckConsultant()
        agreementAdapter.resetSelection()
        turkishResidentAdapter?.reset()
    }

    override fun onEditClick() {
        presenter.onEditClick()
        nameAdapter.name = getRandomRussianName()
        nameAdapter.surname = getRandomRussianName()
        // The patronymic is filled only when subscribed, matching the isSubscribed flag
        // NameAdapter was built with.
        if (presenter.isSubscribed()) {
            nameAdapter.patronymic = getRandomRussianName()
        }
        emailAdapter.email = getRandomEmail()
        phoneAdapter.setPhoneNumberAndCountry(
            getRandomPhoneNumber(),
            presenter.birthCountry
        )
        agreementAdapter.selectAgreement()
        // Formatted with DATE_PICKER_FORMATTED to match the picker format that dateAdapter.date
        // holds.
        dateAdapter.date = ZaldelinUtils.DATE_PICKER_FORMATTED.format(getRandomDate())
        binding.contentLayout.requestFocus()
        baseActivity!!.hideKeyboard()
    }

    override val container: ViewGroup get() = binding.root

    /**
     * Inner so it can reach the fragment's presenter. Inside it, binding is the item's own
     * ItemFamiliarRegistrationBinding, not the fragment's.
     */
    inner class FamiliarConsultantAdapter(
        private val hasParentNumber: Boolean,
        private val parentConsultant: String
    ) : SingleViewAdapter<ItemFamiliarRegistrationBinding>({
        ItemFamiliarRegistrationBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {

        // Marks the number field as wrong, hides the consultant card and empties its name.
        fun showConsultantError() {
            binding.teConsultantNumber.isSelected = true
            binding.ivErrorConsultant.setVisible(true)
            binding.teConsultantNumber.setTextColorByError(false)
            binding.tiConsultantNumber.setHintColorByError(false)
            binding.containerCons.setVisible(false)
            binding.tvConsultant.text = ""
        }

        // Swaps the number input for the card showing the consultant's full name.
        fun setConsultantInfo(cons: Consultant) {
            resetConsultantField()
            val consultInfo = cons.fullName
            binding.tvConsultant.text = consultInfo
        }

        fun setConsultantName(cons: String) {
            resetConsultantField()
            binding.tvConsultant.text = cons
        }

        // Hides the input and shows the card. It also empties the typed number and its error icon.
        private fun resetConsultantField() {
            binding.tiConsultantNumber.setVisible(false)

            binding.teConsultantNumber.setText("")
            binding.ivErrorConsultant.setVisible(false)
            binding.containerCons.setVisible(true)
        }

        // Runs when the switch is turned off. It drops the presenter's consultant, sets subscribe
        // to false and removes any error styling.
        private fun clearConsultantInput() {
            binding.teConsultantNumber.setText("")
            presenter.setParentConsultant(null)

            presenter.setSubscribe(false)

            binding.teConsultantNumber.setTextColorByError(true)
            binding.tiConsultantNumber.setHintColorByError(true)
            FormUtils.setError(binding.teConsultantNumber, binding.ivErrorConsultant, false)
            binding.ivErrorConsultant.setVisible(false)
            binding.tvConsultant.text = ""
        }

        // Error colours on the hint and text follow the check result.
        private fun validateConsultantNumber(): Boolean {
            val isValid =
                FormUtils().checkRequired(
                    binding.teConsultantNumber,
                    binding.ivErrorConsultant,
                    restrictions = arrayOf("0")
                )
            binding.tiConsultantNumber.setHintColorByError(isValid.isValid)
            binding.teConsultantNumber.setTextColorByError(isValid.isValid)
            return isValid.isValid
        }

        fun isConsultantValid(): Boolean {
            // A hidden number field counts as valid.
            return if (binding.tiConsultantNumber.isVisible()) {
                if (presenter.isEmailValid()) false else validateConsultantNumber()
            } else {
                true
            }
        }

        fun uncheckConsultant() {
            binding.switchHaveConsultant.isChecked = false
        }

        fun isConsultantChecked() = binding.switchHaveConsultant.isChecked

        // Read from the card text tvConsultant, not from the number input.
        val consultantNumber: String get() = binding.tvConsultant.text.toString()

        // Restores saved state. A saved non-blank consultant is shown as the card, otherwise an
        // empty number input is shown.
        override fun invokeOnCreate() {
            binding.switchHaveConsultant.isChecked = hasParentNumber
            if (hasParentNumber) {
                if (!parentConsultant.isBlank()) {
                    setConsultantName(parentConsultant)
                } else {
                    binding.tiConsultantNumber.setVisible(true)
                    binding.containerCons.setVisible(false)
                }
            }

            // Any toggle hides the card. Turning the switch off also wipes the entered consultant.
            binding.switchHaveConsultant.setOnCheckedChangeListener { _, isChecked ->
                binding.tiConsultantNumber.setVisible(isChecked)
                binding.containerCons.setVisible(false)

                if (!isChecked) {
                    clearConsultantInput()
                }
            }

            binding.teConsultantNumber.setOnEditorActionListener { _, actionId, _ ->

                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Clearing focus sends the DONE key through the focus listener's
                        // validation.
                        binding.teConsultantNumber.clearFocus()
                    }
                }
                // Returning false keeps the default IME handling after focus is cleared.
                false
            }

            binding.teConsultantNumber.setBackListener(object : InputEditTextBackPressed.BackListener {
                override fun onBackPressed() {
                    // Back also clears focus, so leaving the field through the keyboard's back key
                    // still validates it.
                    binding.teConsultantNumber.clearFocus()
                }
            })

            binding.teConsultantNumber.setOnFocusChangeListener { _, hasFocus ->

                if (hasFocus) {

                    presenter.setHasParentNumber(false)
                }

                // On leaving a visible field with a valid number, the number is stored and agree
                // is set before onAgreeClick.
                if (!hasFocus) {
                    if (binding.tiConsultantNumber.isVisible() && validateConsultantNumber()) {

                        presenter.setAgree(true)

                        presenter.setParentConsultant(binding.teConsultantNumber.text.toString())

                        presenter.onAgreeClick()
                    }
                }

            }

            // Tapping the card drops the chosen consultant and reopens the number input.
            binding.containerCons.setOnClickListener {
                presenter.setParentConsultant(null)

                it.setVisible(false)
                binding.tiConsultantNumber.setVisible(true)
            }
        }
    }
}
