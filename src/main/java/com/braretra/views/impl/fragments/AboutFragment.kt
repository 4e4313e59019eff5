/*
 * Shows the about screen. It fills a version label and passes clicks on its two links to the
 * presenter, which opens the terms of use and the privacy policy.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAboutBinding
import com.braretra.presenters.contract.AboutPresenter
import com.braretra.views.contract.AboutView

class AboutFragment :
	BaseZaldelinFragment<AboutPresenter>(), AboutView {

	/**
	 * Assigned before the base onCreateView is called, so getContainerView can return its root
	 * from that point on.
	 */
	private var binding by autoCleared<FragmentAboutBinding>()

	override fun showVersion() {
		super.showVersion()
		// The label string is used as a format pattern and filled with a fixed version string.
		binding.versionNameText.text = getString(R.string.label_version).format("3.5.0.646")
		// Click listeners are attached here and not in onCreateView, so the links respond only
		// once showVersion has run.
		binding.offerView.setOnClickListener(this::onFirstLinkClick)
		binding.politicsView.setOnClickListener(this::onSecondLinkClick)
	}

	private fun onFirstLinkClick(view: View) {
		presenter().openTermsOfUse()
	}

	private fun onSecondLinkClick(view: View) {
		presenter().openPrivacyPolicy()
	}

	override fun getContainerView(): ViewGroup = binding.root

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentAboutBinding.inflate(inflater, container, false)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
