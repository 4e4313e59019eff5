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

/**
 * All arguments go to BaseCartAdapter unchanged and in the same order. This class adds only the
 * enabled rule and the view mapping.
 */
class ArtSearchProductAdapter(
    forceInvert: Boolean,
    showAsActivity: Boolean,
    isOrderProcessed: Boolean,
    availableForSelect: Boolean,
    hideCheckbox: Boolean,
    onSelect: (Int) -> Unit,
    onQuantityActivity: (BaseOrderEntry.Extended, Int) -> Unit,
    onDetail: (Long) -> Unit,
    onEdit: (BaseOrderEntry.Extended, Int, String, CurrentPriceType, (Long) -> Unit) -> Unit,
    orderIsValid: () -> Boolean,
    onPriceDetail: (Int) -> Unit,
    onArt: () -> Unit,
    showPrice: () -> Unit,
    maxStock: Int,
) : BaseCartAdapter(
    forceInvert,
    showAsActivity,
    isOrderProcessed,
    availableForSelect,
    hideCheckbox,
    onSelect,
    onQuantityActivity,
    onDetail,
    onEdit,
    orderIsValid,
    onPriceDetail,
    onArt,
    showPrice,
    maxStock
) {
    /**
     * An entry whose pk is 0 is disabled. Any other pk, including a negative one, is enabled.
     */
    override fun isEntryEnabled(entry: AbstractOrderEntry): Boolean {
        return entry.pk != 0L
    }

    /**
     * Each view that BaseCartAdapter.ViewHolder asks for is taken from the nested productInnerCart
     * layout of ItemProductCartBinding.
     */
    class ViewHolder(binding: ItemProductCartBinding) : BaseCartAdapter.ViewHolder(binding) {
        private val b = binding.productInnerCart
        override fun getArtText(): TextView = b.artCartText
        override fun getPromoShieldText(): TextView = b.applyPromoItemText
        override fun getSeparator(): View = b.separator
        override fun getDivider(): View = b.divider
        override fun getQuantityText(): TextView = b.quantityText
        override fun getMinusButton(): AppCompatImageView = b.reduceIcon
        override fun getPromoBodyText(): TextView = b.promoArticleButton
        override fun getPromoTitleText(): TextView = b.promoArticleText
        override fun getFavoriteButton(): AppCompatImageButton = b.favoritesButton
        override fun getDeliveryLayout(): ConstraintLayout = b.futureDeliveryDateContainer
        override fun getStatusLayout(): ConstraintLayout = b.deliveryLimitContainer
        override fun getPromoLayout(): ConstraintLayout = b.promoArticleContainer
        override fun getPromoShieldLayout(): ConstraintLayout = b.applyPromosItemContainer
        override fun getStrikePriceLabel(): TextView = b.priceLabel
        override fun getBadgeGroup(): Group = b.quantityWithDateGroup
        override fun getRedPriceText(): TextView = b.yourPriceText
        override fun getPointsText(): TextView = b.pointsText
        override fun getArriveText(): TextView = b.futureDeliveryDateMessage
        override fun getNormalPriceText(): TextView = b.priceText
        override fun getAddButton(): AppCompatImageView = b.increaseIcon
        override fun getDeliveryPlanView(): TextView = b.futureDeliveryDateButton
        override fun getWellnessIcon(): AppCompatImageView = b.wellnessIcon
        override fun getImage(): AppCompatImageView = b.productCartIcon
        override fun getNameText(): TextView = b.productCartTitle
        override fun getStatusText(): TextView = b.deliveryLimitText
    }
}
