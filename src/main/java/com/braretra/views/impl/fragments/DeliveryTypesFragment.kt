/*
 * Lets the user pick pickup or courier delivery and passes the choice to the presenter. Taps on
 * the two options go through selectType, which keeps selectedType and the selected state of both
 * views in step, and the next-step button forwards whatever is selected.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentDeliveryTypesBinding
import com.braretra.models.contract.data.gate.DeliveryTypes
import com.braretra.models.contract.data.screenhelper.DeliveryType
import com.braretra.presenters.contract.DeliveryTypesPresenter
import com.braretra.views.contract.DeliveryTypesView

class DeliveryTypesFragment : BaseZaldelinFragment<DeliveryTypesPresenter>(), DeliveryTypesView {

    var binding by autoCleared<FragmentDeliveryTypesBinding>()

    /**
     * Null until an option is tapped, and reset to null by showDeliveryTypes.
     */
    private var selectedType: DeliveryType? = null

    override fun onEmptyUpdate() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliveryTypesBinding.inflate(inflater, container, false)

        binding.nextStepButton.setOnClickListener {
            // Passes null if the user taps next before choosing an option.
            presenter.onTypeSelected(selectedType)
        }

        binding.pickupDeliveryView.setOnClickListener {
            selectType(DeliveryType.PICK_POINT)
        }

        binding.courierDeliveryView.setOnClickListener {
            selectType(DeliveryType.ADDRESS)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The status argument is not read, and each call clears any earlier choice.
     */
    override fun showDeliveryTypes(status: DeliveryTypes) {
        selectType(null)
    }

    private fun selectType(type: DeliveryType?) {
        selectedType = type

        // Both flags are cleared first so at most one view is selected; a null type leaves both
        // cleared.
        binding.pickupDeliveryView.isSelected = false
        binding.courierDeliveryView.isSelected = false

        if (type == DeliveryType.PICK_POINT) {
            binding.pickupDeliveryView.isSelected = true
        } else if (type == DeliveryType.ADDRESS) {
            binding.courierDeliveryView.isSelected = true
        }

    }


    override fun getRootView(): ViewGroup = binding.root
}
