/*
 * Alert fragment with two choices that forward to the presenter: the second button calls
 * chooseAddress and the first calls selectDeliveryType. onCreateView inflates and wires the
 * binding before the base alert fragment creates its view, and that base call depends on
 * contentView returning the binding root. onDestroyView reports dismissal to the presenter before
 * the base teardown.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.delivery.databinding.FragmentAlertSelectionTypeBinding
import com.alvatra.presenters.contract.AlertSelectionTypePresenter
import com.alvatra.views.contract.AlertSelectionTypeView

class AlertSelectionTypeFragment : BaseAlertFragment<AlertSelectionTypePresenter>(),
    AlertSelectionTypeView {

    var binding by AutoClearedValue<FragmentAlertSelectionTypeBinding>(this)

    override fun onDestroyView() {
        presenter.dismiss()
        super.onDestroyView()
    }

    /**
     * Returns the inflated root, so it is only usable after onCreateView has assigned binding.
     */
    override val contentView: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be set before the base call below, because container reads binding.root.
        binding = FragmentAlertSelectionTypeBinding.inflate(inflater, container, false)
        with(binding) {
            secondButton.setOnClickListener { presenter.chooseAddress() }
            firstButton.setOnClickListener {
                presenter.selectDeliveryType()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
