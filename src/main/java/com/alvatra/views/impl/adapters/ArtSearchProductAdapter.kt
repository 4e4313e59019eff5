/*
 * Configures the shared cart list for article-search results and maps its abstract row views onto
 * the views of the inner cart layout. Every flag and callback goes unchanged to BaseCartAdapter,
 * which does the binding. This class only changes which entries are enabled and supplies the view
 * mapping for its holder. The caller must provide the callbacks that have no default: quantity
 * change, remove, edit and price visibility. The others default to doing nothing, and isOrderValid
 * defaults to false.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.modules.cart.databinding.ItemProductCartBinding
import com.alvatra.views.impl.adapters.base.BaseCartAdapter

class ArtSearchProductAdapter(
    useV2Price: Boolean,
    useRedStyle: Boolean = false,
    isLocked: Boolean = false,
    allowSelection: Boolean = true,
    showSeparator: Boolean = false,
    showFooter: Boolean = false,
    showDeliveryPlan: Boolean = false,
    onSelect: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    onQuantityChange: (entry: AbstractOrderEntry, quantity: Int) -> Unit,
    onRemove: (entry: AbstractOrderEntry) -> Unit,
    onEdit: (entry: AbstractOrderEntry, minQuantity: Int, maxQuantity: Int, multiplicityQuantity: Int, initialQuantity: Int) -> Unit,
    isOrderValid: () -> Boolean = { false },
    onPriceClick: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    onDetail: () -> Unit = {},
    canShowPrice: () -> Boolean,
) : BaseCartAdapter(
    useV2Price,
    useRedStyle,
    isLocked,
    allowSelection,
    showSeparator,
    showFooter,
    showDeliveryPlan,
    onSelect,
    onQuantityChange,
    onRemove,
    onEdit,
    isOrderValid,
    onPriceClick,
    onDetail,
    canShowPrice
) {
    // An entry whose pk is 0 is reported as disabled, and any non-zero pk as enabled.
    override fun isEntryEnabled(entry: AbstractOrderEntry): Boolean {
        return entry.pk != 0L
    }

    // Each overridden property is a getter over productInnerCart, so every access reads the view
    // from the binding and the holder caches nothing itself.
    class ViewHolder(binding: ItemProductCartBinding) : BaseCartAdapter.ViewHolder(binding) {
        /**
         * The views come from the productInnerCart sub-binding, not from the root binding passed
         * to the base holder.
         */
        private val b = binding.productInnerCart
        override val artText: TextView get() = b.artCartText
        override val promoShieldText: TextView get() = b.applyPromoItemText
        override val separator: View get() = b.separator
        /**
         * divider is not an override, so it is not part of the holder contract the base adapter
         * declares and is reachable only through this subclass type.
         */
        val divider: View get() = b.divider
        override val quantityText: TextView get() = b.quantityText
        override val minusButton: AppCompatImageView get() = b.reduceIcon
        override val promoBodyText: TextView get() = b.promoArticleButton
        override val promoTitleText: TextView get() = b.promoArticleText
        override val favoriteButton: AppCompatImageButton get() = b.favoritesButton
        override val deliveryLayout: ConstraintLayout get() = b.futureDeliveryDateContainer
        override val statusLayout: ConstraintLayout get() = b.deliveryLimitContainer
        override val promoLayout: ConstraintLayout get() = b.promoArticleContainer
        override val promoShieldLayout: ConstraintLayout get() = b.applyPromosItemContainer
        override val strikePriceLabel: TextView get() = b.priceLabel
        override val badgeGroup: Group get() = b.quantityWithDateGroup
        override val redPriceText: TextView get() = b.yourPriceText
        override val pointsText: TextView get() = b.pointsText
        override val arriveText: TextView get() = b.futureDeliveryDateMessage
        override val normalPriceText: TextView get() = b.priceText
        override val addButton: AppCompatImageView get() = b.increaseIcon
        override val deliveryPlanView: TextView get() = b.futureDeliveryDateButton
        override val wellnessIcon: AppCompatImageView get() = b.wellnessIcon
        override val image: AppCompatImageView get() = b.productCartIcon
        override val nameText: TextView get() = b.productCartTitle
        override val statusText: TextView get() = b.deliveryLimitText
        /**
         * viewOverlay stands in as the selection view.
         */
        override val selectionView: View get() = b.viewOverlay
    }
}
