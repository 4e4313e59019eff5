/*
 * Builds a registration form as a stack of per-field row adapters and takes results back from the
 * screens it opens. onCreate registers the result listeners, and onCreateView inflates the
 * binding. setupAdapters then reads the presenter's draft, config and country, creates an adapter
 * for each field that should appear, and places them, with titles and padding, into the container
 * through one ConcatAdapter. The field adapters stay in properties so that setConsultant,
 * scrollToAdapter and the listeners can reach them later. listBuilt is true only between the end
 * of setupAdapters and the next onCreateView or onDestroyView, and setConsultant does nothing
 * outside that window.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.RegistrationConfigItem
import com.alvatra.modules.registration.databinding.FragmentRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemBannerCardBinding
import com.alvatra.modules.registration.databinding.ItemFamiliarRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemPresentRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemRequireFillFieldsBinding
import com.alvatra.presenters.contract.RegistrationPresenter
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.utils.populateViews
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.RegistrationView
import com.alvatra.views.impl.adapters.RegisterErrorAdapter
import com.alvatra.views.impl.adapters.singles.BaseAgreementAdapterN
import com.alvatra.views.impl.adapters.singles.DateAdapterN
import com.alvatra.views.impl.adapters.singles.DisclaimerAdapterN
import com.alvatra.views.impl.adapters.singles.EmailAdapterN
import com.alvatra.views.impl.adapters.singles.GenderAdapterN
import com.alvatra.views.impl.adapters.singles.LanguageAdapter
import com.alvatra.views.impl.adapters.singles.NameAdapterN
import com.alvatra.views.impl.adapters.singles.PhoneAdapterN
import com.alvatra.views.impl.adapters.singles.RegionAdapterN
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TurkishResidentAdapterN
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.DispatchFunction3
import unnamed.RegistrationActionHandler
import unnamed.RegistrationCallback
import unnamed.RegistrationClickListener
import unnamed.RegistrationResultListener

/**
 * The self registration form (and a consultant's registration of a recruit), built from the
 * presenter's registration config: a field that the config disables gets no adapter.
 */
