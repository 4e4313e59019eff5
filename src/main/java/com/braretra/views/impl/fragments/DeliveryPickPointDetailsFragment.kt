/*
 * Shows the details of one pick-up point (a PointOfService from presenter.getPickPoint()) and lets
 * the user select, remove or make it default. loadData sets up the toolbar, and showDetails fills
 * the card from the same point. Behaviour splits on userDeliveryPoint. When it is present, the
 * point already belongs to the user: toggling calls onPointSelect and selecting calls
 * makePointCurrent. When it is null, the toggle only updates makeDefault, which is handed to
 * onPointConfirm when the user selects. Removal goes through a confirmation dialog to
 * onPointRemove.
 */
package com.braretra.views.impl.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentDeliveryPointDetailsBinding
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.presenters.contract.DeliveryPickPointDetailsPresenter
import com.braretra.views.contract.DeliveryPickPointDetailsView
import com.braretra.views.contract.HeaderView
import com.braretra.views.impl.adapters.singles.DeliveryPointDefaultTriggerAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.regex.Pattern

abstract class DeliveryPickPointDetailsFragment : BaseZaldelinFragment<DeliveryPickPointDetailsPresenter>(), DeliveryPickPointDetailsView, HeaderView.ActionRemoveListener {

    private var binding by autoCleared<FragmentDeliveryPointDetailsBinding>()

    // Chosen "make default" state for a point that is not yet saved by the user
    private var makeDefault: Boolean = false

    /**
     * A userDeliveryPoint marks the point as the user's own, which chooses the title. The remove
     * button appears only when that point has a non-zero id and the presenter reports it is not
     * the selected one; for example, id 0 always hides it.
     */
    override fun loadData() {
        super.loadData()

        val pickPoint = presenter.getPickPoint()

        val point = pickPoint.userDeliveryPoint
        if (point != null) {
            navigationPresenter.currentPresenter.showToolbarBackWithTitle(resources.getString(R.string.title_your_delivery_point))
            navigationPresenter.currentPresenter.showToolbarRemoveButton(point.id != 0L && !presenter.isPointSelected())
        } else {
            navigationPresenter.currentPresenter.showToolbarBackWithTitle(resources.getString(R.string.title_selected_point_title))
        }

        navigationPresenter.setProgress(false)
    }

