/*
 * Shows the entries of one kit as cart rows and leaves binding and click handling to
 * BaseCartAdapter. The adapter supplies three things the base asks for. createViewHolder builds a
 * holder from ItemProductCartBinding, and that holder points each view slot of the base at a view
 * inside the included productInnerCart layout. isEntryEnabled decides per entry from its pk.
 * Unlike LabelCartAdapter, no helper label view is mapped here.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.modules.cart.databinding.ItemProductCartBinding
import com.alvatra.views.impl.adapters.base.BaseCartAdapter

/**
 * Cart adapter for the entries inside a kit. Several base options are fixed here: selection stays
 * allowed and the price check stays visible. Editing and price clicks do nothing, the order always counts
 * as valid, and there is no detail callback. Only quantity change, removal, selection, the lock
 * flag and the price-visibility check come from the caller.
 */
class KitAdapter(
    onQuantityChange: (AbstractOrderEntry, Int) -> Unit,
    onRemove: (AbstractOrderEntry) -> Unit,
    onSelect: (AbstractOrderEntry) -> Unit,
    isLocked: Boolean,
    canShowPrice: (() -> Boolean)
) : BaseCartAdapter(
    useV2Price = false,
    onQuantityChange = onQuantityChange,
    onRemove = onRemove,
    onSelect = onSelect,
    isLocked = isLocked,
    allowSelection = true,
    onEdit = { _, _, _, _, _ -> },
    isOrderValid = { true },
    onPriceClick = { },
    canShowPrice = canShowPrice
) {
    // Maps the base holder's abstract view slots onto the inner cart layout. The slot names differ
    // from the layout ids, so a layout change must be matched here by id, not by slot name.
    class ViewHolder(binding: ItemProductCartBinding) :
        BaseCartAdapter.ViewHolder(binding) {
        override val image: AppCompatImageView =
            binding.productInnerCart.productCartIcon
        override val separator: View =
            binding.productInnerCart.productHelper
        /**
         * Selection is shown through the viewOverlay view of the inner layout.
         */
        override val selectionView: View =
            binding.productInnerCart.viewOverlay
        override val nameText: TextView =
            binding.productInnerCart.productCartTitle
        override val artText: TextView =
            binding.productInnerCart.artCartText
        /**
         * statusText and statusLayout both come from the delivery-limit views. deliveryPlanView
         * and arriveText both come from the future-delivery-date views.
         */
        override val statusText: TextView =
            binding.productInnerCart.deliveryLimitText
        override val deliveryPlanView: TextView =
            binding.productInnerCart.futureDeliveryDateButton
        override val arriveText: TextView =
            binding.productInnerCart.futureDeliveryDateMessage
        /**
         * The red price slot uses yourPriceText, the strike label uses priceLabel and the normal
         * price uses priceText.
         */
        override val redPriceText: TextView = binding.productInnerCart.yourPriceText
        override val strikePriceLabel: TextView = binding.productInnerCart.priceLabel
        override val normalPriceText: TextView = binding.productInnerCart.priceText
        override val pointsText: TextView = binding.productInnerCart.pointsText
        override val quantityText: TextView = binding.productInnerCart.quantityText
        override val promoShieldLayout: ConstraintLayout =
            binding.productInnerCart.applyPromosItemContainer
        override val promoTitleText: TextView =
            binding.productInnerCart.promoArticleText
        override val promoBodyText: TextView =
            binding.productInnerCart.promoArticleButton
        override val promoShieldText: TextView =
            binding.productInnerCart.applyPromoItemText
        override val wellnessIcon: AppCompatImageView = binding.productInnerCart.wellnessIcon
        override val minusButton: AppCompatImageView = binding.productInnerCart.reduceIcon
        override val addButton: AppCompatImageView = binding.productInnerCart.increaseIcon
        /**
         * Because this is a ConstraintLayout Group, setting its visibility applies to every view
         * it references.
         */
        override val badgeGroup: Group = binding.productInnerCart.quantityWithDateGroup
        override val statusLayout: ConstraintLayout =
            binding.productInnerCart.deliveryLimitContainer
        override val deliveryLayout: ConstraintLayout =
            binding.productInnerCart.futureDeliveryDateContainer
        override val promoLayout: ConstraintLayout = binding.productInnerCart.promoArticleContainer
        override val favoriteButton: AppCompatImageButton =
            binding.productInnerCart.favoritesButton
    }

    override fun createViewHolder(parent: ViewGroup): BaseCartAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        // Attaching it here would leave it already parented when RecyclerView tries to add it.
        return ViewHolder(ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // Only a pk of exactly 0 marks an entry as disabled; any other value, negative ones included,
    // counts as enabled.
    override fun isEntryEnabled(entry: AbstractOrderEntry) = entry.pk != 0L
}
