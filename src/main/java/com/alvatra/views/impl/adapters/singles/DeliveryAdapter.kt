/*
 * Shows the cart's single delivery-choice card, filled from whatever point getPoint returns. When
 * a point exists, the chosen card shows its type label and either pickup-store details or the
 * delivery mode and address. When there is no point, only the not-chosen card is visible. Taps on
 * either card go to clickOnItem.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.getGenericName
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.typeWithNumber
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemDeliveryTypeCartBinding

class DeliveryAdapter(
  private val getPoint: () -> DeliveryPoint?,
  private val isShowTransparent: Boolean = false,
  private val isShowTitle: Boolean = true,
  private val clickOnItem: () -> Unit
): SingleViewAdapter<ItemDeliveryTypeCartBinding>(Companion::createBinding) {

  companion object {

    private fun createBinding(parent: ViewGroup) =
      ItemDeliveryTypeCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  }

  /**
   * Exactly one of the two cards is visible at any time. The title and the transparent overlay
   * depend only on the constructor flags, not on the point.
   */
  private fun updateVisibility(isChosen: Boolean) {
    binding.tvLabelDelivery.visibility = if (isShowTitle) View.VISIBLE else View.GONE
    binding.cvDeliveryCartNotChoosen.visibility = if (!isChosen) View.VISIBLE else View.GONE
    binding.cvDeliveryCartChoosen.visibility = if (isChosen) View.VISIBLE else View.GONE
    binding.vTransparentDelivery.visibility = if (isShowTransparent) View.VISIBLE else View.GONE
  }

  override fun unbindView() {
    // getPoint is read again on every call, so refilling the row picks up a point chosen since it
    // was last shown.
    getPoint()?.apply {
      val point = this
      updateVisibility(true)
      val pickupPoint = pointOfService
      binding.statusText.text = typeWithNumber()
      // A non-null pointOfService marks a pickup point, whose name and address fill the texts.
      // Otherwise the point is shown as delivery, with its mode and address.
      if (pickupPoint != null) {
        //Pickup
        binding.fourthIcon.setImageResource(R.drawable.ic_pickup)
        binding.timeText.text = pickupPoint.displayName
        binding.detailText.text = pickupPoint.address?.displayName
      } else {
        // Delivery
        binding.fourthIcon.setImageResource(R.drawable.ic_delivery)
        binding.timeText.text = point.deliveryMode?.getGenericName()
        binding.detailText.text = point.address?.displayName
      }
    } ?: run {
      updateVisibility(false)
    }
  }

  override fun bindView() {

    binding.cvDeliveryCartChoosen.setOnClickListener {
      clickOnItem()
    }

    binding.cvDeliveryCartNotChoosen.setOnClickListener {
      clickOnItem()
    }
  }
}
