/*
 * Specializes BaseCartAdapter for entries shown inside a set. It always passes isSet = true along
 * with the caller's callbacks, and builds each row from the inner-cart item layout. The nested
 * ViewHolder overrides the view members declared by the base ViewHolder with views from this
 * layout, so that base holder's members point at these inner-cart views.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braretra.databinding.ItemProductInnerCartBinding
import com.braretra.models.contract.data.gate.AbstractOrderEntry

class CartSetAdapter(
    isNotEdit: Boolean,
    isCanGoToProduct: Boolean,
    setInFavorites: (AbstractOrderEntry, Boolean) -> Unit,
    showProductScreen: (AbstractOrderEntry) -> Unit,
    setCartItemQuantity: (AbstractOrderEntry, Int, Boolean, Boolean) -> Unit,
    hasNoPriceLimit: () -> Boolean,
    showAutoOrder: (AbstractOrderEntry) -> Unit,
    showPromoArticle: (AbstractOrderEntry) -> Unit,
) : BaseCartAdapter(
    isNotEdit = isNotEdit,
    isSet = true,
    isCanGoToProduct = isCanGoToProduct,
    setInFavorites = setInFavorites,
    showProductScreen = showProductScreen,
    setCartItemQuantity = setCartItemQuantity,
    hasNoPriceLimit = hasNoPriceLimit,
    showAutoOrder = showAutoOrder,
    showPromoArticle = showPromoArticle,
) {
    /**
     * Inflation hook overridden from BaseCartAdapter that creates one row view and wraps it in
     * this file's ViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // Parent is passed only so the layout params resolve correctly; false leaves attaching the
        // view to the caller.
        val binding = ItemProductInnerCartBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Each property reads its view from the binding once, at construction, so every later read
     * returns that same view reference for the holder's lifetime.
     */
    class ViewHolder(binding: ItemProductInnerCartBinding) : BaseCartAdapter.ViewHolder(binding) {

        override val productName = binding.tvTitleProductCart
        private val quantityWithDateView = binding.tvQuantityWithDate
        private val dateView = binding.tvDate
        override val redPrice = binding.tvYourPrice
        override val productView = binding.vGoToProductHelper
        override val autoOrderContainer = binding.containerAutoOrder
        override val promoArticleContainer = binding.containerPromoArticle
        override val promoShieldContainer = binding.gApplyPromosItem
        override val replaceButton = binding.bReplace
        /**
         * Several base member names do not match the layout IDs they map to. optionalGroup is the
         * quantity-with-date group, giftGroup is the replace group, and discountView below is the
         * cart separator, so check the layout before changing any of these mappings.
         */
        override val optionalGroup = binding.gQuantityWithDate
        override val giftGroup = binding.groupReplace
        override val favouriteButton = binding.ibInFavoritesCart
        override val increaseButton = binding.ivIncrease
        override val productImage = binding.ivProductCart
        override val decreaseButton = binding.ivReduce
        override val discountView = binding.separatorCart
        override val promoShieldName = binding.tvApplyPromoItem
        override val promoShieldAction = binding.tvApplyPromoMore
        override val artText = binding.tvArtCart
        override val autoOrderButton = binding.tvAutoOrderButton
        override val autoOrderCount = binding.tvAutoOrderCount
        override val autoOrderInfo = binding.tvAutoOrderMessage
        override val priceCaption = binding.tvLabelPrice
        override val pointsText = binding.tvPoints
        override val priceView = binding.tvPrice
        override val promoArticleTitle = binding.tvPromoArticle
        override val promoArticleBodyView = binding.tvPromoArticleButton
        override val quantityLabel = binding.tvQuantity
    }
}