class RegistrationFragment : BaseExpertFragment<RegistrationPresenter>(), RegistrationView,
    HeaderView.ActionIconClearListener, HeaderView.ActionEditListener {

    /**
     * Assigned again in each onCreateView, and container reads its root, so container is only
     * usable while a view binding exists.
     */
    var binding by AutoClearedValue<FragmentRegistrationBinding>(this)

    /** Set once setupAdapters has built the form; the header actions wait for it. */
    var listBuilt = false
    var scrollPending = false

    /**
     * Both lateinit rows are assigned only in setupAdapters; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameAdapter: NameAdapterN
    lateinit var regionAdapter: RegionAdapterN
    /**
     * Each nullable adapter stays null when its field is hidden, or when it does not apply to the
     * current role or country.
     */
    var languageAdapter: LanguageAdapter? = null
    var emailAdapter: EmailAdapterN? = null
    var phoneAdapter: PhoneAdapterN? = null
    var birthDateAdapter: DateAdapterN? = null
    var genderAdapter: GenderAdapterN? = null
    var turkishResidentAdapter: TurkishResidentAdapterN? = null
    var familiarConsultantAdapter: FamiliarConsultantAdapter? = null
    var agreementAdapter: BaseAgreementAdapterN? = null
    /**
     * Kept after setupAdapters so the document settings stay readable once the form is built.
     */
    var documentConfig: RegistrationConfigItem? = null
    /**
     * Built with the fragment rather than in setupAdapters, so the same error adapter outlives
     * view recreation.
     */
    val errorAdapter = RegisterErrorAdapter(RegistrationActionHandler(this, 10))
    /**
     * Built in setupAdapters from the same disclaimer text that the list row uses.
     */
    lateinit var errorDisclaimerAdapter: DisclaimerAdapterN

    override val container: ViewGroup get() = binding.root

    /**
     * Registering in onCreate ties each listener to the fragment instance, once, instead of to
     * every new view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener(ScreenAction.Action.CHANGE_MENTOR, RegistrationResultListener(this, 0))
        registerResultListener(ScreenAction.Action.LANGUAGE, RegistrationResultListener(this, 1))
        registerResultListener(ScreenAction.Action.COUNTRY_CODE, RegistrationResultListener(this, 2))
        registerResultListener(ScreenAction.Action.STEP_COUNTRY, RegistrationResultListener(this, 3))
        registerResultListener(ScreenAction.Action.SELECT_TOWN_SEARCH, RegistrationResultListener(this, 4))
        registerResultListener(ScreenAction.Action.SELECT_TOWN_STEP, RegistrationResultListener(this, 5))
        registerResultListener(ScreenAction.Action.RESTORE_PASSWORD, RegistrationResultListener(this, 6))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        // A fresh binding holds none of the old rows, so the form counts as unbuilt until
        // setupAdapters runs again.
        listBuilt = false
        binding.addBtn.setOnClickListener(ClickHandler(8, this))
        binding.root.setOnClickListener(RegistrationClickListener(this, 0))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** Builds the form from the presenter's config, country and saved draft. */
    fun setupAdapters() {
        // The cast throws ClassCastException if the presenter is any other RegistrationPresenter
        // implementation.
        val presenter = requirePresenter() as RegistrationPresenterImpl
        val data = presenter.localData
        val config = presenter.config
        val shown = config.enabledRegMap
        val required = config.getRequiredRegMap()
        val country = presenter.country
        // The two checks default differently: a field missing from the enabled map counts as
        // shown, while a field missing from the required map counts as optional. For example, with
        // enabled {email=false}, email is hidden and phone is shown.
        fun isShown(field: String) = shown[field] != false
        fun isRequired(field: String) = required[field] == true

        nameAdapter = NameAdapterN(shown, required, data?.firstName, data?.lastName, data?.middleName)
        regionAdapter = RegionAdapterN(
            country?.name, data?.town?.name,
            { RegistrationActionHandler(this, 0).invoke() },
            { RegistrationActionHandler(this, 2).invoke() },
        )
        // Only a consultant gets the language picker row.
        languageAdapter = if (presenter.isConsultant) {
            LanguageAdapter(presenter.language?.name) { RegistrationActionHandler(this, 8).invoke() }
        } else null
        emailAdapter = if (isShown("email")) EmailAdapterN(data?.email, false).also { it.required = isRequired("email") } else null
        phoneAdapter = if (isShown("phone")) PhoneAdapterN(
            data?.phone, presenter.countryPhone,
            { RegistrationActionHandler(this, 3).invoke() },
            { RegistrationActionHandler(this, 4).invoke() },
            isRequired("phone"),
        ) else null
        // Age bounds come from the config's strings. With minAge "18" and maxAge absent, the range
        // is 18 to Int.MAX_VALUE; a missing or non-numeric minAge gives 0.
        val birthdate = config.getByName("birthdate")
        birthDateAdapter = if (isShown("birthdate")) DateAdapterN(
            isRequired("birthdate"), data?.birthDate.orEmpty(),
            (birthdate?.minAge?.toIntOrNull() ?: 0) to (birthdate?.maxAge?.toIntOrNull() ?: Int.MAX_VALUE),
            country?.isUs() == true,
            { RegistrationActionHandler(this, 4).invoke() },
            { RegistrationActionHandler(this, 6).invoke() },
            { RegistrationCallback(this, 1).invoke(Unit) },
        ) else null
        // Unlike isShown, gender appears only when the enabled map says true explicitly; if the
        // key is missing, the row is hidden.
        genderAdapter = if (shown["gender"] == true) {
            GenderAdapterN(isRequired("gender"), presenter.gender, RegistrationCallback(this, 3))
        } else null
        documentConfig = config.getByName("document")
        // The resident document row exists only for Turkey, and it is required only when the
        // document config says so.
        turkishResidentAdapter = if (country?.isTurkey() == true) TurkishResidentAdapterN(
            documentConfig?.required == true, documentConfig?.documentLabel.orEmpty(), "",
        ) else null
        // This constructor reads the presenter's config, so it must run after the presenter is
        // attached, as it does here.
        familiarConsultantAdapter = if (!presenter.isConsultant) FamiliarConsultantAdapter() else null
        // Without a saved draft, all three agreement boxes start unchecked.
        agreementAdapter = BaseAgreementAdapterN(
            data?.isAgree ?: false, data?.isSubscribe ?: false, data?.isDistribution ?: false,
            { RegistrationCallback(this, 0).invoke(Unit) },
            { RegistrationCallback(this, 1).invoke(Unit) },
            { RegistrationCallback(this, 4).invoke(Unit) },
            shown, required,
        )
        // The disclaimer is the register-button label and the policy label joined by a space.
        val disclaimer = SpannableString(
            getString(R.string.label_press_button_register) + " " + getString(R.string.label_policy),
        )
        errorDisclaimerAdapter = DisclaimerAdapterN(disclaimer)

        // The form's order on the screen
        val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        // A null image or a blank URL both count as null-or-blank, so no banner row is added.
        if (!presenter.image?.urlSafe.isNullOrBlank()) adapters += BannerAdapter()
        adapters += SingleViewAdapter { DispatchFunction3(15).invoke(it) as ItemRequireFillFieldsBinding }
        adapters += TitleAdapter(getString(R.string.label_your_name))
        adapters += nameAdapter
        adapters += PaddingAdapter(24)
        adapters += TitleAdapter(getString(R.string.label_your_city))
        adapters += regionAdapter
        languageAdapter?.let { adapters += it }
        adapters += PaddingAdapter(24)
        adapters += TitleAdapter(getString(R.string.label_your_contacts))
        emailAdapter?.let { adapters += it }
        phoneAdapter?.let { adapters += it }
        // The present-registration row appears only in self registration, not for a consultant.
        if (!presenter.isConsultant) adapters += SingleViewAdapter { DispatchFunction3(16).invoke(it) as ItemPresentRegistrationBinding }
        birthDateAdapter?.let { adapters += it }
        genderAdapter?.let { adapters += it }
        turkishResidentAdapter?.let { adapters += it }
        familiarConsultantAdapter?.let { adapters += it }
        agreementAdapter?.let { adapters += it }
        adapters += DisclaimerAdapterN(disclaimer)
        adapters += PaddingAdapter(24)

        // Clearing the container first keeps a repeated setupAdapters from stacking a second copy
        // of the form.
        binding.container.removeAllViews()
        populateViews(ConcatAdapter(adapters), binding.container)
        // The date is picked in a dialog; the adapter's own click only reports a picked date
        birthDateAdapter?.let { it.binding.separator.setOnClickListener(ClickDispatcher(0, it)) }
        // listBuilt must be true before the call below, or setConsultant would return without
        // showing the consultant.
        listBuilt = true
        if (presenter.consultantCode != null) setConsultant(presenter.consultant)
    }

    /** The consultant found for the entered code, or null to go back to the empty code field. */
    fun setConsultant(consultant: Consultant?) {
        // Does nothing in consultant mode, where this adapter is null, or before the form is
        // built.
        val adapter = familiarConsultantAdapter ?: return
        if (!listBuilt) return
        // A found consultant shows the consultant card and hides the label. Null does the reverse
        // and also empties the code field.
        adapter.binding.containerCons.setVisible(consultant != null)
        adapter.binding.labelText.setVisible(consultant == null)
        adapter.binding.tvConsultant.text = consultant?.fullName.orEmpty()
        if (consultant == null) adapter.binding.editText.setText("")
    }

    /** The errors of the last registration answer, listed under the form. */
    fun showFieldErrors() {
        // Each error item becomes a pair of display text and a flag. The flag is true only for the
        // phone-exists code, whose text comes from the action handler, not from the item's
        // message.
        val presenter = requirePresenter() as RegistrationPresenterImpl
        // A phone that is already registered offers the password restore
        errorAdapter.submitList(presenter.items.orEmpty().map {
            if (it.code == PHONE_EXISTS) RegistrationActionHandler(this, 9).invoke() as Spannable to true
            else SpannableString(it.message) as Spannable to false
        })
        // The old error views are removed before the handler call that follows.
        binding.rvErrors.removeAllViews()
        RegistrationActionHandler(this, 11).invoke()
    }

    fun scrollToAdapter(adapter: SingleViewAdapter<out ViewBinding>) {
        // Scrolls to the row's top coordinate, which a view measures relative to its own parent.
        binding.scrollView.smoothScrollTo(0, adapter.binding.root.top)
    }

    /** The banner of the registration gift; tapping it shows the banner in full. */
    inner class BannerAdapter : SingleViewAdapter<ItemBannerCardBinding>({ DispatchFunction3(17).invoke(it) as ItemBannerCardBinding }) {
        override fun bindView() {
            // Bound again each time the row binds, so the click always reaches this adapter
            // instance.
            binding.root.setOnClickListener(ClickHandler(9, this))
        }

        fun onGiftClick() {
            RegistrationActionHandler(this@RegistrationFragment, 1).invoke()
        }
    }

    /** The code of the consultant who invited the user; a valid code is checked on the server. */
    inner class FamiliarConsultantAdapter :
        SingleViewAdapter<ItemFamiliarRegistrationBinding>({ DispatchFunction3(18).invoke(it) as ItemFamiliarRegistrationBinding }) {
        // Read once when the adapter is built, from the parentNumber entry of the required map;
        // config changes after that are not picked up.
        @JvmField
        val required = (requirePresenter() as RegistrationPresenterImpl).config.getRequiredRegMap()["parentNumber"] == true

        override fun bindView() {
            binding.containerCons.setVisible(false)
            binding.editText.onFocusChangeListener = FamiliarFocusChangeListener(this@RegistrationFragment, this)
            binding.editText.setOnEditorActionListener(FamiliarEditorActionListener(this))
            binding.containerCons.setOnClickListener(FragmentClickListener(this@RegistrationFragment, this, 3))
        }

        // Runs the form check against this row's edit text and error text and returns only the
        // valid flag.
        fun validate() = FormUtils().validateInput(binding.editText, binding.errorText, true, arrayOf("0")).valid
    }

    override fun onDestroyView() {
        // Reset before the view goes, so a late setConsultant call cannot touch the bindings of a
        // destroyed view.
        listBuilt = false
        super.onDestroyView()
    }

    companion object {
        /**
         * showFieldErrors compares each error item's code with this value.
         */
        const val PHONE_EXISTS = "customer-service-204"
    }
}
