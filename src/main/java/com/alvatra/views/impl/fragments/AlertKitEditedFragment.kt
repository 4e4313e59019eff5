/*
 * Shows a two-button alert after a kit has been edited. The binding supplies the content view to
 * the base alert, and each button gets a click listener that carries this fragment and a numeric
 * kind.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertKitEditedBinding
import com.alvatra.presenters.contract.AlertKitEditedPresenter
import unnamed.AlertKitEditedClickListener

class AlertKitEditedFragment :
	BaseAlertFragment<AlertKitEditedPresenter>(), BaseView {

	private var binding: FragmentAlertKitEditedBinding by AutoClearedValue(this)

	override val contentView: ViewGroup
		get() = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Set before super.onCreateView so that contentView, which reads binding.root, has a view
		// to return.
		binding = FragmentAlertKitEditedBinding.inflate(inflater, container, false)
		// Обработчики нажатий
		// Applying reports ALERT_KIT_EDITED and closes the alert; declining leaves the edit flow
		// (three screens back) (AlertKitEditedClickListener types 0 and 1).
		binding.bApply.setOnClickListener(AlertKitEditedClickListener(this, 0))
		binding.bNotApply.setOnClickListener(AlertKitEditedClickListener(this, 1))
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
