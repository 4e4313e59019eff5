/*
 * Alert screen for the pilot welcome layout; tapping its close view calls
 * navigationPresenter.back() to leave it.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertPilotWelcomeBinding

class PilotWelcomeFragment : BaseAlertFragment<Any>() {

    var binding: FragmentAlertPilotWelcomeBinding by autoCleared()

    private fun onBackClick(view: View) {
        navigationPresenter.back()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertPilotWelcomeBinding.inflate(inflater, container, false)

        // Closing is wired before the base onCreateView runs.
        binding.close.setOnClickListener(::onBackClick)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns the inflated layout's root; valid only after onCreateView has set binding.
     */
    override fun getRootLayout(): ViewGroup = binding.root
}
