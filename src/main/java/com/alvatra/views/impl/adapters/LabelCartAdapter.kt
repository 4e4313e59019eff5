/*
 * Shows cart entries that may carry a helper label under the usual product row. Every constructor
 * option is handed to BaseCartAdapter, and the base calls back into this class to create holders
 * and, through onBindExtra, to fill the label. The holder reuses the inner product layout mapping
 * that KitAdapter uses. It adds tvLabel, which sits in the outer item layout rather than in
 * productInnerCart.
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
import com.alvatra.modules.cart.databinding.ItemProductLabelCartBinding
import com.alvatra.views.impl.adapters.base.BaseCartAdapter

/**
 * hideCheck is inverted into allowSelection, so passing true turns selection off. A null onDetail
 * becomes an empty lambda, so the base always receives a function to call.
 */
class LabelCartAdapter(
    isV2Price: Boolean,
    isRed: Boolean,
    isLocked: Boolean,
    fromKit: Boolean,
    hideCheck: Boolean,
    onSelect: (AbstractOrderEntry) -> Unit,
    onQuantityChange: (AbstractOrderEntry, Int) -> Unit,
    onRemove: (AbstractOrderEntry) -> Unit,
    onEdit: (AbstractOrderEntry, Int, Int, Int, Int) -> Unit,
    isOrderValid: () -> Boolean,
    onPriceClick: (AbstractOrderEntry) -> Unit,
    onDetail: (() -> Unit)?,
    canShowPrice: (() -> Boolean)
) : BaseCartAdapter(
    useV2Price = isV2Price,
    useRedStyle = isRed,
    isLocked = isLocked,
    allowSelection = !hideCheck,
    onSelect = onSelect,
    onQuantityChange = onQuantityChange,
    onRemove = onRemove,
    onEdit = onEdit,
    isOrderValid = isOrderValid,
    onPriceClick = onPriceClick,
    onDetail = onDetail ?: {},
    canShowPrice = canShowPrice
) {
    // Every slot except optionalTextView comes from the included productInnerCart layout, using
    // the same ids as KitAdapter's holder.
    class ViewHolder(binding: ItemProductLabelCartBinding) :
        BaseCartAdapter.ViewHolder(binding) {
        override val image: AppCompatImageView =
            binding.productInnerCart.productCartIcon
        override val separator: View =
            binding.productInnerCart.productHelper
        override val selectionView: View =
            binding.productInnerCart.viewOverlay
        override val nameText: TextView =
            binding.productInnerCart.productCartTitle
        override val artText: TextView =
            binding.productInnerCart.artCartText
        override val statusText: TextView =
            binding.productInnerCart.deliveryLimitText
        override val deliveryPlanView: TextView =
            binding.productInnerCart.futureDeliveryDateButton
        override val arriveText: TextView =
            binding.productInnerCart.futureDeliveryDateMessage
        /**
         * redPriceText is bound to yourPriceText and normalPriceText to priceText, with priceLabel
         * serving as the strike label.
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
        override val badgeGroup: Group = binding.productInnerCart.quantityWithDateGroup
        override val statusLayout: ConstraintLayout =
            binding.productInnerCart.deliveryLimitContainer
        override val deliveryLayout: ConstraintLayout =
            binding.productInnerCart.futureDeliveryDateContainer
        override val promoLayout: ConstraintLayout = binding.productInnerCart.promoArticleContainer
        override val favoriteButton: AppCompatImageButton =
            binding.productInnerCart.favoritesButton
        /**
         * This is the one slot taken from the outer binding rather than the inner layout.
         * KitAdapter's holder does not provide it.
         */
        override val optionalTextView: TextView = binding.tvLabel
    }

    override fun createViewHolder(parent: ViewGroup): BaseCartAdapter.ViewHolder {
        // The row is inflated without attaching it, since RecyclerView adds it to the parent
        // itself.
        return ViewHolder(
            ItemProductLabelCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Fills only the label; everything else in the row is left to the base binding.
    override fun onBindExtra(entry: AbstractOrderEntry, holder: BaseCartAdapter.ViewHolder) {
        // The safe call skips holders that supply no label view; holders made by this adapter
        // always supply tvLabel.
        holder.optionalTextView?.run {
            // The label is shown only when helperLabel has a non-whitespace character: null, ""
            // and "  " all hide it.
            visibility = if (!entry.helperLabel.isNullOrBlank()) View.VISIBLE else View.GONE
            // The text is set even when the label is hidden, so a recycled row never keeps the
            // previous entry's label.
            text = entry.helperLabel
        }
    }
}
