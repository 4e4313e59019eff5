/*
 * Shows a timer alert with no presenter of its own (its type argument is Any), whose single button
 * closes the alert through the base class's closeAlert.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertTimerBinding

class AlertTimerFragment : BaseAlertFragment<Any>() {

    // region binding

    var binding by autoCleared<FragmentAlertTimerBinding>()

    /**
     * Derived from binding, so it is valid only after onCreateView inflates the layout and assigns
     * binding.
     */
    override val container: ViewGroup
        get() = binding.root

    // endregion

    // region listeners

    private fun onCloseClick(v: View) {
        closeAlert()
    }

    // endregion

    // region lifecycle

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertTimerBinding.inflate(inflater, container, false)

        binding.alertButton.setOnClickListener(::onCloseClick)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // endregion

}
