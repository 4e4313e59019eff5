/*
 * Shows a cart delivery card in one of two forms: a "chosen" card filled from the DeliveryPoint
 * that getPoint returns at each bind, or a "not chosen" card when it returns null. Taps on either
 * card go to the same clickOnItem callback. With no pointOfService the card shows the courier
 * icon, the delivery mode name and the delivery address. Otherwise it shows the pickup icon, the
 * point's display name, a subtitle chosen by typeCode and the point's address.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.getGenericName
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.modules.base.R
import com.braretra.modules.cart.databinding.ItemDeliveryTypeCartBinding

/**
 * getPoint is called on every onBind rather than stored, so each rebind reflects the current
 * choice.
 */
internal class DeliveryAdapter(
    private val getPoint: () -> DeliveryPoint?,
    private val isShowTransparent: Boolean = false,
    private val clickOnItem: () -> Unit
) : SingleViewAdapter<ItemDeliveryTypeCartBinding>({
    ItemDeliveryTypeCartBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun onCreate() {
        binding.cvDeliveryCartChoosen.setOnClickListener { view ->
            this.onChosenClicked(view)
        }
        binding.cvDeliveryCartNotChoosen.setOnClickListener { view ->
            this.onNotChosenClicked(view)
        }
    }

    override fun onBind() {
        // Inside apply, this is the point, so the unqualified pointOfService, deliveryMode and
        // address all refer to it.
        getPoint().apply {
            when (this) {
                null -> {
                    updateChoice(false)
                }
                else -> {
                    updateChoice(true)
                    when (this.pointOfService) {
                        null -> {
                            binding.deliveryIcon.setImageResource(R.drawable.ic_delivery_courier)
                            binding.titleText.text = deliveryMode?.getGenericName()
                            binding.subtitleText.text = binding.root.context.getString(R.string.delivery_courier)
                            binding.addressText.text = address?.displayName
                        }
                        else -> {
                            // pointOfService is read again here; the non-null assertion relies on
                            // the branch check of the same property just above.
                            val point = pointOfService!!
                            binding.deliveryIcon.setImageResource(R.drawable.ic_delivery_pickup)
                            binding.titleText.text = point.displayName
                            // Three type codes map to the shared pickup string and "RIP" has its
                            // own string. Any other code, including null, puts point.name into the
                            // name format string.
                            val template = when (point.typeCode) {
                                "POSTOFFICE" -> binding.root.context.getString(
                                    R.string.delivery_pickup_point
                                )
                                "RIP" -> binding.root.context.getString(
                                    R.string.delivery_rip_point
                                )
                                "EXTERNAL_PUP" -> binding.root.context.getString(
                                    R.string.delivery_pickup_point
                                )
                                "POSTOMAT" -> binding.root.context.getString(
                                    R.string.delivery_pickup_point
                                )
                                else -> {
                                    String.format(
                                        binding.root.context.getString(R.string.delivery_point_name_format),
                                        point.name
                                    )
                                }
                            }
                            binding.subtitleText.text = template
                            binding.addressText.text = point.address?.displayName
                        }
                    }
                }
            }
        }
    }

    // Both handlers ignore the view and call the same callback, so taps on the chosen and
    // not-chosen cards behave the same.
    private fun onChosenClicked(view: View) {
        this.clickOnItem()
    }

    private fun onNotChosenClicked(view: View) {
        this.clickOnItem()
    }

    // Exactly one of the two cards is visible. The overlay depends only on isShowTransparent, not
    // on whether a point is chosen.
    private fun updateChoice(isChosen: Boolean) {
        binding.cvDeliveryCartNotChoosen.visibility = when (isChosen) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        binding.cvDeliveryCartChoosen.visibility = when (isChosen) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.vTransparentDelivery.visibility = when (isShowTransparent) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
