package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertKitEditedBinding
import com.alvatra.presenters.contract.AlertKitEditedPresenter

/**
 * Диалоговое окно с обращением о принятии изменений
 *
 */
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
		// Must run before super.onCreateView, since contentView returns binding.root.
		binding = FragmentAlertKitEditedBinding.inflate(inflater, container, false)
		// Обработчики нажатий
		binding.bApply.setOnClickListener { presenter.apply() }
		// Declining only closes the dialog through the back path; the presenter is called only
		// when the user applies.
		binding.bNotApply.setOnClickListener { baseActivity!!.back() }
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
