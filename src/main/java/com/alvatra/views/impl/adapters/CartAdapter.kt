/*
 * Supplies the cart row layout to BaseCartAdapter: createViewHolder inflates
 * ItemProductCartBinding, and the nested ViewHolder maps each abstract view property of the base
 * holder onto a view inside the nested productInnerCart binding. The constructor relays its
 * arguments by position, so their order must match the base constructor's parameter list exactly.
 * Callers must pass useV2Price, onQuantityChange, onRemove, onEdit and canShowPrice. The other
 * callbacks default to no-ops, and isOrderValid defaults to returning false.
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
import com.alvatra.modules.cart.databinding.ItemProductInnerCartBinding
import com.alvatra.views.impl.adapters.base.BaseCartAdapter

/**
 * Cart list adapter over BaseCartAdapter. Every flag and callback is passed through unchanged.
 */
open class CartAdapter(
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

    // attachToParent is false because RecyclerView attaches each item view itself and rejects a
    // view that already has a parent.
    override fun createViewHolder(parent: ViewGroup): BaseCartAdapter.ViewHolder = ViewHolder(
        ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    // The outer binding goes to the base holder, so the holder's root is the whole row, while
    // every view below comes from the nested inner binding.
    class ViewHolder(binding : ItemProductCartBinding) : BaseCartAdapter.ViewHolder(binding) {

        // Several base names point to differently named ids (redPriceText is the your-price view).
        // Check the id, not the property name, before changing either side.
        private val b: ItemProductInnerCartBinding = binding.productInnerCart
        // b is declared before the overrides because property initializers run top to bottom and
        // each one below reads from it.
        override val image: AppCompatImageView = b.productCartIcon
        override val nameText: TextView = b.productCartTitle
        // Both quantity controls are image views bound to increaseIcon and reduceIcon, not button
        // widgets.
        override val addButton: AppCompatImageView = b.increaseIcon
        override val minusButton: AppCompatImageView = b.reduceIcon
        override val separator: View = b.productHelper
        override val wellnessIcon: AppCompatImageView = b.wellnessIcon
        override val artText: TextView = b.artCartText
        override val arriveText: TextView = b.futureDeliveryDateMessage
        override val statusText: TextView = b.deliveryLimitText
        override val deliveryLayout: ConstraintLayout = b.futureDeliveryDateContainer
        // Body and title cross over relative to the ids: the body reads promoArticleButton and the
        // title reads promoArticleText.
        override val promoBodyText: TextView = b.promoArticleButton
        override val promoTitleText: TextView = b.promoArticleText
        override val statusLayout: ConstraintLayout = b.deliveryLimitContainer
        override val promoLayout: ConstraintLayout = b.promoArticleContainer
        override val promoShieldText: TextView = b.applyPromoItemText
        override val promoShieldLayout: ConstraintLayout = b.applyPromosItemContainer
        // This is a ConstraintLayout Group, so a visibility set on it applies to every view it
        // references in the layout.
        override val badgeGroup: Group = b.quantityWithDateGroup
        override val quantityText: TextView = b.quantityText
        override val redPriceText: TextView = b.yourPriceText
        override val deliveryPlanView: TextView = b.futureDeliveryDateButton
        override val favoriteButton: AppCompatImageButton = b.favoritesButton
        override val strikePriceLabel: TextView = b.priceLabel
        override val pointsText: TextView = b.pointsText
        override val normalPriceText: TextView = b.priceText
        // This view is not part of the base contract, so only code holding this concrete
        // ViewHolder type can reach the divider, which is separate from the separator mapped to
        // productHelper.
        val dividerView: View = b.divider
        override val selectionView: View = b.viewOverlay
    }
}
