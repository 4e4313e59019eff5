/*
 * Serves a delivery point address screen in two modes, with country-specific fields left to
 * subclasses through abstract and open hooks. fillAddressFields shows a stored address read-only
 * and keeps only its non-blank parts visible. showNewAddress switches the same layout into an
 * editable form whose required fields are marked with " *". Picked carriers and towns come back
 * through the "DELIVERY_MODE" and "SELECT_TOWN" fragment results and go to the presenter. Saving
 * runs through validateFields, which checks each field's byte length and then either points at the
 * first failing field or passes a PointOfServiceAddress and the default flag to the presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.dp
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.zaldelin.arch.views.impl.utils.getTopOffset
import com.braretra.databinding.FragmentDeliveryPointAddressBinding
import com.braretra.models.contract.data.displayTownName
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.models.contract.data.genericName
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.presenters.contract.DeliveryAddressPointPresenter
import com.braretra.utils.FormUtils
import com.braretra.utils.getResult
import com.braretra.utils.textInputLayout
import com.braretra.views.contract.DeliveryAddressPointView
import com.braretra.views.contract.HeaderView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

/**
 * Subclasses must supply isAddressValid, setZipcodeVisibility, setupStreetNumber and
 * setSectionVisibility. The open getters return null by default, and a null field passes the size
 * check and is saved as an empty string.
 */
