/*
 * Alert fragment whose two buttons forward to the presenter: the second submits the order and the
 * first cancels. onCreateView inflates the binding and wires both buttons before the base alert
 * fragment builds its own view. onDestroyView tells the presenter to dismiss before the base
 * teardown runs.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertAutoOrderBinding
import com.alvatra.presenters.contract.AlertAutoOrderPresenter

class AlertAutoOrderFragment : BaseAlertFragment<AlertAutoOrderPresenter>(), BaseView {

    var binding by AutoClearedValue<FragmentAlertAutoOrderBinding>(this)

    override fun onDestroyView() {
        // Dismissal is reported to the presenter every time the view is destroyed, ahead of the
        // base teardown.
        presenter.dismiss()
        super.onDestroyView()
    }

    override val contentView: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be set before the base call below, because contentView reads binding.root.
        binding = FragmentAlertAutoOrderBinding.inflate(inflater, container, false)
        with(binding) {
            secondButton.setOnClickListener { presenter.submitOrder() }
            firstButton.setOnClickListener {
                presenter.cancel()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
