/*
 * Shows one delivery card, either the chosen-point view or the not-chosen placeholder. On each
 * bind it asks getPoint for the current DeliveryPoint. A point with a pointOfService fills the
 * card as a pickup, a point without one is shown as address delivery, and null shows the
 * placeholder.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemDeliveryTypeCartBinding
import com.braretra.models.contract.data.getGenericName
import com.braretra.models.contract.data.gate.DeliveryPoint

class DeliveryAdapter(
    private val getPoint: () -> DeliveryPoint?,
    private val isShowTransparent: Boolean = false,
    private val clickOnItem: () -> Unit
) : SingleViewAdapter<ItemDeliveryTypeCartBinding>(
    { parent ->
        ItemDeliveryTypeCartBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
) {

    override fun onCreate() {
        // Both cards share one click handler, so whichever card is visible reports the tap the
        // same way.
        binding.cvDeliveryCartChoosen.setOnClickListener { clickOnItem() }
        binding.cvDeliveryCartNotChoosen.setOnClickListener { clickOnItem() }
    }

    override fun invokeOnBind() {
        getPoint()?.let { point ->
            updateChoice(true)
            if (point.pointOfService != null) {
                point.pointOfService?.let { pickup ->
                    binding.ivDeliveryPointChoosen.setImageResource(R.drawable.ic_delivery_type_2)
                    binding.tvTitleDeliveryCartChoosen.text = pickup.displayName
                    // The RIP code gets its own label, and EXTERNAL_PUP, POSTOFFICE and POSTOMAT
                    // share one label. Any other code shows the pickup name formatted into
                    // label_number_space.
                    binding.tvTitleNumberPoint.text = when (point.pointOfService.typeCode) {
                        "RIP" -> binding.root.context.getString(R.string.label_zaldelin_delivery_point)
                        "EXTERNAL_PUP" -> binding.root.context.getString(R.string.label_delivery_point_external_pup)
                        "POSTOFFICE" -> binding.root.context.getString(R.string.label_delivery_point_external_pup)
                        "POSTOMAT" -> binding.root.context.getString(R.string.label_delivery_point_external_pup)
                        else -> String.format(
                            binding.root.context.getString(R.string.label_number_space),
                            pickup.name
                        )
                    }
                    binding.tvPointAddressCart.text = pickup.address?.displayName
                }
            } else {
                // Without a pointOfService the card uses the other icon, the delivery mode's
                // generic name and the point's own address.
                binding.ivDeliveryPointChoosen.setImageResource(R.drawable.ic_delivery_type_1)
                binding.tvTitleDeliveryCartChoosen.text = point.deliveryMode?.getGenericName()
                binding.tvTitleNumberPoint.text =
                    binding.root.context.getString(R.string.label_address_delivery)
                binding.tvPointAddressCart.text = point.address?.displayName
            }
        } ?: updateChoice(false)
    }

    // Exactly one of the two cards is visible. The transparent overlay follows only the
    // constructor flag, whatever the choice.
    private fun updateChoice(isChosen: Boolean) {
        binding.cvDeliveryCartNotChoosen.visibility = if (isChosen) View.GONE else View.VISIBLE
        binding.cvDeliveryCartChoosen.visibility = if (isChosen) View.VISIBLE else View.GONE
        binding.vTransparentDelivery.visibility =
            if (isShowTransparent) View.VISIBLE else View.GONE
    }

}