    override fun showDetails() {
        val pickPoint = presenter.getPickPoint()

        // Only a typeCode exactly equal to "RIP" picks the first label; any other value picks the
        // external-point label.
        val label = if (pickPoint.typeCode == "RIP") R.string.label_zaldelin_delivery_point else R.string.label_delivery_point_external_pup
        val context = binding.root.context
        binding.workLabel.text = context.getString(label)
        // A zero resource id means no drawable, so only the start icon is set.
        binding.workLabel.setCompoundDrawablesWithIntrinsicBounds(pickPoint.deliveryPointType.listIcon, 0, 0, 0)

        binding.typeAndName.text = pickPoint.displayName
        binding.pointAddress.text = pickPoint.address?.displayName
        // A blocked point hides the work time even when it has one, shows both disabled texts, and
        // later hides select and the default toggle.
        val disableBase = pickPoint.isBlocked
        // If address is null, the safe call yields null and isNullOrBlank is true, so the group is
        // hidden; phone and email follow the same rule.
        val showWork = !pickPoint.address?.workTime.isNullOrBlank() && !disableBase
        val showComments = pickPoint.storeContent.isNotBlank()
        val showPhone = !pickPoint.address?.phone1.isNullOrBlank()
        val showEmail = !pickPoint.address?.email.isNullOrBlank()
        binding.gWork.visibility = if (showWork) View.VISIBLE else View.GONE
        binding.gComments.visibility = if (showComments) View.VISIBLE else View.GONE
        binding.gPhone.visibility = if (showPhone) View.VISIBLE else View.GONE
        binding.gEmail.visibility = if (showEmail) View.VISIBLE else View.GONE
        if (showWork) {
            binding.work.text = pickPoint.address?.workTime
        }
        if (showComments) {
            binding.comments.setText(pickPoint.storeContent)
        }
        if (showPhone) {
            binding.phone.text = pickPoint.address?.phone1
            // Optional country code, optional bracketed area code, then the number itself
            val pattern = Pattern.compile(
                    "(\\+[0-9]+[\\- .]*)?(\\(\\+?[0-9]+\\)[\\- .]*)?([0-9][0-9\\- .]+[0-9])")
            // Matches are passed through the library's phone match and transform filters before
            // becoming "tel:" links; for example, "+7 (495) 123-45-67" splits into "+7 ", "(495) "
            // and "123-45-67".
            Linkify.addLinks(binding.phone, pattern, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        }
        if (showEmail) {
            binding.email.text = pickPoint.address?.email
            Linkify.addLinks(binding.email, Linkify.EMAIL_ADDRESSES)
        }
        binding.tvDisabled.visibility = if (disableBase) View.VISIBLE else View.GONE
        binding.tvDisabledMessage.visibility = if (disableBase) View.VISIBLE else View.GONE

        // There are four cases: blocked hides both actions; a user point with id 0 hides them too;
        // a saved user point checks from isDefault; no user point starts unchecked.
        if (pickPoint.isBlocked) {
            binding.selectPoint.visibility = View.GONE
            binding.makeDefaultTrigger.visibility = View.GONE
        } else {
            if (pickPoint.userDeliveryPoint != null) {
                if (pickPoint.userDeliveryPoint!!.id == 0L) {
                    binding.selectPoint.visibility = View.GONE
                    binding.makeDefaultTrigger.visibility = View.GONE
                } else {
                    binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setChecked(pickPoint.userDeliveryPoint!!.isDefault)
                }
            } else {
                // Starting unchecked matches the initial false of makeDefault, so the stored
                // choice and the toggle agree until the first tap.
                binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setInitialChecked(false)
            }

            // Wired in both non-blocked cases, including id 0, where the toggle and select button
            // are hidden anyway.
            binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setClickListener { checked -> onDefaultToggled(pickPoint, checked) }

            binding.selectPoint.setOnClickListener { onSelectClicked(it) }
        }
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        presenter.onPointRemove(presenter.getPickPoint())
    }

    private fun onSelectClicked(view: View) {
        saveDeliveryPoint()
    }

    /**
     * With a user point, a tap of either value calls onPointSelect without passing the value.
     * Without one, the value is only remembered. Either way a scroll to the bottom is posted.
     */
    private fun onDefaultToggled(pickPoint: PointOfService, b: Boolean?) {
        if (pickPoint.userDeliveryPoint != null) {
            presenter.onPointSelect(pickPoint)
        } else {
            makeDefault = b!!
        }
        binding.scrollView.post { scrollToBottom() }
    }

    private fun scrollToBottom() {
        // The scroll runs from a posted runnable, so the fragment may have detached by then.
        if (isAttached) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Only resets the toggle to unchecked; makeDefault keeps its last value.
     */
    override fun showSchedule() {
        binding.makeDefaultTrigger.getAdapter<DeliveryPointDefaultTriggerAdapter>().setChecked(false)
    }

    private fun saveDeliveryPoint() {
        // With no user point, the pick point is confirmed along with the remembered default
        // choice; otherwise the saved point becomes the cart's current one.
        if (presenter.getPickPoint().userDeliveryPoint == null) {
            presenter.onPointConfirm(presenter.getPickPoint(), this.makeDefault)
        } else {
            presenter.makePointCurrent(presenter.getPickPoint())
        }
    }

    override fun showProgress() {
        navigationPresenter.currentPresenter.showToolbarProgress()
    }

    override fun onRemoveClick() {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.title_delete_delivery_point)
                .setMessage(R.string.message_delete_delivery_point_confirmation)
                .setPositiveButton(R.string.button_yes) { dialogInterface, i -> onDeleteConfirmed(dialogInterface, i) }
                .setNegativeButton(R.string.button_no, null)
                .show()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the view returned is the one super.onCreateView produces, and
        // getContainer gives it this binding's root.
        binding = FragmentDeliveryPointDetailsBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }
}
