/*
 * Shows one saved delivery address read-only, with every value taken from presenter.point.
 * showEmpty fills the toolbar, the header, the address rows and the actions. Each address row is
 * shown only when its value is not blank, and a filled field is made non-focusable. User actions
 * all go back to the presenter: confirming removal calls onPointDelete, the default toggle calls
 * onPointSaved, and select calls onPointEdit. The binding is inflated in onCreateView before super
 * is called, and getContainer hands out its root.
 */
package com.braretra.views.impl.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentDeliveryPointAddressBinding
import com.braretra.models.contract.data.displayTownName
import com.braretra.models.contract.data.genericName
import com.braretra.presenters.contract.DeliveryAddressPointPresenter
import com.braretra.views.contract.DeliveryAddressPointView
import com.braretra.views.contract.HeaderView
import com.braretra.views.impl.adapters.singles.DeliveryPointDefaultTriggerAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DeliveryAddressPointFragment :
    BaseZaldelinFragment<DeliveryAddressPointPresenter>(),
    DeliveryAddressPointView,
    HeaderView.ActionRemoveListener {

    /**
     * Assigned in onCreateView; every view access in this class goes through it, so none of them
     * may run before that.
     */
    private var binding by autoCleared<FragmentDeliveryPointAddressBinding>()

    /**
     * GONE rather than INVISIBLE, so a hidden row takes no space in the layout; the three helpers
     * below follow the same rule.
     */
    private fun setZipCodeVisible(isShowBase: Boolean) {
        binding.zipCodeContainer.visibility = if (isShowBase) View.VISIBLE else View.GONE
    }

    private fun setStreetNumberVisible(isShow: Boolean) {
        binding.streetNumberContainer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setSectionVisible(isShow: Boolean) {
        binding.sectionContainer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setApartmentVisible(isShow: Boolean) {
        binding.apartmentContainer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Reads the value straight from presenter.point instead of taking a parameter, unlike the
     * street number and section setters.
     */
    private fun setPostalCodeText() {
        binding.zipCode.setText(presenter.point.postalCode)
    }

    private fun setStreetNumberText(streetNumber: String) {
        binding.streetNumber.text = streetNumber
    }

    private fun setSectionText(section: String) {
        binding.section.text = section
    }

    /**
     * A non-focusable field cannot take keyboard focus, which keeps the shown value read-only;
     * showEmpty does the same for street, section and apartment.
     */
    private fun disablePostalCodeFocus() {
        binding.zipCode.isFocusable = false
    }

    override fun showEmpty() {
        navigationPresenter.currentPresenter.showToolbarBackWithTitle(
            resources.getString(R.string.title_your_delivery_point)
        )
        // The remove action is hidden for the default point, so the default point can only be
        // removed after another point becomes default.
        navigationPresenter.currentPresenter.showToolbarRemoveButton(!presenter.isDefaultPoint)
        binding.headerMessage.text = presenter.point.displayTownName

        // Only active points can be selected or made default
        val active = presenter.point.userDeliveryPoint != null && presenter.point.userDeliveryPoint!!.active
        binding.select.visibility = if (active) View.VISIBLE else View.GONE
        binding.makeDefaultTrigger.visibility = if (active) View.VISIBLE else View.GONE

        if (active) {
            // The checked state comes from isDefault and is set before the click listener is
            // attached.
            binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setChecked(
                presenter.point.userDeliveryPoint!!.isDefault
            )
            binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setClickListener { checked ->
                onDefaultToggled(
                    checked
                )
            }
        }

        // isNotBlank treats whitespace as missing; for example, a postalCode of "   " hides the
        // zip row and leaves the field untouched.
        val hasZip = presenter.point.postalCode.isNotBlank()
        setZipCodeVisible(hasZip)
        if (hasZip) {
            setPostalCodeText()
            disablePostalCodeFocus()
        }

        val hasStreet = presenter.point.streetName.isNotBlank()
        binding.streetContainer.visibility = if (hasStreet) View.VISIBLE else View.GONE
        if (hasStreet) {
            binding.street.setText(presenter.point.streetName)
            binding.street.isFocusable = false
        }

        val hasStreetNumber = presenter.point.streetNumber.isNotBlank()
        setStreetNumberVisible(hasStreetNumber)
        if (hasStreetNumber) {
            setStreetNumberText(presenter.point.streetNumber)
            binding.streetNumber.isFocusable = false
        }

        val hasSection = presenter.point.building.isNotBlank()
        setSectionVisible(hasSection)
        if (hasSection) {
            setSectionText(presenter.point.building)
            binding.section.isFocusable = false
        }

        val hasApartment = presenter.point.appartment.isNotBlank()
        setApartmentVisible(hasApartment)
        if (hasApartment) {
            binding.apartment.setText(presenter.point.appartment)
            binding.apartment.isFocusable = false
        }

        // Delivery mode is never editable, and any earlier click listener is cleared.
        binding.deliveryMode.isFocusable = false
        binding.deliveryMode.setOnClickListener(null)
        // The text is set in a posted runnable, so the fragment may already be detached when it
        // runs; showDeliveryMode checks isAttached for that reason.
        binding.deliveryMode.post { showDeliveryMode() }

        binding.select.setOnClickListener { onSelectClicked(it) }
    }

    /**
     * Only resets the toggle to unchecked; the point data is left as it is.
     */
    override fun showAddressPoint() {
        binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setChecked(false)
    }

    override fun showProgress() {
        navigationPresenter.currentPresenter.showToolbarProgress()
    }

    /**
     * Only the positive button deletes; the negative button has no listener and just dismisses the
     * dialog.
     */
    override fun onRemoveClick() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_delete_delivery_point)
            .setMessage(R.string.message_delete_delivery_point_confirmation)
            .setPositiveButton(R.string.button_yes, { dialogInterface, i ->
                onDeleteConfirmed(dialogInterface, i)
            })
            .setNegativeButton(R.string.button_no, null)
            .show()
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        presenter.onPointDelete(presenter.point)
    }

    /**
     * Whether checked or unchecked, the whole point is passed to onPointSaved; only a check also
     * scrolls down, posted so it runs after the pending layout.
     */
    private fun onDefaultToggled(b: Boolean?) {
        presenter.onPointSaved(presenter.point)
        if (b!!) {
            binding.scrollView.post { scrollToBottom() }
        }
    }

    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun showDeliveryMode() {
        if (isAttached) {
            // Without userDeliveryPoint or its deliveryMode the label is left empty.
            binding.deliveryMode.setText(presenter.point.userDeliveryPoint?.deliveryMode?.genericName)
        }
    }

    private fun onSelectClicked(view: View) {
        presenter.onPointEdit(presenter.point)
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the view returned is the one super.onCreateView produces.
        binding = FragmentDeliveryPointAddressBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
