/*
 * Shows alert content with a continue button that closes the alert. The layout root is handed to
 * the base alert through getAlertContentView.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertAddReviewBinding

class AlertAddReviewFragment : BaseAlertFragment<Any>() {

	var binding by autoCleared<FragmentAlertAddReviewBinding>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Assigned before the base onCreateView is called, so getAlertContentView can return its
		// root from that point on.
		binding = FragmentAlertAddReviewBinding.inflate(inflater, container, false)
		with(binding) {
			continueButton.setOnClickListener(this@AlertAddReviewFragment::onDismissClick)
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun getAlertContentView(): ViewGroup = binding.root

	private fun onDismissClick(view: View) {
		closeAlert()
	}
}
