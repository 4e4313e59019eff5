/*
 * Shows a discount alert whose message is a string resource formatted with the presenter's text,
 * with one button that goes back.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.promo.databinding.FragmentAlertNoDiscountBinding
import com.alvatra.presenters.contract.AlertNoDiscountPresenter
import com.alvatra.presenters.impl.AlertNoDiscountPresenterImpl
import com.zaldelin.R

/**
 * Диалоговое окно о том, что нужно для получения скидки
 *
 */
class AlertNoDiscountFragment :
	BaseAlertFragment<AlertNoDiscountPresenter>(), BaseView {

	private var binding: FragmentAlertNoDiscountBinding by AutoClearedValue(this)

	override val contentView: ViewGroup
		get() = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentAlertNoDiscountBinding.inflate(inflater, container, false)
		// Обработчики нажатий
		binding.bNoDiscount.setOnClickListener { baseActivity!!.back() }
		val text = getString(R.string.message_to_reach_discount)
		// The presenter's text fills the format placeholders of the message resource through
		// String.format. The presenter is cast to its concrete class to reach that text.
		binding.tvMessageAlert.text = text.format((presenter as AlertNoDiscountPresenterImpl).text)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
