/*
 * Shows an existing delivery point and hosts two confirmations. onRemove asks for a yes or no
 * answer before deleting, passing the yes choice to DialogActionListener with this fragment.
 * onBeforePrepare listens for "ALERT_CHANGE_COUNTRY" results on the parent fragment manager. The
 * binding must be set in onCreateView before the base class reads container.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.delivery.databinding.FragmentDeliveryPointAddressBinding
import com.alvatra.presenters.contract.DeliveryAddressPointPresenter
import com.alvatra.views.contract.DeliveryAddressPointView
import com.alvatra.views.contract.HeaderView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldelin.R
import unnamed.ActionClickHandler
import unnamed.DialogActionListener

class DeliveryAddressPointFragment :
	BaseExpertFragment<DeliveryAddressPointPresenter>(),
	DeliveryAddressPointView,
	HeaderView.ActionRemoveListener {

	var binding: FragmentDeliveryPointAddressBinding by AutoClearedValue<FragmentDeliveryPointAddressBinding>(this)

	override val container: ViewGroup get() = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Assigned before super.onCreateView, because container reads binding.root.
		binding = FragmentDeliveryPointAddressBinding.inflate(inflater, container, false)

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onBeforePrepare() {
		// This fragment is the lifecycle owner. A confirmed country change moves the cart to this
		// point (ActionClickHandler kind 17); the bundle is ignored.
		parentFragmentManager.setFragmentResultListener(
			"ALERT_CHANGE_COUNTRY",
			this,
			ActionClickHandler(17, this)
		)
	}

	/**
	 * Called through HeaderView.ActionRemoveListener. requireActivity throws IllegalStateException
	 * if the fragment is not attached, and the no button has a null listener, so it only closes
	 * the dialog.
	 */
	override fun onRemove() {
		MaterialAlertDialogBuilder(requireActivity())
			.setTitle(R.string.title_delete_delivery_point)
			.setMessage(R.string.message_delete_delivery_point_confirmation)
			.setPositiveButton(R.string.button_yes, DialogActionListener(7, this))
			.setNegativeButton(R.string.button_no, null)
			.show()
	}
}
