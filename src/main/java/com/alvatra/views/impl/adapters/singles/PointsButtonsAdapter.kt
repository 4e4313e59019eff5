/*
 * Shows map and list buttons for choosing how delivery points are displayed, with switches that
 * reflect the current DeliveryType. bindView only wires the two click callbacks, while unbindView
 * pushes the three state fields into the views, so callers set those fields before it runs.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.DeliveryType
import com.alvatra.modules.delivery.databinding.ItemPointTypeButtonsBinding

class PointsButtonsAdapter(
    val mapListener: () -> Unit,
    val listListener: () -> Unit
) : SingleViewAdapter<ItemPointTypeButtonsBinding>(ItemPointTypeButtonsBinding::inflate) {
    var mapVisible: Boolean = false
    var listVisible: Boolean = false
    var deliveryType: DeliveryType? = null

    /**
     * The listeners choose the delivery type themselves (DeliveryTypeAction kinds 2 and 3).
     */
    override fun bindView() {
        with(binding) {
            mapButton.setOnClickListener { mapListener() }
            listButton.setOnClickListener { listListener() }
        }
    }

    override fun unbindView() {
        with(binding) {
            mapGroup.isVisible = mapVisible
            listGroup.isVisible = listVisible
            // A null deliveryType leaves both switches unchecked; otherwise only the switch
            // matching MAP or LIST is checked, and any other value checks neither.
            mapSwitch.isChecked = deliveryType == DeliveryType.MAP
            listSwitch.isChecked = deliveryType == DeliveryType.LIST
        }
    }
}
