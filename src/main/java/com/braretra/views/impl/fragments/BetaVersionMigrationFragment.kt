/*
 * Shows the beta-version migration alert, sends the migrate button's click to the presenter and
 * finishes the hosting activity when the alert closes.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertBetaVersionMigrationBinding
import com.braretra.presenters.contract.BetaVersionMigrationPresenter

class BetaVersionMigrationFragment : BaseAlertFragment<Any>() {

    var binding: FragmentAlertBetaVersionMigrationBinding by autoCleared()

    override fun getAlertLayout(): ViewGroup {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment is typed with Any, so the presenter is cast on each click; any other
        // presenter type makes the click throw ClassCastException.
        binding = FragmentAlertBetaVersionMigrationBinding.inflate(inflater, container, false).apply {
            migrate.setOnClickListener {
                (presenter as BetaVersionMigrationPresenter).onMigrateClick()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun closeAlert() {
        super.closeAlert()
        // The base close runs first; activity? skips the finish when the fragment is no longer
        // attached.
        activity?.finish()
    }
}