abstract class BaseDeliveryAddressPointFragment :
    BaseZaldelinFragment<DeliveryAddressPointPresenter>(),
    DeliveryAddressPointView,
    HeaderView.ActionRemoveListener {

    /**
     * Assigned in onCreateView before super is called, and every view method here reads it, so
     * none may run before that point.
     */
    var binding: FragmentDeliveryPointAddressBinding by autoCleared()
    /**
     * Only the new-address toggle listener writes this, and validateFields passes it to
     * saveAddress. For an existing point the toggle calls the presenter directly instead.
     */
    private var isDefaultPoint = false
    /**
     * Read through getStreetHintRes, so an override changes both the street hint and the field
     * name used in the length-limit toast.
     */
    private var streetHintRes = R.string.hint_address_street

    open fun getStreetHintRes() = streetHintRes
    /**
     * Can be overridden to return null, which isValidInputSize accepts as valid and validateFields
     * saves as "".
     */
    open fun getApartmentText(): String? = binding.apartment.text.toString()

    abstract fun isAddressValid():Boolean

    open fun setZipCodeHint(hint: String) {}
    open fun setStreetNumberValue(streetNumber: String?) {}
    open fun setSectionValue(section: String?) {}
    open fun onZipCodeShown() {}
    open fun resetFieldsState() {}
    open fun setZipCodeEnabled(isFocus: Boolean) {}
    //region Counry specific functions
    abstract fun setZipcodeVisibility(isShowBase: Boolean = true, isShowUs: Boolean = false)


    /**
     * Gates the delivery mode picker in showNewAddress; with the default true, the picker only
     * requires a town.
     */
    open fun isPostalCodeValid(): Boolean {
        return true
    }

    /**
     * Its value goes both to selectDeliveryMode and into the saved postalCode.
     */
    open fun getZipCodeText(): String? {
        return null
    }

    open fun getBuildingText(): String? {
        return null
    }

    abstract fun setupStreetNumber(hint: String, isShow: Boolean = true)

    open fun getSectionText(): String?{
        return null
    }

    abstract fun setSectionVisibility(isShow: Boolean = true)
    //endregion

    override fun fillAddressFields() {
        navigationPresenter.headerView.setTitle(resources.getString(R.string.title_your_delivery_point))

        // An id of 0 marks a point that has not been saved yet. address and userDeliveryPoint must
        // be non-null here, or the !! throws a NullPointerException.
        val isNewDeliveryPoint = presenter.address!!.userDeliveryPoint!!.id == 0L
        // The remove action appears only for a saved point that the presenter does not block from
        // removal.
        navigationPresenter.headerView.setRemoveActionVisible(!presenter.isRemoveDisabled() && !isNewDeliveryPoint)

        // Replaces the required-fields message that showNewAddress puts in the same view.
        binding.tvInfo.setText(presenter.address!!.displayTownName)

        // if it's new delivery point then we don't need setup some fields & listeners
        if (isNewDeliveryPoint) {
            // Hides the delete button and the default toggle, but the toggle listener below is
            // still attached.
            binding.btnAction.isVisible = false
            binding.defaultTrigger.isVisible = false
        }

        with(binding.defaultTrigger.adapter) {
            setChecked(presenter.address!!.userDeliveryPoint!!.isDefault)
            // Every toggle change calls setDefaultAddress with the whole address, whatever the new
            // value is. When the toggle becomes checked, the scroll to the bottom is posted so it
            // runs after the current UI work.
            setOnCheckedChangeListener { isDefault ->
                if(presenter.address != null)
                    presenter.setDefaultAddress(presenter.address!!)

                if (isDefault) {
                    binding.scrollView.post {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
        }

        /**
         * Setup regions menu
         */

        binding.containerTown.isVisible = false

        //Setup zip code view
        val isShowZipcode = presenter.address!!.postalCode.isNotBlank()
        // Each part shows only if it is non-blank. For example, building "" with appartment "12"
        // hides the section and shows the apartment. The building value feeds the section field,
        // not the street number.
        val isShowStreetName = presenter.address!!.streetName.isNotBlank()
        val isShowStreetNumber = presenter.address!!.streetNumber.isNotBlank()
        val isShowSection = presenter.address!!.building.isNotBlank()
        val isShowApartment = presenter.address!!.appartment.isNotBlank()

        // The second flag stays false in this read-only mode.
        setZipcodeVisibility(isShowZipcode, false)

        if (isShowZipcode) {
            setZipCodeHint(
                getString(
                    R.string.hint_address_zip_code,
                )
            )
            // A shown zip code gets its hint, then the subclass hook, and is then disabled, so it
            // cannot be edited.
            onZipCodeShown()
            setZipCodeEnabled(false)
        }

        binding.streetContainer.isVisible = isShowStreetName
        if (isShowStreetName) {
            // Setting isFocusable to false here and on the fields below keeps the shown values
            // read-only.
            binding.street.textInputLayout!!.hint = getString(getStreetHintRes())
            binding.street.setText(presenter.address!!.streetName)
            binding.street.isFocusable = false
        }

        //Default street number, can be changed to section if passed resource
        setupStreetNumber(
            getString(R.string.hint_address_building),
            isShowStreetNumber
        )
        if (isShowStreetNumber) {
            setStreetNumberValue(presenter.address!!.streetNumber)
            binding.streetNumber.isFocusable = false
        }
        setSectionVisibility(isShowSection)
        if (isShowSection) {
            setSectionValue(presenter.address!!.building)
            binding.section.isFocusable = false

        }

        binding.apartmentContainer.isVisible = isShowApartment
        if (isShowApartment) {
            binding.apartment.setText(presenter.address!!.appartment)
            binding.apartment.isFocusable = false
        }

        /**
         * Setup delivery mode view
         */
        binding.deliveryModeIcon.isVisible = false
        // This hint has no " *" because nothing is required in view mode.
        binding.deliveryMode.textInputLayout!!.hint = resources.getString(R.string.hint_delivery_mode)
        binding.deliveryMode.isFocusable = false

        // Disable select dialog
        binding.deliveryMode.setOnClickListener(null)

        // Set delivery mode name
        binding.deliveryMode.post {
            // The text is posted, so it is written after this method returns. deliveryMode must be
            // non-null.
            binding.deliveryMode.setText(presenter.address!!.userDeliveryPoint!!.deliveryMode!!.genericName)
        }

        /**
         * Setup delete button
         */

        binding.btnAction.setOnClickListener {
            // Passes the current address to the presenter. address must still be non-null when
            // this is clicked.
            presenter.onDeleteClicked(presenter.address!!)
        }
    }

    /**
     * Both listeners use the activity as lifecycle owner. A result of any other type than the one
     * cast here throws ClassCastException.
     */
    override fun registerResultListeners() {
        // Result listener for select delivery mode dialog
        parentFragmentManager.setFragmentResultListener("DELIVERY_MODE", requireActivity()) { _, bundle ->
            presenter.onCarrierSelected(bundle.getResult() as Carrier)
        }

        parentFragmentManager.setFragmentResultListener("SELECT_TOWN", requireActivity()) { _, bundle ->
            presenter.onTownSelected(bundle.getResult() as CountryRegionTown)
        }
    }

    /**
     * Yes deletes the current address through the presenter; No only dismisses the dialog.
     */
    override fun showDeleteDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_delete_delivery_point)
            .setMessage(R.string.message_delete_delivery_point_confirmation)
            .setPositiveButton(R.string.button_yes) { _, _ ->
                presenter.deleteAddress(presenter.address!!)
            }
            .setNegativeButton(R.string.button_no, null)
            .show()
    }

    /**
     * Only unchecks the toggle, using setChecked, so the view-mode listener attached in
     * fillAddressFields may still fire.
     */
    override fun clearDefaultCheck() {
        with(binding.defaultTrigger.adapter) {
            setChecked(false)
        }
    }

    override fun hideRemoveAction() {
        navigationPresenter.headerView.resetActions()
    }

    /**
     * The same root that onCreateView inflates.
     */
    override fun getContainerView(): ViewGroup = binding.root

    /**
     * The binding is inflated without attaching, and the view returned is whatever
     * super.onCreateView returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeliveryPointAddressBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Removes both result keys so this instance's lambdas stop receiving carrier and town results
     * once it is destroyed.
     */
    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener("DELIVERY_MODE")
        parentFragmentManager.clearFragmentResultListener("SELECT_TOWN")

        super.onDestroy()
    }

    /**
     * Reuses the view-mode layout, so every visibility, hint and listener set in fillAddressFields
     * is set again here.
     */
    override fun showNewAddress(isClearFields: Boolean) {
        /**
         * Setup regions menu
         */

        navigationPresenter.headerView.setTitle(resources.getString(R.string.title_new_delivery_point))

        binding.containerTown.isVisible = true

        // Prefills the town only if the presenter already has one. The text is posted.
        presenter.town?.let {
            binding.teTown.post { binding.teTown.setText(it.name) }
        }

        // The default arguments show the base zip code and hide the US variant.
        setZipcodeVisibility()

        // Lets the subclass clear field state left over from an earlier display.
        resetFieldsState()

        binding.tvInfo.setText(R.string.message_required_fields_marks)

        /**
         * Setup delivery mode view
         */
        binding.deliveryModeIcon.isVisible = true
        // " *" marks a required field, matching the message in tvInfo.
        binding.deliveryMode.textInputLayout!!.hint = resources.getString(R.string.hint_delivery_mode) + " *"

        /**
         * Setup fields view
         */

        setZipCodeHint(getString(R.string.hint_address_zip_code) + " *")
        // Enabled again because view mode disables it.
        setZipCodeEnabled(true)

        binding.street.textInputLayout!!.hint = resources.getString(getStreetHintRes()) + " *"

        setupStreetNumber(getString(R.string.hint_address_building) + " *")

        setSectionVisibility()

        //Clear fields text if it's need
        if (isClearFields) {
            // All field texts are cleared in one posted block. Section and street number go
            // through the subclass hooks because their views can vary.
            binding.street.post {
                binding.street.setText("")
                setSectionValue("")
                setStreetNumberValue("")
                binding.apartment.setText("")
                binding.zipCode.setText("")
            }
        }

        /**
         * Setup Delivery mode
         */
        binding.deliveryMode.post {
            // Shows an empty string when no carrier has been chosen yet.
            binding.deliveryMode.setText(presenter.carrier?.name ?: "")
        }

        /**
         * Setup default check
         */

        //By default it's unchecked
        with(binding.defaultTrigger.adapter) {
            // Starts unchecked, and the listener only records the choice, which is applied when
            // the address is saved.
            setInitialChecked(false)
            setOnCheckedChangeListener { isDefault ->
                isDefaultPoint = isDefault
            }
        }

        /**
         * Setup select town
         */

        binding.teTown.setOnClickListener {
            // The chosen town comes back through the "SELECT_TOWN" result listener.
            presenter.selectTown()
        }

        /**
         * Setup delivery mode
         */

        binding.deliveryMode.setOnClickListener {
            // A town is required first, then a valid postal code. Only then is the picker opened
            // with the zip text, which is null in the base class.
            if (!FormUtils().checkField(binding.teTown, binding.tilTown).isValid()) {
                navigationPresenter.showToast(getString(R.string.toast_select_city))
            } else if (!isPostalCodeValid()) {
                navigationPresenter.showToast(getString(R.string.toast_postal_code_is_empty))
            } else {
                val postalCode = getZipCodeText()
                presenter.selectDeliveryMode(postalCode)
            }
        }
        /**
         * Setup save button
         */

        binding.btnAction.setOnClickListener {
            // Nothing is saved directly; validateFields decides whether to call saveAddress.
            validateFields()
        }
    }

    private fun validateFields() {

        //Delivery mode validation
        val hasDeliveryMode = presenter.carrier != null
        // Marks a missing carrier on the delivery mode field before any other check.
        FormUtils.setErrorState(binding.deliveryMode, null, !hasDeliveryMode)

        //Fields validation!!!
        with(binding) {
            val zipCodeText = getZipCodeText()
            val isZipCodeCorrect = isValidInputSize(zipCodeText)

            val streetNumberText = getBuildingText()
            val isBuildingCorrect = isValidInputSize(streetNumberText)

            val sectionText = getSectionText()
            val isSectionCorrect = isValidInputSize(sectionText)
            // Section and apartment errors show at once, but zip, street number and street errors
            // are set only when a carrier is present.
            setFieldError(binding.section, binding.sectionError, !isSectionCorrect)

            val apartmentText = getApartmentText()
            val isApartmentCorrect = isValidInputSize(apartmentText)
            setFieldError(binding.apartment, binding.apartmentError, !isApartmentCorrect)

            val streetText = binding.street.text.toString()
            // The street allows up to 254 bytes, and every other field uses the default of 20.
            val isStreetCorrect = isValidInputSize(streetText, 254)

            // If the subclass check fails, this returns after the error marks above, without
            // scrolling or saving.
            if (!isAddressValid()) {
                return
            }

            if (!hasDeliveryMode) {
                // A missing carrier takes priority, so length errors are neither marked nor
                // reported.
                binding.scrollView.smoothScrollTo(0, binding.deliveryMode.getTopOffset())
            } else {
                setFieldError(binding.zipCode, binding.zipCodeError, !isZipCodeCorrect)
                setFieldError(binding.streetNumber, binding.streetNumberError, !isBuildingCorrect)
                setFieldError(binding.street, binding.streetError, !isStreetCorrect)

                // Only the first oversized field, in the order zip, street, building, section,
                // apartment, gets the scroll and the toast.
                if (!isZipCodeCorrect) {
                    showFieldLimitError(binding.zipCode, R.string.hint_address_zip_code)
                } else if (!isStreetCorrect) {
                    showFieldLimitError(binding.street, getStreetHintRes())
                } else if (!isBuildingCorrect) {
                    showFieldLimitError(binding.streetNumber, R.string.hint_address_building)
                } else if (!isSectionCorrect) {
                    showFieldLimitError(binding.section, R.string.hint_address_section)
                } else if (!isApartmentCorrect) {
                    showFieldLimitError(binding.apartment, R.string.hint_address_apartment)
                } else
                    presenter.saveAddress(
                        PointOfServiceAddress(
                            postalCode = zipCodeText ?: "",
                            streetName = streetText,
                            streetNumber = streetNumberText ?: "",
                            building = sectionText ?: "",
                            appartment = apartmentText ?: "",
                            countryId = presenter.town!!.id.toString()
                        ),
                        isDefaultPoint
                    )
            }
        }
    }

    /**
     * Counts UTF-8 bytes, not characters. For example, 20 ASCII letters pass the 20-byte limit,
     * but 11 two-byte letters make 22 bytes and fail. Null and blank text always pass.
     */
    private fun isValidInputSize(text: String?, limit: Int = 20): Boolean {
        return when {
            text == null || text.isBlank() -> true
            text.toByteArray().size <= limit -> true
            else -> false
        }
    }

    private fun showFieldLimitError(view: View, @StringRes fieldName: Int) {
        // The offset is measured within scrollView, and the scroll stops 10dp short so the field
        // is not flush with the top edge.
        val offset = (view.getTopOffset(binding.scrollView))

        binding.scrollView.smoothScrollTo(0, offset - 10f.dpToPx.toInt())

        // The field's label fills the placeholder in the limit message.
        navigationPresenter.showToast(
            String.format(
                getString(R.string.toast_exceeded_max_text_field_limit),
                getString(fieldName)
            )
        )
    }

    private fun setFieldError(view: TextInputEditText, errorIcon: View, isError: Boolean) {

        FormUtils.setErrorState(view, errorIcon, isError)
        // Reserves 36.dp of right padding for the error icon. Clearing the error sets right
        // padding to 0, which replaces any right padding set before.
        val padding = if (isError) 36.dp else 0
        view.setPadding(view.paddingLeft, view.paddingTop, padding, view.paddingBottom)
    }
}
