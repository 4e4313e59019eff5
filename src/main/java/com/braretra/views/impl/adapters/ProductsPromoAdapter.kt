/*
 * Defines a promo list adapter that adds no behaviour of its own and hands all seven callbacks to
 * BaseProductsPromoAdapter.
 */
package com.braretra.views.impl.adapters

import com.braretra.models.contract.data.gate.UpsalePromotionListProduct

/**
 * The base constructor receives its arguments by position, so this order must match its parameter
 * order. showCase stays private here, while the others override base properties.
 */
class ProductsPromoAdapter(
        override val onSelectionChanged: () -> Unit,
        override val setPromoInFavorites: (product: UpsalePromotionListProduct, inFavorites: Boolean) -> Unit,
        override val increaseCartItem: (product: UpsalePromotionListProduct) -> Unit,
        override val reduceCartItem: (product: UpsalePromotionListProduct) -> Unit,
        private val showCase: (product: UpsalePromotionListProduct) -> Unit,
        override val checkIncreaseCartItem: (product: UpsalePromotionListProduct) -> Unit,
        override val showPromoProductScreen: (product: UpsalePromotionListProduct) -> Unit
) : BaseProductsPromoAdapter(
        onSelectionChanged,
        setPromoInFavorites,
        increaseCartItem,
        reduceCartItem,
        showCase,
        checkIncreaseCartItem,
        showPromoProductScreen
)
