/*
 * Builds the account selection screen by inflating its layout and wiring both buttons to the
 * presenter. The feedback button calls openFeedback, and the account button is labelled with the
 * presenter's account code and calls switchAccount. The inflated root is exposed through
 * container, and the base class's onCreateView result is returned last, after the binding is set.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.profile.databinding.FragmentSelectAccountBinding
import com.alvatra.presenters.contract.SelectAccountPresenter
import com.alvatra.presenters.impl.SelectAccountPresenterImpl
import com.alvatra.views.contract.SelectAccountView
import com.zaldelin.R

/**
 * Selecting account screen
 */
internal class SelectAccountFragment : BaseExpertFragment<SelectAccountPresenter>(), SelectAccountView {

    override val container: ViewGroup get() = binding.root
    private var binding: FragmentSelectAccountBinding by AutoClearedValue(this)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Must run first, because container and both button setups read binding. Passing false
        // leaves attaching the view to the caller.
        binding = FragmentSelectAccountBinding.inflate(inflater, container, false)
        binding.bFeedback.setOnClickListener { requirePresenter().openFeedback() }
        // accountCode is read once at inflation, so the label keeps that value until the view is
        // created again.
        binding.bAccount.text = getString(R.string.label_personal_account_col, (requirePresenter() as SelectAccountPresenterImpl).accountCode)
        binding.bAccount.setOnClickListener { (requirePresenter() as SelectAccountPresenterImpl).switchAccount() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
